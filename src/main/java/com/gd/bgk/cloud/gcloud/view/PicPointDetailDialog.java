/*
 * Shows a point's name, type, project and warning count in a dialog without a title, with a
 * checkbox that follows or unfollows the point on the backend. The box is already flipped when the
 * click arrives, and the request is then sent. Success writes the new state into the bean. An
 * error flips the box back to its earlier state and shows the message.
 */
package com.gd.bgk.cloud.gcloud.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.bean.QueryMapNodeListBean;
import com.gd.bgk.cloud.gcloud.model.ICallBack;
import com.gd.bgk.cloud.gcloud.model.PicMapModel;

/**
 * 图片标记中测点的详情，可关注/取消关注（focus 为 "1" 表示已关注）
 */
public class PicPointDetailDialog extends Dialog {

    public PicPointDetailDialog(Context context, final QueryMapNodeListBean bean) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pic_point_detail);
        ((TextView) findViewById(R.id.tv_picPointDetail_name)).setText(bean.getName());
        ((TextView) findViewById(R.id.tv_picPointDetail_type)).setText("类型：" + bean.getTypeName());
        ((TextView) findViewById(R.id.tv_picPointDetail_project)).setText("所属工程：" + bean.getParentProjectName());
        ((TextView) findViewById(R.id.tv_picPointDetail_warnCount)).setText("告警数：" + bean.getWarnCount());
        final CheckBox cb_picPointDetail_focus = findViewById(R.id.cb_picPointDetail_focus);
        // Only the exact string "1" counts as followed; null or any other value leaves the box
        // unchecked.
        cb_picPointDetail_focus.setChecked("1".equals(bean.getFocus()));
        cb_picPointDetail_focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read after the click has already toggled the box, so this is the state the user
                // asks for, not the previous one.
                final boolean focus = cb_picPointDetail_focus.isChecked();
                ICallBack<String> callBack = new ICallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        bean.setFocus(focus ? "1" : "0");
                        ToastUtils.showShort(focus ? "关注成功" : "已取消关注");
                    }

                    @Override
                    public void onError(int error, String msg) {
                        // Restores the state from before the tap; the bean is left unchanged on
                        // failure.
                        cb_picPointDetail_focus.setChecked(!focus);
                        ToastUtils.showShort(msg);
                    }
                };
                PicMapModel model = new PicMapModel();
                if (focus) {
                    // Both ids must be decimal integer strings; otherwise Integer.parseInt throws
                    // NumberFormatException before any request is made.
                    model.addUserPointFocus(Integer.parseInt(bean.getId()), Integer.parseInt(bean.getpId()), callBack);
                } else {
                    model.delUserPointFocus(Integer.parseInt(bean.getId()), Integer.parseInt(bean.getpId()), callBack);
                }
            }
        });
    }
}
