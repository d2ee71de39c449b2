/*
 * Binds the refresh layout and the list of a DataProSecondActivity to its fields, and clears them
 * on unbind. Each lookup throws if the layout lacks the id or the view is of another type.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gd.bgk.cloud.gcloud.R;

public class DataProSecondActivity_ViewBinding implements Unbinder {
  private DataProSecondActivity target;

  public DataProSecondActivity_ViewBinding(DataProSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DataProSecondActivity_ViewBinding(DataProSecondActivity target, View source) {
    this.target = target;

    target.sr_dataProSec = Utils.findRequiredViewAsType(source, R.id.sr_dataProSec, "field 'sr_dataProSec'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_dataProSec, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DataProSecondActivity target = this.target;
    // Unbinding twice throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sr_dataProSec = null;
    target.recyclerView = null;
  }
}
