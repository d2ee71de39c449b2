/*
 * Butter Knife binding that stores three text views and the picture grid in the activity. It
 * attaches no listeners, so it keeps only the target, and unbind just nulls the fields, throwing
 * if it is called twice.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gd.bgk.cloud.gcloud.R;

public class TourRecordDetailActivity_ViewBinding implements Unbinder {
  private TourRecordDetailActivity target;

  public TourRecordDetailActivity_ViewBinding(TourRecordDetailActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TourRecordDetailActivity_ViewBinding(TourRecordDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type.
    target.tv_tourDetail_name = Utils.findRequiredViewAsType(source, R.id.tv_tourDetail_name, "field 'tv_tourDetail_name'", TextView.class);
    target.tv_tourDetail_startTime = Utils.findRequiredViewAsType(source, R.id.tv_tourDetail_startTime, "field 'tv_tourDetail_startTime'", TextView.class);
    target.tv_tourDetail_endTime = Utils.findRequiredViewAsType(source, R.id.tv_tourDetail_endTime, "field 'tv_tourDetail_endTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_tourDetail_pictures, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TourRecordDetailActivity target = this.target;
    // Nulling target below makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tourDetail_name = null;
    target.tv_tourDetail_startTime = null;
    target.tv_tourDetail_endTime = null;
    target.recyclerView = null;
  }
}
