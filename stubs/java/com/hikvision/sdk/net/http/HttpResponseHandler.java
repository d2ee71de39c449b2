/*
 * Replacement for the Hikvision iVMS mobile SDK (vendor jar, not served): the answer handler of HttpClient, a loopj
 * text handler. Made on a thread with a Looper it answers on that Looper, otherwise on the request thread.
 */
package com.hikvision.sdk.net.http;

import android.os.Looper;

import com.loopj.android.http.TextHttpResponseHandler;

public abstract class HttpResponseHandler extends TextHttpResponseHandler {

    public HttpResponseHandler() {
        if (Looper.myLooper() == null) {
            setUsePoolThread(true);
        }
    }
}
