/*
 * Holds the backend base URL, built once from a system-property port with a default.
 */
package com.gd.bgk.cloud.gcloud.base;

public class BaseContent {
    /**
     * 服务器地址（本机后台，端口取系统属性 gcloud.backend.port）
     */
    public static String baseUrl = "http://127.0.0.1:" + System.getProperty("gcloud.backend.port", "18080");
}
