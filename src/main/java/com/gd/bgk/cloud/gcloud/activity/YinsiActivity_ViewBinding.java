/*
 * Connects YinsiActivity's web_view_yinsi field to the WebView under the given root, or under the
 * window's decor view when no root is given. unbind clears the field and throws if it is called a
 * second time.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gd.bgk.cloud.gcloud.R;

public class YinsiActivity_ViewBinding implements Unbinder {
  private YinsiActivity target;

  public YinsiActivity_ViewBinding(YinsiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YinsiActivity_ViewBinding(YinsiActivity target, View source) {
    this.target = target;

    target.web_view_yinsi = Utils.findRequiredViewAsType(source, R.id.web_view_yinsi, "field 'web_view_yinsi'", WebView.class);
  }

  @Override
  public void unbind() {
    YinsiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_view_yinsi = null;
  }
}
