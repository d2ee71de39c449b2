/*
 * Binds MainActivity's only view, the countdown widget with id tv_default, as both the mTvSkip
 * field and the click target for onClick; unbind clears the field and removes the listener.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.view.CircleTextProgressbar;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View tvDefaultView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener; castView throws if the view is not a
    // CircleTextProgressbar.
    view = Utils.findRequiredView(source, R.id.tv_default, "field 'mTvSkip' and method 'onClick'");
    target.mTvSkip = Utils.castView(view, R.id.tv_default, "field 'mTvSkip'", CircleTextProgressbar.class);
    tvDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the view again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSkip = null;

    tvDefaultView.setOnClickListener(null);
    tvDefaultView = null;
  }
}
