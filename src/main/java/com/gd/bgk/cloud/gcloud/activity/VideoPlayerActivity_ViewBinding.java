/*
 * Wires eight arrow image views of the video player layout, the four sides and four corners, to
 * the activity's single onTouch method, and detaches them again in unbind. Each view is fetched as
 * required, so a layout that lacks any of the eight ids fails at bind time. The activity tells the
 * views apart by the View passed to onTouch; the binding only forwards the events.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.view.MotionEvent;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gd.bgk.cloud.gcloud.R;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  private VideoPlayerActivity target;

  /**
   * Each view is kept so unbind can clear its touch listener; the activity itself gets no field
   * for these views.
   */
  private View ivVideoTopView;
  private View ivVideoDownView;
  private View ivVideoLeftView;
  private View ivVideoRightView;
  private View ivVideoLeftDownView;
  private View ivVideoLeftTopView;
  private View ivVideoRightDownView;
  private View ivVideoRightTopView;

  /**
   * Searches the whole window, starting at the decor view.
   */
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayerActivity_ViewBinding(final VideoPlayerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the missing id and the method,
    // instead of returning null.
    view = Utils.findRequiredView(source, R.id.iv_video_Top, "method 'onTouch'");
    ivVideoTopView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // The returned boolean goes straight back to Android: true consumes the event so the rest
        // of the gesture (move, up) comes to this view, and false lets it pass on.
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_down, "method 'onTouch'");
    ivVideoDownView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_left, "method 'onTouch'");
    ivVideoLeftView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_right, "method 'onTouch'");
    ivVideoRightView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_leftDown, "method 'onTouch'");
    ivVideoLeftDownView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_leftTop, "method 'onTouch'");
    ivVideoLeftTopView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_rightDown, "method 'onTouch'");
    ivVideoRightDownView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_rightTop, "method 'onTouch'");
    ivVideoRightTopView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here, before it can reach the views that the first call already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    ivVideoTopView.setOnTouchListener(null);
    ivVideoTopView = null;
    ivVideoDownView.setOnTouchListener(null);
    ivVideoDownView = null;
    ivVideoLeftView.setOnTouchListener(null);
    ivVideoLeftView = null;
    ivVideoRightView.setOnTouchListener(null);
    ivVideoRightView = null;
    ivVideoLeftDownView.setOnTouchListener(null);
    ivVideoLeftDownView = null;
    ivVideoLeftTopView.setOnTouchListener(null);
    ivVideoLeftTopView = null;
    ivVideoRightDownView.setOnTouchListener(null);
    ivVideoRightDownView = null;
    ivVideoRightTopView.setOnTouchListener(null);
    ivVideoRightTopView = null;
  }
}
