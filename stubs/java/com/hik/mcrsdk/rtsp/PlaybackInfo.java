/*
 * Stand-in for the vendor's native library (Hikvision MCRSDK RTSP client, libMCRSDK.so + jar): not rebuilt, only
 * what the SDK code calls.
 */
package com.hik.mcrsdk.rtsp;

public class PlaybackInfo {

    private String magIp;
    private int magPort;
    private String playbackUrl;

    public void setMagIp(String magIp) {
        this.magIp = magIp;
    }

    public void setMagPort(int magPort) {
        this.magPort = magPort;
    }

    public void setPlaybackUrl(String playbackUrl) {
        this.playbackUrl = playbackUrl;
    }

    String toUrl() {
        return "rtsp://" + magIp + ":" + magPort + "/" + playbackUrl;
    }
}
