/*
 * Binds the month label and the grid of a DeviceStateCalendarActivity to its fields, and clears
 * them on unbind. Each lookup throws if the id is missing or the view is of the wrong type.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gd.bgk.cloud.gcloud.R;

public class DeviceStateCalendarActivity_ViewBinding implements Unbinder {
  private DeviceStateCalendarActivity target;

  public DeviceStateCalendarActivity_ViewBinding(DeviceStateCalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceStateCalendarActivity_ViewBinding(DeviceStateCalendarActivity target, View source) {
    this.target = target;

    target.tv_devCal_month = Utils.findRequiredViewAsType(source, R.id.tv_devCal_month, "field 'tv_devCal_month'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_devCal, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeviceStateCalendarActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_devCal_month = null;
    target.recyclerView = null;
  }
}
