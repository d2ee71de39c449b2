/*
 * Binds one inspection-record row: the record's time and a status icon chosen by its check status.
 */
package com.gd.bgk.cloud.gcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.bean.TourRecordBean;

public class TourRecordListAdapter extends BaseQuickAdapter<TourRecordBean, BaseViewHolder> {
    public TourRecordListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TourRecordBean bean) {
        helper.setText(R.id.iv_item_tourRecord_time, bean.getTime());
        // Statuses 1, 2 and 3 each map to their own icon. Any other value sets no image, so the
        // view keeps whatever it showed before, including on a recycled row.
        switch (bean.getCheckStatus()) {
            case 1:
                helper.setImageResource(R.id.iv_item_tourRecord_state, R.mipmap.icon_status1);
                break;
            case 2:
                helper.setImageResource(R.id.iv_item_tourRecord_state, R.mipmap.icon_status2);

                break;
            case 3:
                helper.setImageResource(R.id.iv_item_tourRecord_state, R.mipmap.icon_status3);

                break;
        }
    }
}
