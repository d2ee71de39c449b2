/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps; its renderer needs native Android libraries that cannot
 * load under Robolectric, so nothing is drawn): a marker on an AMap. Taps reach the map's
 * OnMarkerClickListener through AMap.onMarkerTapped(Marker).
 */
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;

public final class Marker {

    private final AMap map;
    private final MarkerOptions options;
    private float anchorU = 0.5f;
    private float anchorV = 1f;
    private Animation animation;

    /** Made by AMap.addMarker. */
    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public void setAnchor(float anchorU, float anchorV) {
        this.anchorU = anchorU;
        this.anchorV = anchorV;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Nothing is drawn, so the animation only counts as started when one is set. */
    public boolean startAnimation() {
        return animation != null;
    }

    /** Shows the view of the map's InfoWindowAdapter (or the title) over the map. */
    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    public void destroy() {
        map.removeMarker(this);
    }
}
