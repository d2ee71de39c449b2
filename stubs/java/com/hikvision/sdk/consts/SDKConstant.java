/*
 * Replacement for the Hikvision iVMS mobile SDK (vendor jar, not served): SDKConstant, only the members the SDK code uses.
 */
package com.hikvision.sdk.consts;

public class SDKConstant {

    /** 登录的平台地址 */
    public static String LOGIN_ADDRESS = "";

    /** 登录会话 */
    public static String SESSION_ID = "";
}
