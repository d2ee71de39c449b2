/*
 * Replacement for the Hikvision iVMS mobile SDK (vendor jar, not served): the JSON answer of getAuthToken (read with
 * Gson), only the members the SDK code uses.
 */
package com.hikvision.sdk.net.bean;

public class AuthTokenParser {

    private int status;
    private Params params;

    public int getStatus() {
        return status;
    }

    public Params getParams() {
        return params;
    }

    public static class Params {

        private String token;

        public String getToken() {
            return token;
        }
    }
}
