/*
 * Finds DataQueryFragment's refresh layout, list and map button by id and stores them in its
 * fields. It also routes map button clicks to the fragment's onClick. unbind reverses both steps:
 * it clears the fields and detaches the click listener.
 */
package com.gd.bgk.cloud.gcloud.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gd.bgk.cloud.gcloud.R;

public class DataQueryFragment_ViewBinding implements Unbinder {
  private DataQueryFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's field is cleared.
   */
  private View boundMapView;

  public DataQueryFragment_ViewBinding(final DataQueryFragment target, View source) {
    this.target = target;

    target.sr_dataQueryList = Utils.findRequiredViewAsType(source, R.id.sr_dataQueryList, "field 'sr_dataQueryList'", SwipeRefreshLayout.class);
    target.rv_dataQueryProList = Utils.findRequiredViewAsType(source, R.id.rv_dataQueryProList, "field 'rv_dataQueryProList'", RecyclerView.class);
    // Found as a plain view first, so it can take the listener as well as being cast for the
    // field.
    View mapView = Utils.findRequiredView(source, R.id.iv_dataQuery_map, "field 'iv_dataQuery_map' and method 'onClick'");
    target.iv_dataQuery_map = Utils.castView(mapView, R.id.iv_dataQuery_map, "field 'iv_dataQuery_map'", ImageView.class);
    boundMapView = mapView;
    // The debouncing listener ignores rapid repeat taps, so one tap opens the map screen only
    // once.
    mapView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DataQueryFragment target = this.target;
    // Unbinding works once. A second call throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sr_dataQueryList = null;
    target.rv_dataQueryProList = null;
    target.iv_dataQuery_map = null;

    // Removing the listener drops the anonymous class's reference to the fragment, which it holds
    // through target.
    boundMapView.setOnClickListener(null);
    boundMapView = null;
  }
}
