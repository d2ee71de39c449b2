/*
 * Binds WarnSendInforActivity's four text fields to their views by id, checking that each one is a
 * TextView, and clears them on unbind.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gd.bgk.cloud.gcloud.R;

public class WarnSendInforActivity_ViewBinding implements Unbinder {
  private WarnSendInforActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must be set first.
   */
  public WarnSendInforActivity_ViewBinding(WarnSendInforActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WarnSendInforActivity_ViewBinding(WarnSendInforActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not a TextView, so a layout change
    // shows up at bind time.
    target.tv_warnSendInfo_content = Utils.findRequiredViewAsType(source, R.id.tv_warnSendInfo_content, "field 'tv_warnSendInfo_content'", TextView.class);
    target.tv_warnSendInfo_sendTime = Utils.findRequiredViewAsType(source, R.id.tv_warnSendInfo_sendTime, "field 'tv_warnSendInfo_sendTime'", TextView.class);
    target.tv_warnSendInfo_sendType = Utils.findRequiredViewAsType(source, R.id.tv_warnSendInfo_sendType, "field 'tv_warnSendInfo_sendType'", TextView.class);
    target.tv_warnSendInfo_receivers = Utils.findRequiredViewAsType(source, R.id.tv_warnSendInfo_receivers, "field 'tv_warnSendInfo_receivers'", TextView.class);
  }

  @Override
  public void unbind() {
    WarnSendInforActivity target = this.target;
    // Unbinding twice throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_warnSendInfo_content = null;
    target.tv_warnSendInfo_sendTime = null;
    target.tv_warnSendInfo_sendType = null;
    target.tv_warnSendInfo_receivers = null;
  }
}
