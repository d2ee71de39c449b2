/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps; its renderer needs native Android libraries that cannot
 * load under Robolectric, so nothing is drawn): a marker image.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
