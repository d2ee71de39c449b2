/*
 * Connects WarnInfoFragment to its layout. The constructor looks up five required views, stores
 * them in the fragment's fields, and wires the four period radio buttons to the fragment's
 * onClick. unbind undoes both steps and may run only once, because it clears the target at its
 * start.
 */
package com.gd.bgk.cloud.gcloud.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gd.bgk.cloud.gcloud.R;
import com.google.android.material.tabs.TabLayout;

public class WarnInfoFragment_ViewBinding implements Unbinder {
  private WarnInfoFragment target;

  /**
   * The four button views are kept here so unbind can detach their listeners; the fragment has no
   * fields for them.
   */
  private View rbQhdOneView;

  private View rbQhdMonthView;

  private View rbQhdSevenView;

  private View rbQhdCustomView;

  public WarnInfoFragment_ViewBinding(final WarnInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type. The layout and these fields must therefore stay in step.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_warnInfo, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_warnInfo, "field 'recyclerView'", RecyclerView.class);
    target.tv_qhd_date_range = Utils.findRequiredViewAsType(source, R.id.tv_qhd_date_range, "field 'tv_qhd_date_range'", TextView.class);
    target.rg_qhd = Utils.findRequiredViewAsType(source, R.id.rg_qhd, "field 'rg_qhd'", RadioGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rb_qhd_one, "method 'onClick'");
    rbQhdOneView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_qhd_month, "method 'onClick'");
    rbQhdMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_qhd_seven, "method 'onClick'");
    rbQhdSevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_qhd_custom, "method 'onClick'");
    rbQhdCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WarnInfoFragment target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.tabLayout = null;
    target.recyclerView = null;
    target.tv_qhd_date_range = null;
    target.rg_qhd = null;

    // Removing the listeners means the buttons no longer hold the fragment after unbinding.
    rbQhdOneView.setOnClickListener(null);
    rbQhdOneView = null;
    rbQhdMonthView.setOnClickListener(null);
    rbQhdMonthView = null;
    rbQhdSevenView.setOnClickListener(null);
    rbQhdSevenView = null;
    rbQhdCustomView.setOnClickListener(null);
    rbQhdCustomView = null;
  }
}
