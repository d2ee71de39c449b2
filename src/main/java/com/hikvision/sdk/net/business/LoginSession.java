/*
 * Keeps the login address and session ID last read from SDKConstant; each isSessionEmpty call
 * refreshes both fields before testing them.
 */
package com.hikvision.sdk.net.business;

import com.hikvision.sdk.consts.SDKConstant;
import com.hikvision.sdk.utils.SDKUtil;

class LoginSession {

    String loginAddress;
    String sessionId;

    /**
     * @return 如果返回的是session为空的话返回true, 反之返回false
     */
    boolean isSessionEmpty() {
        loginAddress = SDKConstant.LOGIN_ADDRESS;
        sessionId = SDKConstant.SESSION_ID;
        return SDKUtil.isEmpty(loginAddress, sessionId);
    }

}
