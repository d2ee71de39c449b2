package com.gd.bgk.cloud.gcloud.utils;

import java.io.UnsupportedEncodingException;

public class BtoaEncode {

    /**
     * 与 JavaScript 的 btoa 相同：按 Latin-1 取字节后做标准 Base64
     */
    public static String btoaEncode(String s) throws UnsupportedEncodingException {
        // Characters above U+00FF have no Latin-1 byte, so they become '?' before encoding.
        return android.util.Base64.encodeToString(s.getBytes("ISO-8859-1"), android.util.Base64.NO_WRAP);
    }
}
