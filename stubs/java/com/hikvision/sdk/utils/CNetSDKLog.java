/*
 * Replacement for the Hikvision iVMS mobile SDK (vendor jar, not served): the SDK log, on android.util.Log.
 */
package com.hikvision.sdk.utils;

import android.util.Log;

public class CNetSDKLog {

    private static final String TAG = "CNetSDK";

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }
}
