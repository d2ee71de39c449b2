/*
 * Keeps the running Application in a static field and looks up the device's Wi-Fi hardware
 * address. onCreate stores the instance and starts the utility library, so getIns returns this
 * object only after the platform has created the application. getMacAddress asks the WifiManager
 * first, then reads the wlan0 network interface, and returns DEFAULT_MAC when neither gives a
 * usable value.
 */
package com.gd.bgk.cloud.gcloud;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.blankj.utilcode.util.Utils;

import java.net.NetworkInterface;
import java.net.SocketException;

public class App extends Application {
    /**
     * 取不到网卡地址时使用的默认值
     */
    private static final String DEFAULT_MAC = "02:00:00:00:00:00";

    /**
     * Set in onCreate and null before that call.
     */
    private static App ins;

    @Override
    public void onCreate() {
        super.onCreate();
        ins = this;
        Utils.init(this);
    }

    public static App getIns() {
        return ins;
    }

    /**
     * 本机 Wi-Fi 网卡的 MAC 地址（视频平台登录用）
     */
    public String getMacAddress() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            WifiInfo info = wifiManager.getConnectionInfo();
            // A reported value equal to DEFAULT_MAC counts as unavailable, so the interface lookup
            // is tried next.
            if (info != null && info.getMacAddress() != null && !DEFAULT_MAC.equals(info.getMacAddress())) {
                return info.getMacAddress();
            }
        }
        try {
            NetworkInterface networkInterface = NetworkInterface.getByName("wlan0");
            if (networkInterface != null && networkInterface.getHardwareAddress() != null) {
                StringBuilder builder = new StringBuilder();
                for (byte b : networkInterface.getHardwareAddress()) {
                    if (builder.length() > 0) {
                        builder.append(':');
                    }
                    // Each byte becomes two lowercase hex digits, so the bytes 0x0A and 0xFF give
                    // "0a:ff".
                    builder.append(String.format("%02x", b));
                }
                // An empty hardware address array leaves the builder empty, and the method falls
                // through to the default.
                if (builder.length() > 0) {
                    return builder.toString();
                }
            }
        } catch (SocketException e) {
            // The exception is only logged, and the default value is returned below.
            e.printStackTrace();
        }
        return DEFAULT_MAC;
    }
}
