/*
 * Butter Knife binding that finds the chart screen's swipe-refresh layout and list in a view tree,
 * stores them in the activity's fields, and clears them on unbind. The one-argument constructor
 * uses the window's decor view as that tree. Unbind can run only once, because a second call finds
 * the target already cleared and throws.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gd.bgk.cloud.gcloud.R;

public class QueryHistoryDataActivityCharts_ViewBinding implements Unbinder {
  private QueryHistoryDataActivityCharts target;

  public QueryHistoryDataActivityCharts_ViewBinding(QueryHistoryDataActivityCharts target) {
    this(target, target.getWindow().getDecorView());
  }

  public QueryHistoryDataActivityCharts_ViewBinding(QueryHistoryDataActivityCharts target,
      View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_qhdc, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_qhdc, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QueryHistoryDataActivityCharts target = this.target;
    // Clearing target before the fields is what makes any later unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
