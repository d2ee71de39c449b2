/*
 * Percent-encodes a string so that it can be placed inside a URL.
 */
package com.gd.bgk.cloud.gcloud.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class EncodingUtil {

    /**
     * 与 JavaScript 的 encodeURIComponent 相同的编码
     */
    public static String encodeURIComponent(String s) throws UnsupportedEncodingException {
        // URLEncoder does form encoding, turning space into "+" and escaping !'()~, and the
        // replacements undo this. For example, "a b!" first becomes "a+b%21" and then "a%20b!". A
        // literal "+" in the input is encoded as %2B, so no replacement touches it.
        return URLEncoder.encode(s, "UTF-8")
                .replace("+", "%20")
                .replace("%21", "!")
                .replace("%27", "'")
                .replace("%28", "(")
                .replace("%29", ")")
                .replace("%7E", "~");
    }
}
