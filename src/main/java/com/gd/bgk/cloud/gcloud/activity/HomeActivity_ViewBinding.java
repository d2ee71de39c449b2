/*
 * Binds the tab radio group and the warning button of a HomeActivity to its fields, and clears
 * them on unbind. Each lookup throws if the id is missing or the view is of the wrong type.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gd.bgk.cloud.gcloud.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.rg_home = Utils.findRequiredViewAsType(source, R.id.rg_home, "field 'rg_home'", RadioGroup.class);
    target.rb_home_warn = Utils.findRequiredViewAsType(source, R.id.rb_home_warn, "field 'rb_home_warn'", RadioButton.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // Unbinding twice throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg_home = null;
    target.rb_home_warn = null;
  }
}
