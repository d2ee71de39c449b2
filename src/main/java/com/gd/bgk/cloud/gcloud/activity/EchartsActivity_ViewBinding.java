/*
 * Binds the WebView of an EchartsActivity to its field and clears it on unbind. The lookup throws
 * if the id is missing or the view is not a WebView.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gd.bgk.cloud.gcloud.R;

public class EchartsActivity_ViewBinding implements Unbinder {
  private EchartsActivity target;

  public EchartsActivity_ViewBinding(EchartsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EchartsActivity_ViewBinding(EchartsActivity target, View source) {
    this.target = target;

    target.wv_echarts = Utils.findRequiredViewAsType(source, R.id.wv_echarts, "field 'wv_echarts'", WebView.class);
  }

  @Override
  public void unbind() {
    EchartsActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_echarts = null;
  }
}
