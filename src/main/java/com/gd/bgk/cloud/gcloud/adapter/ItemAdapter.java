/*
 * Loads each string, as an image source for Glide, straight into the row view.
 */
package com.gd.bgk.cloud.gcloud.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The row's root view itself is cast, so the item layout's root must be an ImageView.
        Glide.with(mContext).load(item).into((ImageView) helper.itemView);
    }
}
