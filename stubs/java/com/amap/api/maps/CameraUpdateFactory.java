/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps; its renderer needs native Android libraries that cannot
 * load under Robolectric, so nothing is drawn): makes camera changes.
 */
package com.amap.api.maps;

public final class CameraUpdateFactory {

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(zoom);
    }
}
