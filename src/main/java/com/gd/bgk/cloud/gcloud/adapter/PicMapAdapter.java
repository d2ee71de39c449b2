/*
 * Binds one map-node row: an icon sized by the node's type, the node's name, and a detail button
 * whose clicks go to the adapter's child-click listener.
 */
package com.gd.bgk.cloud.gcloud.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.bean.QueryMapNodeListBean;

public class PicMapAdapter extends BaseQuickAdapter<QueryMapNodeListBean, BaseViewHolder> {

    public PicMapAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryMapNodeListBean item) {

        ImageView imageView = helper.getView(R.id.iv_itemPicMapPoint_logo);
        // This cast only holds while the icon's parent is a ConstraintLayout.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        // Project icons are 30dp square, section icons 23dp and point icons 16dp. Any other type
        // keeps the size the params already had, which on a recycled row is whatever the last
        // bound node set.
        if (item.getType().equals("project")) {
            params.width = ConvertUtils.dp2px(30);
            params.height = ConvertUtils.dp2px(30);
        } else if (item.getType().equals("section")) {
            params.width = ConvertUtils.dp2px(23);
            params.height = ConvertUtils.dp2px(23);
        } else if (item.getType().equals("point")) {
            params.width = ConvertUtils.dp2px(16);
            params.height = ConvertUtils.dp2px(16);
        }

        // Reassigning the params makes the view lay out again at the new size.
        imageView.setLayoutParams(params);

        Glide.with(mContext).load(item.getIcon()).into(imageView);
        helper.addOnClickListener(R.id.btn_picMap_detail);
        helper.setText(R.id.tv_itemPicMapPoint_name, item.getName());
        if (item.getType().equals("point")) {
        } else {
        }
    }
}
