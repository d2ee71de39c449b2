/*
 * Builds a map info window showing the name and type name of the point bean given at construction.
 */
package com.gd.bgk.cloud.gcloud.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.bean.QueryMapNodeListBean;

/**
 * 地图上测点的信息窗：名称与类型
 */
public class MyInfoWindowAdapter implements AMap.InfoWindowAdapter {
    private Context context;
    /**
     * Fixed at construction, so every marker using this adapter shows this same bean's text,
     * whichever marker is passed in.
     */
    private QueryMapNodeListBean bean;

    public MyInfoWindowAdapter(Context context, QueryMapNodeListBean bean) {
        this.context = context;
        this.bean = bean;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A new view is inflated on each call; with a null root, the layout params of the layout's
        // root are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.info_window_point, null);
        ((TextView) view.findViewById(R.id.tv_infoWindow_name)).setText(bean.getName());
        ((TextView) view.findViewById(R.id.tv_infoWindow_type)).setText(bean.getTypeName());
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
