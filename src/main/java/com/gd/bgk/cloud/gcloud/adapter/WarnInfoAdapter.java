/*
 * Binds one warning-log row: the warning time, its content, and a priority badge whose text,
 * background colour and two icons all follow the priority level. Clicks on the notice view go to
 * the adapter's child-click listener rather than being handled here.
 */
package com.gd.bgk.cloud.gcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.bean.WarnSendLogBean;

public class WarnInfoAdapter extends BaseQuickAdapter<WarnSendLogBean, BaseViewHolder> {
    public WarnInfoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WarnSendLogBean bean) {
        helper.setText(R.id.tv_warnInfo_time, bean.getWarningTimeStr());
        helper.setText(R.id.tv_warnInfo_detail, bean.getContent());
        helper.addOnClickListener(R.id.view_warnInfo_notice);
        // Levels 1, 2 and 3 map to labels meaning level one to three, each with its own colour and
        // icon pair. Any other priority leaves the badge and both icons as they were last bound,
        // which on a recycled row may belong to another warning.
        switch (bean.getPriority()) {
            case 0: //0-危急，按一级显示
            case 1:
                helper.setText(R.id.tv_warnInfo_priority, "一级");
                helper.setBackgroundColor(R.id.tv_warnInfo_priority, mContext.getResources().getColor(R.color.warn_1));
                helper.setImageResource(R.id.iv_warnInfo_edit, R.mipmap.icon_warn_edit_1);
                helper.setImageResource(R.id.iv_warnInfo_notice, R.mipmap.icon_warn_1);
                break;
            case 2:
                helper.setText(R.id.tv_warnInfo_priority, "二级");
                helper.setBackgroundColor(R.id.tv_warnInfo_priority, mContext.getResources().getColor(R.color.warn_2));
                helper.setImageResource(R.id.iv_warnInfo_edit, R.mipmap.icon_warn_edit_2);
                helper.setImageResource(R.id.iv_warnInfo_notice, R.mipmap.icon_warn_2);
                break;
            case 3:
                helper.setText(R.id.tv_warnInfo_priority, "三级");
                helper.setBackgroundColor(R.id.tv_warnInfo_priority, mContext.getResources().getColor(R.color.warn_3));
                helper.setImageResource(R.id.iv_warnInfo_edit, R.mipmap.icon_warn_edit_3);
                helper.setImageResource(R.id.iv_warnInfo_notice, R.mipmap.icon_warn_3);
                break;

        }
    }
}
