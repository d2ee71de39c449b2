/*
 * Butter Knife binding for the history-query screen. It looks up seven views and stores them in
 * the activity's fields, then wires listeners. Two image buttons and four radio buttons send
 * debounced clicks to target.onClick, and the radio buttons also send checked-state changes to
 * onRadioButtonCheckChanged. Each view that gets a listener is also kept in a private field, so
 * that unbind can detach exactly those listeners and drop the references. Construction must come
 * before unbind, and unbind runs once.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gd.bgk.cloud.gcloud.R;

public class QueryHistoryDataActivity_ViewBinding implements Unbinder {
  private QueryHistoryDataActivity target;

  /**
   * Kept only so unbind can remove the click listener. The activity's iv_qhd_pic field holds the
   * same view, cast to ImageView.
   */
  private View ivQhdPicView;

  private View ivSaveDataView;

  /**
   * These radio buttons are bound only to methods and have no activity field, so these private
   * references are the only way unbind can reach them.
   */
  private View rbQhdOneView;

  private View rbQhdThreeView;

  private View rbQhdSevenView;

  private View rbQhdCustomView;

  public QueryHistoryDataActivity_ViewBinding(QueryHistoryDataActivity target) {
    // The decor view is the lookup root, so the activity's content must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public QueryHistoryDataActivity_ViewBinding(final QueryHistoryDataActivity target,
      View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_queryHisData, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tv_queryHistory_unit = Utils.findRequiredViewAsType(source, R.id.tv_queryHistory_unit, "field 'tv_queryHistory_unit'", TextView.class);
    // Uses findRequiredView followed by castView, rather than findRequiredViewAsType, because the
    // same raw view is needed both for the typed field and for attaching a listener.
    view = Utils.findRequiredView(source, R.id.iv_qhd_pic, "field 'iv_qhd_pic' and method 'onClick'");
    target.iv_qhd_pic = Utils.castView(view, R.id.iv_qhd_pic, "field 'iv_qhd_pic'", ImageView.class);
    ivQhdPicView = view;
    // The debouncing listener ignores a second tap that arrives while a click is still being
    // dispatched, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_qhd_date_range = Utils.findRequiredViewAsType(source, R.id.tv_qhd_date_range, "field 'tv_qhd_date_range'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_qhd_list, "field 'recyclerView'", RecyclerView.class);
    target.tv_qhd_title = Utils.findRequiredViewAsType(source, R.id.tv_qhd_title, "field 'tv_qhd_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_save_data, "field 'iv_save_data' and method 'onClick'");
    target.iv_save_data = Utils.castView(view, R.id.iv_save_data, "field 'iv_save_data'", ImageView.class);
    ivSaveDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Each radio button gets two listeners. A user tap on an unchecked button first toggles its
    // checked state, which calls onRadioButtonCheckChanged, and then calls onClick. A programmatic
    // setChecked reaches only the checked-change handler.
    view = Utils.findRequiredView(source, R.id.rb_qhd_one, "method 'onRadioButtonCheckChanged' and method 'onClick'");
    rbQhdOneView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onRadioButtonCheckChanged(buttonView, isChecked);
      }
    });
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_qhd_three, "method 'onRadioButtonCheckChanged' and method 'onClick'");
    rbQhdThreeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onRadioButtonCheckChanged(buttonView, isChecked);
      }
    });
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_qhd_seven, "method 'onRadioButtonCheckChanged' and method 'onClick'");
    rbQhdSevenView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onRadioButtonCheckChanged(buttonView, isChecked);
      }
    });
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_qhd_custom, "method 'onRadioButtonCheckChanged' and method 'onClick'");
    rbQhdCustomView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onRadioButtonCheckChanged(buttonView, isChecked);
      }
    });
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    QueryHistoryDataActivity target = this.target;
    // Because target is nulled below, a repeated unbind stops here instead of dereferencing
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.tv_queryHistory_unit = null;
    target.iv_qhd_pic = null;
    target.tv_qhd_date_range = null;
    target.recyclerView = null;
    target.tv_qhd_title = null;
    target.iv_save_data = null;

    // The anonymous listeners capture the activity through the final target parameter. Detaching
    // them stops the views from keeping the activity reachable.
    ivQhdPicView.setOnClickListener(null);
    ivQhdPicView = null;
    ivSaveDataView.setOnClickListener(null);
    ivSaveDataView = null;
    ((CompoundButton) rbQhdOneView).setOnCheckedChangeListener(null);
    rbQhdOneView.setOnClickListener(null);
    rbQhdOneView = null;
    ((CompoundButton) rbQhdThreeView).setOnCheckedChangeListener(null);
    rbQhdThreeView.setOnClickListener(null);
    rbQhdThreeView = null;
    ((CompoundButton) rbQhdSevenView).setOnCheckedChangeListener(null);
    rbQhdSevenView.setOnClickListener(null);
    rbQhdSevenView = null;
    ((CompoundButton) rbQhdCustomView).setOnCheckedChangeListener(null);
    rbQhdCustomView.setOnClickListener(null);
    rbQhdCustomView = null;
  }
}
