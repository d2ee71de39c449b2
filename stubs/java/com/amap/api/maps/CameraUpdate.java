/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps; its renderer needs native Android libraries that cannot
 * load under Robolectric, so nothing is drawn): a camera change (only a zoom level here).
 */
package com.amap.api.maps;

public final class CameraUpdate {

    final float zoom;

    CameraUpdate(float zoom) {
        this.zoom = zoom;
    }
}
