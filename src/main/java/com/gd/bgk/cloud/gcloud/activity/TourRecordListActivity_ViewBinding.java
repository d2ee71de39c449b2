/*
 * Connects a TourRecordListActivity's fields to the views of its layout and sends the add button's
 * clicks to the activity's onClick, then undoes both in unbind. The constructor must run after the
 * content view is set, because it looks the views up, and unbind may run only once.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gd.bgk.cloud.gcloud.R;

public class TourRecordListActivity_ViewBinding implements Unbinder {
  private TourRecordListActivity target;

  private View btnTourRecordAddView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found.
   */
  public TourRecordListActivity_ViewBinding(TourRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TourRecordListActivity_ViewBinding(final TourRecordListActivity target, View source) {
    this.target = target;

    View view;
    target.sr_tourRecord = Utils.findRequiredViewAsType(source, R.id.sr_tourRecord, "field 'sr_tourRecord'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_tourRecord, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_tourRecord_add, "method 'onClick'");
    btnTourRecordAddView = view;
    // The debouncing listener drops a click that arrives right after another, so one tap cannot
    // fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TourRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sr_tourRecord = null;
    target.recyclerView = null;

    btnTourRecordAddView.setOnClickListener(null);
    btnTourRecordAddView = null;
  }
}
