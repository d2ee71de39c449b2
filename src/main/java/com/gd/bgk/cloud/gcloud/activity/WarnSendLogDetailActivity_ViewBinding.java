/*
 * Connects the view fields of WarnSendLogDetailActivity to the views under a root view and routes
 * clicks on btn_warnSend to the activity's onClick. The constructor looks up every field once.
 * unbind sets those fields back to null and removes the click listener, and it may run only once
 * per binding.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gd.bgk.cloud.gcloud.R;

public class WarnSendLogDetailActivity_ViewBinding implements Unbinder {
  private WarnSendLogDetailActivity target;

  private View btnWarnSendView;

  public WarnSendLogDetailActivity_ViewBinding(WarnSendLogDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set. Otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public WarnSendLogDetailActivity_ViewBinding(final WarnSendLogDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is absent from the root or is of another type, so a
    // layout missing any of these views fails here rather than later.
    target.tv_warnInfoDetail_content = Utils.findRequiredViewAsType(source, R.id.tv_warnInfoDetail_content, "field 'tv_warnInfoDetail_content'", TextView.class);
    target.et_warnInfoDetail_dealRemark = Utils.findRequiredViewAsType(source, R.id.et_warnInfoDetail_dealRemark, "field 'et_warnInfoDetail_dealRemark'", EditText.class);
    target.tv_warnInfoDetail_dealRemark = Utils.findRequiredViewAsType(source, R.id.tv_warnInfoDetail_dealRemark, "field 'tv_warnInfoDetail_dealRemark'", TextView.class);
    target.tv_warnInfoDetail_paraId = Utils.findRequiredViewAsType(source, R.id.tv_warnInfoDetail_paraId, "field 'tv_warnInfoDetail_paraId'", TextView.class);
    target.tv_warnInfoDetail_priority = Utils.findRequiredViewAsType(source, R.id.tv_warnInfoDetail_priority, "field 'tv_warnInfoDetail_priority'", TextView.class);
    target.tv_warnInfoDetail_warningTimeStr = Utils.findRequiredViewAsType(source, R.id.tv_warnInfoDetail_warningTimeStr, "field 'tv_warnInfoDetail_warningTimeStr'", TextView.class);
    target.tv_warnInfoDetail_valueName = Utils.findRequiredViewAsType(source, R.id.tv_warnInfoDetail_valueName, "field 'tv_warnInfoDetail_valueName'", TextView.class);
    target.et_warnInfoDetail_remarks = Utils.findRequiredViewAsType(source, R.id.et_warnInfoDetail_remarks, "field 'et_warnInfoDetail_remarks'", EditText.class);
    target.tv_warnInfoDetail_remarks = Utils.findRequiredViewAsType(source, R.id.tv_warnInfoDetail_remarks, "field 'tv_warnInfoDetail_remarks'", TextView.class);
    target.tv_warnInfoDetail_dealUser = Utils.findRequiredViewAsType(source, R.id.tv_warnInfoDetail_dealUser, "field 'tv_warnInfoDetail_dealUser'", TextView.class);
    target.tv_warnInfoDetail_dealTime = Utils.findRequiredViewAsType(source, R.id.tv_warnInfoDetail_dealTime, "field 'tv_warnInfoDetail_dealTime'", TextView.class);
    target.tr_warnInfoDetail_dealUser = Utils.findRequiredViewAsType(source, R.id.tr_warnInfoDetail_dealUser, "field 'tr_warnInfoDetail_dealUser'", TableRow.class);
    target.tr_warnInfoDetail_dealTime = Utils.findRequiredViewAsType(source, R.id.tr_warnInfoDetail_dealTime, "field 'tr_warnInfoDetail_dealTime'", TableRow.class);
    // The button is looked up once as a plain View and serves both the field and the listener. It
    // is kept in btnWarnSendView so unbind can detach the listener even after the field is
    // cleared.
    view = Utils.findRequiredView(source, R.id.btn_warnSend, "field 'btn_warnSend' and method 'onClick'");
    target.btn_warnSend = Utils.castView(view, R.id.btn_warnSend, "field 'btn_warnSend'", Button.class);
    btnWarnSendView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession. This keeps a
    // double tap from sending dealOneWarnRecord twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WarnSendLogDetailActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_warnInfoDetail_content = null;
    target.et_warnInfoDetail_dealRemark = null;
    target.tv_warnInfoDetail_dealRemark = null;
    target.tv_warnInfoDetail_paraId = null;
    target.tv_warnInfoDetail_priority = null;
    target.tv_warnInfoDetail_warningTimeStr = null;
    target.tv_warnInfoDetail_valueName = null;
    target.et_warnInfoDetail_remarks = null;
    target.tv_warnInfoDetail_remarks = null;
    target.tv_warnInfoDetail_dealUser = null;
    target.tv_warnInfoDetail_dealTime = null;
    target.tr_warnInfoDetail_dealUser = null;
    target.tr_warnInfoDetail_dealTime = null;
    target.btn_warnSend = null;

    // Clearing the listener removes the button's reference to this binding and, through it, to the
    // activity.
    btnWarnSendView.setOnClickListener(null);
    btnWarnSendView = null;
  }
}
