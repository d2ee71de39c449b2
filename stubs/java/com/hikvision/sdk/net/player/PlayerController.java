/*
 * Replacement for the Hikvision iVMS mobile SDK (vendor jar, not served): the playback player of PlaybackBusiness
 * (which nothing in the app calls). It plays the playback address through the SDK's LivePlayer.
 */
package com.hikvision.sdk.net.player;

import android.os.SystemClock;
import android.view.SurfaceHolder;

import com.hikvision.sdk.net.bean.CustomRect;
import com.hikvision.sdk.net.bean.PlayBackParams;
import com.hikvision.sdk.net.business.OnVMSNetSDKBusiness;
import com.hikvision.sdk.net.live.LivePlayer;

public class PlayerController {

    private final LivePlayer player = new LivePlayer();
    private long startTime;

    /**
     * @return 0: 初始化, 1: 连接中, 2: 播放中
     */
    public int getPlayerStatus() {
        return player.getState();
    }

    /**
     * 不支持暂停
     */
    public boolean isPaused() {
        return false;
    }

    public void startPlayBack(PlayBackParams params, OnVMSNetSDKBusiness callback) {
        player.setSource(params.url, params.name, params.password);
        player.startLive(params.surfaceView, callback);
        startTime = SystemClock.elapsedRealtime();
    }

    public boolean isPlayerReady() {
        return 0 != player.getState();
    }

    public boolean isPlaying() {
        return 2 == player.getState();
    }

    /**
     * 播放库在收到码流头时自动开启
     */
    public boolean startPlayer(SurfaceHolder holder) {
        return isPlayerReady();
    }

    /**
     * @return 播放状态
     */
    public int playerCallStatus(String propName, String data) {
        return player.getState();
    }

    /**
     * @return 播放状态
     */
    public int playerCallCode(String propName, String data) {
        return player.getState();
    }

    public void stopPlayer() {
        player.stopLive();
    }

    /**
     * 回放不支持录像
     */
    public boolean isRecording() {
        return false;
    }

    /**
     * 回放不开声音
     */
    public boolean isSoundOn() {
        return false;
    }

    public boolean setDisplayRegion(boolean fullWindow, CustomRect free, CustomRect clip) {
        return player.setDisplayRegion(!fullWindow, free, clip);
    }

    /**
     * @return 已播放时长(毫秒)
     */
    public long getPlayedTime() {
        return isPlaying() ? SystemClock.elapsedRealtime() - startTime : 0;
    }

    /**
     * 流播放按码流速度, 不支持变速
     */
    public void setPlaySpeed(int speed) {
    }
}
