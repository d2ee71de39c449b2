/*
 * Map screen that asks the presenter for a node list, converts each node's coordinates with
 * baidu2AMap, and draws one marker per node using an icon loaded by Glide and sized by node type;
 * points with warnings get an extra animated marker. The MapView needs the activity lifecycle
 * forwarded to it, which onCreate, onResume, onPause and onDestroy do. setMarker keeps the list in
 * lastData and writes converted coordinates into each bean as text. The marker click listener
 * finds a node by comparing the marker's latitude text with that stored text, then shows an info
 * window for points or opens MapDialogActivity for other types.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.base.BaseActivity;
import com.gd.bgk.cloud.gcloud.bean.ProFocusBean;
import com.gd.bgk.cloud.gcloud.bean.QueryMapNodeListBean;
import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;
import com.gd.bgk.cloud.gcloud.contract.MapContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.presenter.MapPresenter;
import com.gd.bgk.cloud.gcloud.view.MyInfoWindowAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MapActivity extends BaseActivity<MapPresenter> implements MapContract.View {

    @BindView(R.id.map_map)
    MapView mapView;
    /**
     * Taken from mapView once in initData; all later map calls use this instance.
     */
    private AMap aMap;
    private UiSettings mUiSettings;
    private double pi = 3.1415926535897932384626;
    private QueryMapNodeListBean nodeListBean;
    List<Marker> markers = new ArrayList<>();//用于后期销毁

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs the saved state passed to its own onCreate; mapView must already be bound
        // by super.onCreate, since it is used right here.
        mapView.onCreate(savedInstanceState);
    }

    /**
     * 百度转高德  解密
     *处理之后把处理结果返回
     */
    public LatLng bd_decrypt(QueryMapNodeListBean obj, double latitude, double longitude) {

        // Converted values are stored as Double.toString text; setMarker parses them back into the
        // marker position and the click listener compares a marker latitude's text with newLat, so
        // both sides round-trip to the same text.
        double[] array = baidu2AMap(latitude, longitude);
        obj.setNewLat(array[0] + "");
        obj.setNewLng(array[1] + "");
        return new LatLng(array[0],array[1]);
    }


    /**
     * 百度转高德坐标
     *
     * @param baiduLat  百度纬度
     * @param baiduLong 百度经度
     */
    public double[] baidu2AMap(double baiduLat, double baiduLong) {
        // A zero latitude or longitude is returned unchanged without conversion.
        if (baiduLat == 0 || baiduLong == 0) {
            return new double[]{baiduLat, baiduLong};
        }
        double[] amapGps = null;
        // 初始化反偏移坐标
        double fixLon = 0.006401062;
        // fixLon and fixLat hold the current guess of the offset between input and result; the
        // loop starts from these fixed values and refines them.
        double fixLat = 0.0060424805;
        // Two passes of fixed-point refinement: guess = input minus offset, apply the forward
        // mapping (radius z with a sine term, angle theta with a cosine term, then shifted by
        // 0.0065 and 0.006), and set result = guess + (input - forward(guess)); the new offset is
        // input minus result.
        for (int i = 0; i < 2; i++) {
            // Any exception inside a pass returns the input unchanged rather than a partial
            // result.
            try {
                amapGps = new double[2];
                double tempLon = baiduLong - fixLon;
                double tempLat = baiduLat - fixLat;
                double z = Math.sqrt(tempLon * tempLon + tempLat * tempLat) + sinOffset(tempLat);
                double theta = Math.atan2(tempLat, tempLon) + cosOffset(tempLon);
                amapGps[1] = z * Math.cos(theta) + 0.0065;
                amapGps[0] = z * Math.sin(theta) + 0.006;
                amapGps[1] = roundToEightDigits(amapGps[1]);
                amapGps[0] = roundToEightDigits(amapGps[0]);
                amapGps[1] = roundToEightDigits(baiduLong + tempLon - amapGps[1]);
                amapGps[0] = roundToEightDigits(baiduLat + tempLat - amapGps[0]);
                fixLon = baiduLong - amapGps[1];
                fixLat = baiduLat - amapGps[0];
            } catch (Throwable e) {
                return new double[]{baiduLat, baiduLong};
            }
        }

        return amapGps;

    }

    /**
     * Sine of the value read as degrees times 3000, scaled by 0.00002; it perturbs the radius in
     * the forward mapping.
     */
    private double sinOffset(double value) {
        return Math.sin(value * 3000.0 * (pi / 180.0)) * 0.00002;
    }

    /**
     * Cosine of the same angle scaled by 0.000003; it perturbs the angle in the forward mapping.
     */
    private double cosOffset(double value) {
        return Math.cos(value * 3000.0 * (pi / 180.0)) * 0.000003;
    }

    /**
     * Rounds half up to 8 decimal places through BigDecimal, e.g. 116.404000004 becomes 116.404.
     */
    private double roundToEightDigits(double value) {
        BigDecimal p = new BigDecimal(value);
        BigDecimal q = p.setScale(8, BigDecimal.ROUND_HALF_UP);
        return q.doubleValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_map;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void initData() {
        // The map is fetched only on the first call, starting at zoom level 4; mUiSettings is
        // assigned in the same branch.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.moveCamera(CameraUpdateFactory.zoomTo(4));
            mUiSettings = aMap.getUiSettings();
        }

        AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                //判断maker纬度相等
                for (int i = 0; i < lastData.size(); i++) {
                    // Matching uses the exact latitude text, so nodes sharing a converted latitude
                    // resolve to the first in lastData; lastData is read at click time, so it
                    // reflects the latest setMarker list.
                    if ((marker.getPosition().latitude + "").equals(lastData.get(i).getNewLat())) {
                        //类型判断
                        if (lastData.get(i).getType().equals("point")) {
                            // Points reuse the map's info window with this node's data; other
                            // types open MapDialogActivity with the bean as an extra and clear the
                            // custom adapter.
                            aMap.setInfoWindowAdapter(new MyInfoWindowAdapter(mContext, lastData.get(i)));
                        } else {
                            Intent intent = new Intent(MapActivity.this, MapDialogActivity.class);
                            intent.putExtra("obj", lastData.get(i));
                            ActivityUtils.startActivity(intent);
                            aMap.setInfoWindowAdapter(null);
                        }
                        marker.showInfoWindow();
                        break;
                    }
                }
                // Returning true marks the click as handled, so the map skips its own default
                // marker action.
                return true;
            }
        };
        aMap.setOnMarkerClickListener(markerClickListener);
        mUiSettings.setCompassEnabled(true);
        // The list is requested only after the click listener and compass are set up.
        presenter.queryMapNodeList();
    }

    /**
     * Replaced on each setMarker call; it starts empty, so a click before data arrives matches
     * nothing.
     */
    List<QueryMapNodeListBean> lastData = new ArrayList<>();

    @Override
    protected void initDagger() {
        DaggerMainComponent.builder().build().inject(this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    protected String setTitle() {
        return "地图展示";
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onErrorCode(ResponseParams responseParams) {

    }

    @Override
    public void setFocusData(List<ProFocusBean> data) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Markers collected in setMarker are destroyed before mapView.onDestroy releases the map.
        aMap.clear();
        for (Marker marker : markers) {
            marker.destroy();
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void setMarker(List<QueryMapNodeListBean> data) {
        // The list is kept by reference and converted in place before any marker is built, because
        // markers and clicks both read newLat and newLng.
        lastData = data;
        //转换坐标
        for (QueryMapNodeListBean obj : lastData) {
            // Lat and Lng must be numeric text; Double.parseDouble throws on null or non-numeric
            // values.
            bd_decrypt(obj, Double.parseDouble(obj.getLat()), Double.parseDouble(obj.getLng()));
        }
        for (QueryMapNodeListBean bean : lastData) {
            // Icons load asynchronously, so markers appear as each bitmap arrives and need not
            // follow list order; a load that fails adds no marker for that node.
            Glide.with(mContext).load(bean.getIcon()).asBitmap().into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    // The icon is drawn from the inflated map_marker layout, with the image sized
                    // 30 dp for project, 23 dp for section and 16 dp for point; other types keep
                    // the layout's own size.
                    View mapMarker = LayoutInflater.from(mContext).inflate(R.layout.map_marker, null);
                    ImageView iv_mapMarker = mapMarker.findViewById(R.id.iv_mapMarker);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_mapMarker.getLayoutParams();
                    if (bean.getType().equals("project")) {
                        layoutParams.width = ConvertUtils.dp2px(30);
                        layoutParams.height = ConvertUtils.dp2px(30);
                    } else if (bean.getType().equals("section")) {
                        layoutParams.width = ConvertUtils.dp2px(23);
                        layoutParams.height = ConvertUtils.dp2px(23);
                    } else if (bean.getType().equals("point")) {
                        layoutParams.width = ConvertUtils.dp2px(16);
                        layoutParams.height = ConvertUtils.dp2px(16);
                    }
                    iv_mapMarker.setLayoutParams(layoutParams);
                    iv_mapMarker.setImageBitmap(bitmap);
                    LatLng latLng = new LatLng(Double.parseDouble(bean.getNewLat()), Double.parseDouble(bean.getNewLng()));
                    final MarkerOptions markerOption = new MarkerOptions().title(bean.getName()).icon(BitmapDescriptorFactory.fromView(mapMarker)).position(latLng).draggable(false);
                    Marker addMarker = aMap.addMarker(markerOption);
                    // Points with at least one warning get a second marker at the same position
                    // whose icon alternates between two frames chosen by warning priority 1, 2 or
                    // 3.
                    if (bean.getType().equals("point") && bean.getWarnCount() > 0) {

                        ArrayList<BitmapDescriptor> giflist = new ArrayList<BitmapDescriptor>();
                        if (bean.getWarnPriority() == 1) {
                            giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.map_warn_a1));
                            giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.map_warn_a2));
                        } else if (bean.getWarnPriority() == 2) {
                            giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.map_warn_b1));
                            giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.map_warn_a2));
                        } else if (bean.getWarnPriority() == 3) {
                            giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.map_warn_c1));
                            giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.map_warn_a2));
                        }
                        MarkerOptions option = new MarkerOptions()
                                .title(bean.getName())
                                .position(latLng)
                                .icons(giflist)
                                .draggable(false);
                        Marker marker = aMap.addMarker(option);
                        marker.setAnchor(0.5f, 0.5f);//偏移量
                    }
                    if (addMarker != null) {
                        addMarker.setAnchor(0.5f, 0.5f);//偏移量
                        // Scales from zero to full size over 500 ms at constant speed, so each
                        // icon grows in as it appears.
                        Animation animation = new ScaleAnimation(0, 1, 0, 1);
                        animation.setInterpolator(new LinearInterpolator());
                        animation.setDuration(500);
                        addMarker.setAnimation(animation);
                        addMarker.startAnimation();
                    }
                    markers.add(addMarker);
                }
            });
        }
    }
}
