/*
 * Butter Knife binding that finds the two @BindView views of PicMapActivity by id under a root
 * view and assigns them to its fields, then clears them on unbind.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gd.bgk.cloud.gcloud.R;

public class PicMapActivity_ViewBinding implements Unbinder {
  private PicMapActivity target;

  public PicMapActivity_ViewBinding(PicMapActivity target) {
    // When no root view is given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public PicMapActivity_ViewBinding(PicMapActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view has another type.
    target.iv_picMap = Utils.findRequiredViewAsType(source, R.id.iv_picMap, "field 'iv_picMap'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_picMap_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PicMapActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_picMap = null;
    target.recyclerView = null;
  }
}
