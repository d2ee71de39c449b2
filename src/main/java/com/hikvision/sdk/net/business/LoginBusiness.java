/*
 * Sends login and logout requests to a server as HTTP GET calls and reports each outcome through
 * an OnVMSNetSDKBusiness callback. A successful login stores the server address and session ID in
 * SDKConstant's static fields and in SessionStore. Logout reads those static fields back through
 * the inherited isSessionEmpty check, so only a session left by an earlier login lets it send
 * anything. Any parse failure, non-200 status in the reply body, network failure or exception
 * while sending ends in callback.onFailure().
 */
package com.hikvision.sdk.net.business;

import com.hikvision.sdk.session.SessionStore;
import com.hikvision.sdk.consts.SDKConstant;
import com.hikvision.sdk.net.http.HttpClient;
import com.hikvision.sdk.net.http.HttpResponseHandler;
import com.hikvision.sdk.net.bean.LoginBody;
import com.hikvision.sdk.net.bean.LogoutBody;
import com.hikvision.sdk.utils.CNetSDKLog;
import com.hikvision.sdk.utils.SDKUtil;

import org.apache.http.Header;

public class LoginBusiness extends LoginSession {

    /**
     * 单例(对象锁)
     */
    private volatile static LoginBusiness instance;

    private LoginBusiness() {
        /* do nothing */
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check skip the lock
     * once an instance exists, and the second check inside the lock stops two threads from each
     * creating one.
     */
    public static LoginBusiness getInstance() {
        if (null == instance) {
            synchronized (LoginBusiness.class) {
                if (null == instance) {
                    instance = new LoginBusiness();
                }
            }
        }
        return instance;
    }

    /**
     * @param address  登录服务器地址
     * @param username 登录名
     * @param password 登录密码
     * @param mac      MAC地址
     */
    public void login(final String address, final String username, final String password, final String mac,
                       final OnVMSNetSDKBusiness callback) {
        // The level is worked out from the plain password before hashing, and the empty string
        // turns the result into text.
        String level = PasswordLevelChecker.getInstance().getLevel(username, password) + "";
        String temPassword = SDKUtil.md5Crypto(password);
        String clientIp = SDKUtil.getLoginIp(address);
        String actionPath = "/msp/mobile/login";
        // The address is prefixed with no separator, so an address ending in a slash gives a
        // double slash before msp.
        actionPath = String.format("%s" + actionPath, address);
        // captchaKey and captcha are always sent with empty values.
        String actionParam = String
                .format("username=%s&password=%s&mac=%s&loginAddr=%s&passwordLevel=%s&captchaKey=&captcha=", username,
                        temPassword, mac, clientIp, level);
        try {
            String url = actionPath + "?" + actionParam;
            HttpClient.getInstance().get(url, new HttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, String body) {
                    LoginBody info = SDKUtil.parseXML(body, LoginBody.class);
                    // The status checked is the one inside the parsed XML body, not the HTTP
                    // statusCode, and a reply without params also counts as failure.
                    if (null == info || 200 != info.getStatus() || null == info.getParams()) {
                        callback.onFailure();
                        CNetSDKLog.error("login()-->http返回为空或状态码非200: " + body);
                    } else {
                        // Both stores are filled before the callback runs, so the callback and any
                        // later logout see the new session.
                        SDKConstant.LOGIN_ADDRESS = address;
                        SDKConstant.SESSION_ID = info.getParams().getSessionID();
                        SessionStore.getInstance().setLoginParams(info.getParams());
                        SessionStore.getInstance().setLoginAddress(address);
                        callback.onSuccess(info.getParams());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String body, Throwable error) {
                    callback.onFailure();
                    CNetSDKLog.error("login()-->网络连接失败:[status:" + statusCode + " msg:" + body + "]");
                }
            });
        } catch (Exception e) {
            // Handles exceptions thrown while starting the request; replies that arrive later take
            // the handler's own failure path.
            e.printStackTrace();
            CNetSDKLog.error("login()-->http请求异常:[" + e.getMessage() + "]");
            callback.onFailure();
        }
    }

    public void logout(final OnVMSNetSDKBusiness callback) {
        // Besides testing, this call copies the current SDKConstant values into loginAddress and
        // sessionId, which the lines below rely on.
        if (isSessionEmpty()) {
            CNetSDKLog.error("logout()-->请求mLoginAddress或mSessionId为空");
            callback.onFailure();
        } else {
            String actionPath = "/msp/mobile/logout";
            actionPath = String.format("%s" + actionPath, loginAddress);
            String actionParam = String.format("sessionID=%s", sessionId);
            try {
                String url = actionPath + "?" + actionParam;
                HttpClient.getInstance().get(url, new HttpResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String body) {
                        LogoutBody info = SDKUtil.parseXML(body, LogoutBody.class);
                        // Unlike login, no params are required; a status of 200 in the body is
                        // enough.
                        if (null == info || 200 != info.getStatus()) {
                            CNetSDKLog.error("logout()-->http返回为空或状态码非200");
                            callback.onFailure();
                        } else {
                            // Only the SDKConstant fields are cleared; the params and address put
                            // into SessionStore at login are left unchanged.
                            SDKConstant.LOGIN_ADDRESS = "";
                            SDKConstant.SESSION_ID = "";
                            callback.onSuccess(true);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String body, Throwable error) {
                        callback.onFailure();
                        CNetSDKLog.error("logout()-->网络连接失败:[status:" + statusCode + " msg:" + body + "]");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                CNetSDKLog.error("logout()-->http请求异常:[" + e.getMessage() + "]");
                callback.onFailure();
            }
        }
    }
}
