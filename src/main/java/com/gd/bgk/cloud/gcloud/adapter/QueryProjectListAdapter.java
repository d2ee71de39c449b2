/*
 * Binds one project row: its name, its type name, and its description after a label meaning
 * project description. Glide loads an icon from the project's icon URL into the row's image view.
 */
package com.gd.bgk.cloud.gcloud.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.bean.ProjectBean;

public class QueryProjectListAdapter extends BaseQuickAdapter<ProjectBean, BaseViewHolder> {
    public QueryProjectListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectBean item) {
        helper.setText(R.id.textView4, item.getProjectName());
        helper.setText(R.id.textView6, item.getTypeName());
        helper.setText(R.id.textView7, "工程描述：" + item.getProjectDesc());
        Glide.with(mContext).load(item.getIconUrl()).into((ImageView)helper.getView(R.id.imageView5));

    }
}
