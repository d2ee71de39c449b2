/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps; its renderer needs native Android libraries that cannot
 * load under Robolectric, so nothing is drawn): the map view. It holds its one AMap and shows the
 * info window of the marker whose showInfoWindow() was called, as a child view.
 */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptorFactory;

public class MapView extends FrameLayout {

    private final AMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BitmapDescriptorFactory.setContext(context);
        map = new AMap(this);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Empty here; the SDK drives its map from these.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }
}
