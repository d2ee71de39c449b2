/*
 * Butter Knife binding that finds the video list, the swipe-refresh layout and the project name
 * text of ProjectVideoListActivity by id and assigns them to its fields. unbind sets those fields
 * back to null.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gd.bgk.cloud.gcloud.R;

public class ProjectVideoListActivity_ViewBinding implements Unbinder {
  private ProjectVideoListActivity target;

  public ProjectVideoListActivity_ViewBinding(ProjectVideoListActivity target) {
    // When no root view is passed, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectVideoListActivity_ViewBinding(ProjectVideoListActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing from the
    // layout or the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_pvl, "field 'recyclerView'", RecyclerView.class);
    target.sr_plv = Utils.findRequiredViewAsType(source, R.id.sr_plv, "field 'sr_plv'", SwipeRefreshLayout.class);
    target.tv_pvl_proName = Utils.findRequiredViewAsType(source, R.id.tv_pvl_proName, "field 'tv_pvl_proName'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectVideoListActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.sr_plv = null;
    target.tv_pvl_proName = null;
  }
}
