/*
 * Binds one inspection-configuration row: its name, its period after a label meaning inspection
 * period, and the person in charge after a label meaning person in charge.
 */
package com.gd.bgk.cloud.gcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.bean.TourConfBean;

public class TourConfListAdapter extends BaseQuickAdapter<TourConfBean, BaseViewHolder> {
    public TourConfListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TourConfBean bean) {
        helper.setText(R.id.tv_itemTourConfList_title, bean.getName());
        helper.setText(R.id.tv_itemTourConfList_zq, "巡检周期：" + bean.getPeriod());
        helper.setText(R.id.tv_itemTourConfList_person, "负责人：" + bean.getChargePersion());
    }
}
