/*
 * Binds one device row: the device's name plus up to seven status dots, each coloured by the
 * matching entry of the device's status list.
 */
package com.gd.bgk.cloud.gcloud.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class DeviceStateAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {
    public DeviceStateAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBean item) {
        helper.setText(R.id.textView21, item.getRtuName());
        // The seven dot views are collected in display order, so status entry i colours dot i; for
        // example, the third entry sets the third dot.
        List<View> viewList = new ArrayList<>();
        viewList.add(helper.getView(R.id.tv_item_deviceState_1));
        viewList.add(helper.getView(R.id.tv_item_deviceState_2));
        viewList.add(helper.getView(R.id.tv_item_deviceState_3));
        viewList.add(helper.getView(R.id.tv_item_deviceState_4));
        viewList.add(helper.getView(R.id.tv_item_deviceState_5));
        viewList.add(helper.getView(R.id.tv_item_deviceState_6));
        viewList.add(helper.getView(R.id.tv_item_deviceState_7));
        // Only red, green and grey are matched. Any other colour string leaves that dot's
        // background as it was, and dots beyond the list's length are not touched.
        for (int i = 0; i < item.getStatusList().size(); i++) {
            if (item.getStatusList().get(i).getColor().equals("red")) {
                viewList.get(i).setBackgroundResource(R.drawable.shape_oval_red);
            } else if (item.getStatusList().get(i).getColor().equals("green")) {
                viewList.get(i).setBackgroundResource(R.drawable.shape_oval_green);
            } else if (item.getStatusList().get(i).getColor().equals("grey")) {
                viewList.get(i).setBackgroundResource(R.drawable.shape_oval_grey);
            }
        }
    }
}
