/*
 * Binds one calendar cell from a DeviceStatusBean: the day number, taken from a dash-separated
 * date string, drawn over a dot coloured by the bean's status colour. A day part of "88" marks a
 * cell with no day, which is blanked and hidden. Item ids are the row positions.
 */
package com.gd.bgk.cloud.gcloud.adapter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.bean.DeviceStatusBean;

public class DeviceStateCalAdapter extends BaseQuickAdapter<DeviceStatusBean, BaseViewHolder> {
    public DeviceStateCalAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceStatusBean bean) {
        // Any exception while parsing or binding, such as a date with fewer than three
        // dash-separated parts, is logged and the rest of the cell's binding is skipped.
        try {
            // An empty date leaves the cell unchanged.
            if (!StringUtils.isEmpty(bean.getDate())) {
                // The third dash-separated part is the day, e.g. a date ending in -07 shows 07; a
                // day of 88 takes the else branch and hides the cell.
                if (!bean.getDate().split("-")[2].equals("88")) {
                    helper.setVisible(R.id.view_item_calendar, true);
                    helper.setText(R.id.tv_item_calendar_value, bean.getDate().split("-")[2]);
                    if (bean.getColor().equals("red")) {
                        helper.setBackgroundRes(R.id.view_item_calendar, R.drawable.shape_oval_red);
                    } else {
                        if (bean.getColor().equals("green")) {
                            helper.setBackgroundRes(R.id.view_item_calendar, R.drawable.shape_oval_green);
                        } else {
                            if (bean.getColor().equals("grey")) {
                                helper.setBackgroundRes(R.id.view_item_calendar, R.drawable.shape_oval_grey);
                            }
                        }
                    }
                } else {
                    helper.setText(R.id.tv_item_calendar_value, "");
                    helper.setVisible(R.id.view_item_calendar, false);
                }
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Ids equal positions, so an id names a slot in the list rather than a particular day.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
