/*
 * Binds PhotoActivity's imageView9 field to the PhotoView with that id and sends its clicks,
 * debounced, to the activity's onClick. unbind clears the field and removes the listener.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gd.bgk.cloud.gcloud.R;
import com.github.chrisbanes.photoview.PhotoView;

public class PhotoActivity_ViewBinding implements Unbinder {
  private PhotoActivity target;

  private View imageView9View;

  public PhotoActivity_ViewBinding(PhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoActivity_ViewBinding(final PhotoActivity target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.imageView9, "field 'imageView9' and method 'onClick'");
    target.imageView9 = Utils.castView(view, R.id.imageView9, "field 'imageView9'", PhotoView.class);
    // The view is kept apart from the field so unbind can still remove its click listener after
    // the field has been nulled.
    imageView9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoActivity target = this.target;
    // target is nulled on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView9 = null;

    imageView9View.setOnClickListener(null);
    imageView9View = null;
  }
}
