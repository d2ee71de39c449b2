/*
 * Binds VideoProjectActivity's refresh layout and list fields to their views, throwing if either
 * id is missing or has the wrong type, and sets both fields to null on unbind.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gd.bgk.cloud.gcloud.R;

public class VideoProjectActivity_ViewBinding implements Unbinder {
  private VideoProjectActivity target;

  public VideoProjectActivity_ViewBinding(VideoProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoProjectActivity_ViewBinding(VideoProjectActivity target, View source) {
    this.target = target;

    target.sr_dataQueryList = Utils.findRequiredViewAsType(source, R.id.sr_vp_dataQueryList, "field 'sr_dataQueryList'", SwipeRefreshLayout.class);
    target.rv_dataQueryProList = Utils.findRequiredViewAsType(source, R.id.rv_vp_dataQueryProList, "field 'rv_dataQueryProList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoProjectActivity target = this.target;
    // Guards against a second unbind; target is cleared before the fields, so the binding no
    // longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sr_dataQueryList = null;
    target.rv_dataQueryProList = null;
  }
}
