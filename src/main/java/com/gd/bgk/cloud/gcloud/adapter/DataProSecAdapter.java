/*
 * Binds a two-level expandable list: Level0Item header rows show a node's icon, name, type,
 * optional code and an expand arrow, and Level1Item child rows show one parameter's name, value,
 * time and unit. The base multi-item adapter picks each row's layout from the entity's item type,
 * and convert then casts the entity to the bean matching that type. Rows that carry a warning id
 * get a highlighted title at both levels.
 */
package com.gd.bgk.cloud.gcloud.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.bean.Level0Item;
import com.gd.bgk.cloud.gcloud.bean.Level1Item;

import java.util.List;

public class DataProSecAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Item-type keys. Entities must return exactly these values from getItemType for the casts in
     * convert to hold, and the two values must stay distinct.
     */
    public static final int TYPE_LEVEL_0 = 5140;
    public static final int TYPE_LEVEL_1 = 5141;

    private boolean isOnlyExpandOne = false;

    /**
     * Registers one layout per item type before any row is bound; a type with no registration has
     * no layout to inflate.
     */
    public DataProSecAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_expandable_lv1);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                // setGone(id, false) hides the view, so the top row has no divider and every later
                // row shows one.
                if (holder.getPosition() == 0) {
                    holder.setGone(R.id.divider17, false);
                } else {
                    holder.setGone(R.id.divider17, true);
                }
                final Level0Item lv0 = (Level0Item) item;
                LogUtils.d("type->" + lv0.getType());
                Glide.with(mContext).load(lv0.getIcon())
                        .fitCenter()
                        .into((ImageView) holder.getView(R.id.item_loca_head));
                holder.setText(R.id.item_loca_title, lv0.getNodeName());
                holder.setText(R.id.item_loca_type, "类型：" + lv0.getTypeName());

                if (StringUtils.isEmpty(lv0.getNodeCode())) {
                    holder.getView(R.id.item_loca_typeCode).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.item_loca_typeCode).setVisibility(View.VISIBLE);
                    // A sensor node's code is labelled as a channel and any other type's as a
                    // code; an empty code hides the view instead, so no bare label appears.
                    if ("sensor".equals(lv0.getType())) {
                        holder.setText(R.id.item_loca_typeCode, "通道：" + lv0.getNodeCode());
                    } else {
                        holder.setText(R.id.item_loca_typeCode, "编码：" + lv0.getNodeCode());
                    }
                }
                // The arrow follows the expanded flag each time the row is bound, so it flips
                // after an expand or collapse once the row is rebound.
                holder.setImageResource(R.id.iv, lv0.isExpanded() ? R.mipmap.arrow_b : R.mipmap.arrow_r);
                if (StringUtils.isEmpty(lv0.getWarnPointId())) {
                    holder.setTextColor(R.id.item_loca_title, Color.parseColor("#757575"));
                } else {
                    holder.setTextColor(R.id.item_loca_title, Color.parseColor("#FF0000"));
                }
                // Only a leaf tag of "0" hides the arrow; any other tag shows it.
                if (lv0.getLeafTag().equals("0")) {
                    holder.setGone(R.id.iv, false);
                } else {
                    holder.setGone(R.id.iv, true);
                }
                break;
            case TYPE_LEVEL_1:
                final Level1Item lv1 = (Level1Item) item;
                holder.setText(R.id.tv_item_lv2_title, lv1.getParaName());
                holder.setText(R.id.tv_item_lv2_value, lv1.getParaValue());
                holder.setText(R.id.tv_item_lv2_time, lv1.getTime());
                // The unit goes in full-width parentheses after the measured-value label, e.g. a
                // unit of mm gives 测值（mm）.
                holder.setText(R.id.tv_item_lv2_unit, "测值（" + lv1.getUnit() + "）");
                if (StringUtils.isEmpty(lv1.getWarnParaId())) {
                    holder.setTextColor(R.id.tv_item_lv2_title, Color.parseColor("#FFFFFF"));
                } else {
                    holder.setTextColor(R.id.tv_item_lv2_title, Color.parseColor("#FF0000"));
                }
                break;
        }
    }

}
