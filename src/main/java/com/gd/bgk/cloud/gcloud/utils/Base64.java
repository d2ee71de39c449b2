/*
 * Encodes text to standard Base64 using the platform's android.util.Base64.
 */
package com.gd.bgk.cloud.gcloud.utils;

import java.io.UnsupportedEncodingException;

public class Base64 {

    /**
     * 字符串按 UTF-8 编码后做标准 Base64（不换行）
     */
    public static String encodeStringUTF8(String data) throws UnsupportedEncodingException {
        // NO_WRAP keeps the output on one line, without the line breaks the default flag inserts.
        // UTF-8 turns non-ASCII characters into several bytes each.
        return android.util.Base64.encodeToString(data.getBytes("UTF-8"), android.util.Base64.NO_WRAP);
    }
}
