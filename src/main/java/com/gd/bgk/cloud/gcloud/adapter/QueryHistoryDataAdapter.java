/*
 * Binds one history row: the reading's time and its parameter value, both shown exactly as the
 * bean returns them with no formatting.
 */
package com.gd.bgk.cloud.gcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.bean.QueryHistoryDataBean;

public class QueryHistoryDataAdapter extends BaseQuickAdapter<QueryHistoryDataBean, BaseViewHolder> {
    public QueryHistoryDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryHistoryDataBean bean) {
        helper.setText(R.id.tv_queryHis_time, bean.getTime());
        helper.setText(R.id.tv_queryHis_value, bean.getParaValue());
    }
}
