/*
 * EventBus message with an int code and an optional payload; the one-argument constructor leaves
 * data null, and neither value can change after construction.
 */
package com.gd.bgk.cloud.gcloud.bean;

public class EventBusModel<T> {

    private int code;

    private T data;

    public EventBusModel(int code) {
        this.code = code;
    }

    public EventBusModel(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
