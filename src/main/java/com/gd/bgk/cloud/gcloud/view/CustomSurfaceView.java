/*
 * Turns a drag on the video surface into a zoom request. The press point is stored on touch-down.
 * On release, the dragged rectangle, clamped to the view, is mapped to where the whole picture
 * must be placed so that the rectangle fills the view. With no listener set, touches go to
 * SurfaceView as usual.
 */
package com.gd.bgk.cloud.gcloud.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.hikvision.sdk.net.bean.CustomRect;

/**
 * 视频预览画面，电子放大时拖选放大区域
 */
public class CustomSurfaceView extends SurfaceView {

    /**
     * A null listener leaves zooming off.
     */
    private OnZoomListener onZoomListener;
    private float startX;
    private float startY;

    public CustomSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnZoomListener(OnZoomListener onZoomListener) {
        this.onZoomListener = onZoomListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onZoomListener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // min and max accept a drag in any direction, and the clamps keep the rectangle
                // inside the view's bounds.
                float left = Math.max(0, Math.min(startX, event.getX()));
                float top = Math.max(0, Math.min(startY, event.getY()));
                float right = Math.min(getWidth(), Math.max(startX, event.getX()));
                float bottom = Math.min(getHeight(), Math.max(startY, event.getY()));
                // A tap, or a drag with zero width or height, produces no zoom, which also keeps
                // the scale divisions below from dividing by zero.
                if (right > left && bottom > top) {
                    // 放大后画面的位置：拖选的区域铺满整个画面
                    float scaleX = getWidth() / (right - left);
                    float scaleY = getHeight() / (bottom - top);
                    // Example: on a 1000 by 500 view, a drag from (200,100) to (700,350) gives
                    // scales of 2 and 2, so the end rectangle is (-400,-200,1600,800). The dragged
                    // span 200..700 then maps to 0..1000, filling the width.
                    onZoomListener.onZoomChange(new CustomRect(0, 0, getWidth(), getHeight()),
                            new CustomRect(-left * scaleX, -top * scaleY,
                                    (getWidth() - left) * scaleX, (getHeight() - top) * scaleY));
                }
                break;
            default:
                break;
        }
        // Returns true for every action, so the view keeps receiving the events that follow the
        // initial touch-down.
        return true;
    }

    public interface OnZoomListener {
        /**
         * @param start 画面区域
         * @param end   放大后的画面区域
         */
        void onZoomChange(CustomRect start, CustomRect end);
    }
}
