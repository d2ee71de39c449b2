/*
 * Replacement for the Hikvision iVMS mobile SDK (vendor jar, not served): a rectangle on the play view (digital zoom).
 */
package com.hikvision.sdk.net.bean;

public class CustomRect {

    private final float left;
    private final float top;
    private final float right;
    private final float bottom;

    public CustomRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public float getWidth() {
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }
}
