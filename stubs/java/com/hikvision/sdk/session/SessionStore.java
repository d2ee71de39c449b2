/*
 * Replacement for the Hikvision iVMS mobile SDK (vendor jar, not served): keeps the platform login.
 */
package com.hikvision.sdk.session;

import com.hikvision.sdk.net.bean.LoginData;

public class SessionStore {

    private static final SessionStore INSTANCE = new SessionStore();

    private volatile LoginData loginData;
    private volatile String loginAddress;

    public static SessionStore getInstance() {
        return INSTANCE;
    }

    public void setLoginParams(LoginData loginData) {
        this.loginData = loginData;
    }

    public LoginData getLoginData() {
        return loginData;
    }

    public void setLoginAddress(String loginAddress) {
        this.loginAddress = loginAddress;
    }

    public String getLoginAddress() {
        return loginAddress;
    }
}
