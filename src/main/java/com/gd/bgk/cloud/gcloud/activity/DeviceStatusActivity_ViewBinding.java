/*
 * Binds the name field and the list of a DeviceStatusActivity to its fields, and sends
 * search-button taps to its onClick. unbind clears the fields and removes the listener. The
 * listener debounces, so a quick double tap starts only one search.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gd.bgk.cloud.gcloud.R;

public class DeviceStatusActivity_ViewBinding implements Unbinder {
  private DeviceStatusActivity target;

  private View btnDeviceStateSearchView;

  public DeviceStatusActivity_ViewBinding(DeviceStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceStatusActivity_ViewBinding(final DeviceStatusActivity target, View source) {
    this.target = target;

    View view;
    target.et_deviceState_rtuName = Utils.findRequiredViewAsType(source, R.id.et_deviceState_rtuName, "field 'et_deviceState_rtuName'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_deviceState, "field 'recyclerView'", RecyclerView.class);
    // Throws if the layout has no search button; the string names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.btn_deviceState_search, "method 'onClick'");
    btnDeviceStateSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceStatusActivity target = this.target;
    // Unbinding twice throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_deviceState_rtuName = null;
    target.recyclerView = null;

    // Removing the listener drops the anonymous class that keeps a reference to the activity.
    btnDeviceStateSearchView.setOnClickListener(null);
    btnDeviceStateSearchView = null;
  }
}
