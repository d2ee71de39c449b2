/*
 * Connects MapDialogActivity's title text, picture image and focus list fields to views in a
 * source tree. It routes clicks on the picture and on the close button to the activity's onClick.
 * unbind releases the fields and listeners, and it can run only once.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gd.bgk.cloud.gcloud.R;

public class MapDialogActivity_ViewBinding implements Unbinder {
  private MapDialogActivity target;

  private View ivInDrawerPicView;
  private View ivDrawerCloseView;

  public MapDialogActivity_ViewBinding(MapDialogActivity target) {
    // With only an activity, views are looked up in its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MapDialogActivity_ViewBinding(final MapDialogActivity target, View source) {
    this.target = target;

    target.tv_inDrawer_title = Utils.findRequiredViewAsType(source, R.id.tv_inDrawer_title, "field 'tv_inDrawer_title'", TextView.class);
    // The picture view is both a field and a click target. It is found once, cast for the field,
    // and kept so its listener can be cleared later.
    View view = Utils.findRequiredView(source, R.id.iv_inDrawer_pic, "field 'iv_inDrawer_pic' and method 'onClick'");
    target.iv_inDrawer_pic = Utils.castView(view, R.id.iv_inDrawer_pic, "field 'iv_inDrawer_pic'", ImageView.class);
    this.ivInDrawerPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_drawer_focus, "field 'recyclerView'", RecyclerView.class);
    // The close button has no field. It is held here only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_drawer_close, "method 'onClick'");
    this.ivDrawerCloseView = view;
    // Drops rapid repeated clicks and then calls onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MapDialogActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_inDrawer_title = null;
    target.iv_inDrawer_pic = null;
    target.recyclerView = null;

    this.ivInDrawerPicView.setOnClickListener(null);
    this.ivInDrawerPicView = null;
    this.ivDrawerCloseView.setOnClickListener(null);
    this.ivDrawerCloseView = null;
  }
}
