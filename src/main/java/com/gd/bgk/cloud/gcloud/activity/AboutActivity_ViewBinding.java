/*
 * Connects the privacy text and the logout button of an AboutActivity to its onClick method, and
 * unbind removes these links. Both listeners debounce, so rapid repeated taps are filtered before
 * they reach onClick. When no source view is given, views are looked up from the window's decor
 * view.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gd.bgk.cloud.gcloud.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View tvAboutYinsiView;

  private View btnAboutLogoutView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks this id; the string names the bound method in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_about_yinsi, "method 'onClick'");
    tvAboutYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_about_logout, "method 'onClick'");
    btnAboutLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners drops the anonymous classes that keep a reference to the activity.
    tvAboutYinsiView.setOnClickListener(null);
    tvAboutYinsiView = null;
    btnAboutLogoutView.setOnClickListener(null);
    btnAboutLogoutView = null;
  }
}
