/*
 * Binds one followed-parameter row on the map page: a point name, the parameter's current value,
 * and the parameter name with its unit.
 */
package com.gd.bgk.cloud.gcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.bean.ProFocusBean;

/**
 * 地图页面--设备关注列表
 */

public class ItemMapFocusAdapter extends BaseQuickAdapter<ProFocusBean, BaseViewHolder> {

    public ItemMapFocusAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProFocusBean item) {
        helper.setText(R.id.tv_mapFocus_name, item.getParaName());
        helper.setText(R.id.tv_mapFocus_value, item.getParaValue());
        helper.setText(R.id.tv_mapFocus_name, item.getPointName());
        // The unit is wrapped in full-width parentheses, e.g. a unit of mm shows as the parameter
        // name followed by （mm）.
        helper.setText(R.id.tv_mapFocus_wuliliang, item.getParaName() + "（" + item.getUnit() + "）");
    }
}
