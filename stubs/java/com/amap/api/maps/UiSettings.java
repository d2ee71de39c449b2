/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps; its renderer needs native Android libraries that cannot
 * load under Robolectric, so nothing is drawn): the map's UI switches.
 */
package com.amap.api.maps;

public class UiSettings {

    private boolean compassEnabled;

    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }
}
