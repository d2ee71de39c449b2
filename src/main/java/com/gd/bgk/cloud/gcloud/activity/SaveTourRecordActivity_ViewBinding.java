/*
 * Butter Knife binding that stores the name input and picture grid in the activity and routes
 * debounced clicks from both the pick and save buttons to the same onClick, which tells them apart
 * by view id. Unbind nulls the fields, removes both listeners, and throws on a second call.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gd.bgk.cloud.gcloud.R;

public class SaveTourRecordActivity_ViewBinding implements Unbinder {
  private SaveTourRecordActivity target;

  /**
   * Neither button has an activity field, so these references exist only for unbind to detach
   * their listeners.
   */
  private View btnSaveTourPickView;

  private View btnSaveTourSaveView;

  public SaveTourRecordActivity_ViewBinding(SaveTourRecordActivity target) {
    // The lookup root is the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SaveTourRecordActivity_ViewBinding(final SaveTourRecordActivity target, View source) {
    this.target = target;

    View view;
    target.et_saveTour_name = Utils.findRequiredViewAsType(source, R.id.et_saveTour_name, "field 'et_saveTour_name'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_saveTour_pictures, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_saveTour_pick, "method 'onClick'");
    btnSaveTourPickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The local view variable is reused here; the pick button was already saved in its own field.
    view = Utils.findRequiredView(source, R.id.btn_saveTour_save, "method 'onClick'");
    btnSaveTourSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SaveTourRecordActivity target = this.target;
    // Nulling target below is what lets this check reject a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_saveTour_name = null;
    target.recyclerView = null;

    btnSaveTourPickView.setOnClickListener(null);
    btnSaveTourPickView = null;
    btnSaveTourSaveView.setOnClickListener(null);
    btnSaveTourSaveView = null;
  }
}
