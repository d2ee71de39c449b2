/*
 * Binds one video row with its name and a 1-based sequence number.
 */
package com.gd.bgk.cloud.gcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.bean.ProjectVideoBean;

public class ProjectVideoAdapter extends BaseQuickAdapter<ProjectVideoBean, BaseViewHolder> {
    public ProjectVideoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectVideoBean bean) {
        helper.setText(R.id.iv_item_tourRecord_time, bean.getName());
        // Adding one makes the first row show 1. The empty string turns the int into text, so the
        // call is not taken as a string resource id.
        helper.setText(R.id.tv_item_tourRecord_state, (helper.getPosition() + 1) + "");

    }
}
