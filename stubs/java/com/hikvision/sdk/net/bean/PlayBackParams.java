/*
 * Replacement for the Hikvision iVMS mobile SDK (vendor jar, not served): playback parameters, only the members the
 * SDK code uses.
 */
package com.hikvision.sdk.net.bean;

import android.view.SurfaceView;

public class PlayBackParams {

    public SurfaceView surfaceView;
    /** 绝对时间(秒) */
    public long startTime;
    public long endTime;
    public String name;
    public String password;
    public String url;
}
