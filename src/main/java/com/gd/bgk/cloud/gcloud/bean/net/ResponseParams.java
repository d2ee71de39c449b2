package com.gd.bgk.cloud.gcloud.bean.net;

/**
 * The envelope of every backend answer: code 1 is success, code 2 means no data.
 */
public class ResponseParams<T> {

    /**
     * There are no setters; Gson writes these fields by reflection.
     */
    private int code;

    private String msg;

    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
