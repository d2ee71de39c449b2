/*
 * Replacement for the Hikvision iVMS mobile SDK (vendor jar, not served): SD card checks and the picture and video
 * directories (under the app's external files dir).
 */
package com.hikvision.sdk.utils;

import android.content.Context;
import android.os.Environment;

import com.hikvision.sdk.VMSNetSDK;

import java.io.File;

public class FileUtils {

    public static boolean isSDCardUsable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * @return SD卡剩余空间(字节)
     */
    public static long getSDCardRemainSize() {
        return getRootDir().getUsableSpace();
    }

    public static File getPictureDirPath() {
        return getDir("Picture");
    }

    public static File getVideoDirPath() {
        return getDir("Video");
    }

    private static File getRootDir() {
        Context context = VMSNetSDK.getApplication();
        File root = context.getExternalFilesDir(null);
        return root != null ? root : context.getFilesDir();
    }

    private static File getDir(String name) {
        File dir = new File(getRootDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
