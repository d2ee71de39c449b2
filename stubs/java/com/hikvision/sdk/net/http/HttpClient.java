/*
 * Replacement for the Hikvision iVMS mobile SDK (vendor jar, not served): HTTP to the video platform over loopj
 * android-async-http. Like the vendor SDK it trusts the platform's (self-signed) certificate.
 */
package com.hikvision.sdk.net.http;

import android.content.Context;
import android.util.Base64;

import com.hikvision.sdk.utils.SDKUtil;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import org.apache.http.entity.StringEntity;

import java.nio.charset.StandardCharsets;

public class HttpClient {

    private static final HttpClient INSTANCE = new HttpClient();

    /** true: 信任所有证书(MySSLSocketFactory) */
    private final AsyncHttpClient client = new AsyncHttpClient(true, 80, 443);

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public void get(String url, HttpResponseHandler handler) {
        client.get(url, handler);
    }

    public void post(String url, RequestParams params, HttpResponseHandler handler) {
        client.post(url, params, handler);
    }

    /**
     * 以XML消息体发送MAG请求
     */
    public void post(Context context, String url, int type, String xml, HttpResponseHandler handler) {
        client.post(context, url, new StringEntity(magMessage(type, xml), "UTF-8"), "text/xml", handler);
    }

    /**
     * @return Base64编码的MAG消息, 作表单参数
     */
    public String encodeMagMessage(int type, String xml) {
        return Base64.encodeToString(magMessage(type, xml).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    private String magMessage(int type, String xml) {
        return "<MagMessage><Type>" + type + "</Type>" + xml + "</MagMessage>";
    }

    /**
     * 解析XML片段, 调用方截去结束标签时补上
     */
    public Object parse(String xml, Class<?> clazz) {
        String root = xml.substring(xml.indexOf('<') + 1, xml.indexOf('>'));
        if (!xml.trim().endsWith("</" + root + ">")) {
            xml = xml + "</" + root + ">";
        }
        return SDKUtil.parseXML(xml, clazz);
    }
}
