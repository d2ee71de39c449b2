/*
 * Replacement for the Hikvision iVMS mobile SDK facade (vendor jar, not served): the members the app calls. Login and
 * the live view hand on to the SDK's LoginBusiness and LivePlayer (src); camera info (with its preview address and
 * talk channels), PTZ and talk are asked of the video platform over HttpClient.
 */
package com.hikvision.sdk;

import android.app.Application;
import android.view.SurfaceView;

import com.blankj.utilcode.util.Utils;
import com.hikvision.sdk.consts.SDKConstant;
import com.hikvision.sdk.net.bean.CameraInfo;
import com.hikvision.sdk.net.bean.CameraInfoBody;
import com.hikvision.sdk.net.bean.CustomRect;
import com.hikvision.sdk.net.bean.ResultBody;
import com.hikvision.sdk.net.business.LoginBusiness;
import com.hikvision.sdk.net.business.OnVMSNetSDKBusiness;
import com.hikvision.sdk.net.http.HttpClient;
import com.hikvision.sdk.net.http.HttpResponseHandler;
import com.hikvision.sdk.net.live.LivePlayer;
import com.hikvision.sdk.utils.CNetSDKLog;
import com.hikvision.sdk.utils.SDKUtil;

import org.apache.http.Header;

import java.util.HashMap;
import java.util.Map;

public class VMSNetSDK {

    private static final VMSNetSDK INSTANCE = new VMSNetSDK();

    /** 各播放窗口的预览 */
    private final Map<Integer, LivePlayer> players = new HashMap<Integer, LivePlayer>();

    /** 各播放窗口正在预览的监控点 */
    private final Map<Integer, CameraInfo> cameras = new HashMap<Integer, CameraInfo>();

    /** 各播放窗口已开启的对讲通道 */
    private final Map<Integer, Integer> talkChannels = new HashMap<Integer, Integer>();

    public static VMSNetSDK getInstance() {
        return INSTANCE;
    }

    public static Application getApplication() {
        return Utils.getApp();
    }

    public void Login(String url, String userName, String password, String macAddress, OnVMSNetSDKBusiness callback) {
        LoginBusiness.getInstance().login(url, userName, password, macAddress, callback);
    }

    /**
     * 开始预览: 向平台取监控点信息(含预览地址), 再由LivePlayer播放
     *
     * @param streamType 码流类型: 1高清, 2标清, 3流畅
     */
    public void startLiveOpt(final int window, String sysCode, final SurfaceView surfaceView, int streamType,
                             final OnVMSNetSDKBusiness callback) {
        String params = String.format("sysCode=%s&streamType=%d", sysCode, streamType);
        platformGet("getCameraInfo", params, new HttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String body) {
                CameraInfoBody info = SDKUtil.parseXML(body, CameraInfoBody.class);
                if (null == info || 200 != info.getStatus() || null == info.getParams()) {
                    CNetSDKLog.error("startLiveOpt()-->http返回为空或状态码非200: " + body);
                    callback.onFailure();
                    return;
                }
                synchronized (VMSNetSDK.this) {
                    cameras.put(window, info.getParams());
                }
                LivePlayer player = getPlayer(window);
                player.setSource(info.getParams().getPreviewUrl(), "", "");
                player.startLive(surfaceView, callback);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String body, Throwable error) {
                CNetSDKLog.error("startLiveOpt()-->网络连接失败:[status:" + statusCode + " msg:" + body + "]");
                callback.onFailure();
            }
        });
    }

    public boolean stopLiveOpt(int window) {
        return getPlayer(window).stopLive();
    }

    public synchronized CameraInfo getLiveCameraInfo(int window) {
        return cameras.get(window);
    }

    public int captureLiveOpt(int window, String dirPath, String fileName) {
        return getPlayer(window).capture(dirPath, fileName);
    }

    public int startLiveRecordOpt(int window, String dirPath, String fileName) {
        return getPlayer(window).startRecord(dirPath, fileName);
    }

    public void stopLiveRecordOpt(int window) {
        getPlayer(window).stopRecord();
    }

    public boolean startLiveAudioOpt(int window) {
        return getPlayer(window).startAudio();
    }

    public boolean stopLiveAudioOpt(int window) {
        return getPlayer(window).stopAudio();
    }

    public boolean zoomLiveOpt(int window, boolean isZoom, CustomRect original, CustomRect current) {
        return getPlayer(window).setDisplayRegion(isZoom, original, current);
    }

    /**
     * 云台控制
     *
     * @param isControl true: 云台转动/镜头控制, param为速度; false: 预置点, param为预置点号
     * @param action    START / STOP
     */
    public void sendPTZCtrlCommand(int window, boolean isControl, String action, int command, int param,
                                   OnVMSNetSDKBusiness callback) {
        CameraInfo camera = getLiveCameraInfo(window);
        if (null == camera) {
            CNetSDKLog.error("sendPTZCtrlCommand()-->窗口" + window + "没有预览的监控点");
            callback.onFailure();
            return;
        }
        String params = String.format("sysCode=%s&action=%s&command=%d&%s=%d", camera.getSysCode(), action, command,
                isControl ? "speed" : "presetIndex", param);
        platformGet("ptzCtrl", params, new ResultHandler(callback));
    }

    /**
     * @return 正在预览的监控点的对讲通道数
     */
    public int getTalkChannelsOpt(int window) {
        CameraInfo camera = getLiveCameraInfo(window);
        return null == camera ? 0 : camera.getTalkChannels();
    }

    public void openLiveTalkOpt(final int window, final int channel, final OnVMSNetSDKBusiness callback) {
        CameraInfo camera = getLiveCameraInfo(window);
        if (null == camera) {
            CNetSDKLog.error("openLiveTalkOpt()-->窗口" + window + "没有预览的监控点");
            callback.onFailure();
            return;
        }
        String params = String.format("sysCode=%s&channel=%d&action=open", camera.getSysCode(), channel);
        platformGet("talk", params, new ResultHandler(new OnVMSNetSDKBusiness() {
            @Override
            public void onSuccess(Object obj) {
                synchronized (VMSNetSDK.this) {
                    talkChannels.put(window, channel);
                }
                callback.onSuccess(obj);
            }

            @Override
            public void onFailure() {
                callback.onFailure();
            }
        }));
    }

    public void closeLiveTalkOpt(int window) {
        CameraInfo camera = getLiveCameraInfo(window);
        Integer channel;
        synchronized (this) {
            channel = talkChannels.remove(window);
        }
        if (null == camera || null == channel) {
            CNetSDKLog.error("closeLiveTalkOpt()-->窗口" + window + "没有开启对讲");
            return;
        }
        String params = String.format("sysCode=%s&channel=%d&action=close", camera.getSysCode(), channel);
        platformGet("talk", params, new ResultHandler(new OnVMSNetSDKBusiness() {
        }));
    }

    private synchronized LivePlayer getPlayer(int window) {
        LivePlayer player = players.get(window);
        if (null == player) {
            player = new LivePlayer();
            players.put(window, player);
        }
        return player;
    }

    /**
     * 带会话向平台发GET请求; 未登录时不发送, 直接回调失败
     */
    private void platformGet(String action, String params, HttpResponseHandler handler) {
        if (SDKUtil.isEmpty(SDKConstant.LOGIN_ADDRESS, SDKConstant.SESSION_ID)) {
            CNetSDKLog.error(action + "()-->请求mLoginAddress或mSessionId为空");
            handler.onFailure(0, null, (String) null, null);
            return;
        }
        String url = String.format("%s/msp/mobile/%s?sessionID=%s&%s", SDKConstant.LOGIN_ADDRESS, action,
                SDKConstant.SESSION_ID, params);
        HttpClient.getInstance().get(url, handler);
    }

    /**
     * 只有结果的应答: 状态码200为成功
     */
    private static class ResultHandler extends HttpResponseHandler {

        private final OnVMSNetSDKBusiness callback;

        ResultHandler(OnVMSNetSDKBusiness callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String body) {
            ResultBody result = SDKUtil.parseXML(body, ResultBody.class);
            if (null == result || 200 != result.getStatus()) {
                CNetSDKLog.error("平台返回失败: " + body);
                callback.onFailure();
            } else {
                callback.onSuccess(true);
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String body, Throwable error) {
            CNetSDKLog.error("网络连接失败:[status:" + statusCode + " msg:" + body + "]");
            callback.onFailure();
        }
    }
}
