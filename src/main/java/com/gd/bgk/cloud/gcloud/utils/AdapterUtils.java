/*
 * Gives a BaseQuickAdapter a freshly inflated empty view, either a loading layout or an empty-data
 * layout.
 */
package com.gd.bgk.cloud.gcloud.utils;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gd.bgk.cloud.gcloud.R;

public class AdapterUtils {

    /**
     * 设置列表的空视图：isLoading 为 true 时显示加载中，否则显示暂无数据
     */
    public static void setAdapterEmptyView(Context context, BaseQuickAdapter adapter, boolean isLoading) {
        // Inflates with a null parent on every call, so each call builds a new view. Calling it
        // again with false after a load replaces the loading view with the empty-data layout.
        View view = View.inflate(context, isLoading ? R.layout.loading_view : R.layout.empty_data, null);
        adapter.setEmptyView(view);
    }
}
