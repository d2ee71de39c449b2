/*
 * Butter Knife binding that stores the value input in the activity and sends debounced save-button
 * clicks to onClick. Unbind nulls the field, detaches the listener, and throws if it is repeated.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gd.bgk.cloud.gcloud.R;

public class SaveComDataActivity_ViewBinding implements Unbinder {
  private SaveComDataActivity target;

  /**
   * Held only so unbind can remove the save button's listener.
   */
  private View btnScdSaveView;

  public SaveComDataActivity_ViewBinding(SaveComDataActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SaveComDataActivity_ViewBinding(final SaveComDataActivity target, View source) {
    this.target = target;

    View view;
    target.et_scd_value = Utils.findRequiredViewAsType(source, R.id.et_scd_value, "field 'et_scd_value'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_scd_save, "method 'onClick'");
    btnScdSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SaveComDataActivity target = this.target;
    // Nulling target below makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_scd_value = null;

    btnScdSaveView.setOnClickListener(null);
    btnScdSaveView = null;
  }
}
