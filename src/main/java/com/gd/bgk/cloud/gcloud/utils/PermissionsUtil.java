/*
 * Lists the runtime permissions requested together: external storage write and read, camera, and
 * audio recording.
 */
package com.gd.bgk.cloud.gcloud.utils;

import android.Manifest;

public class PermissionsUtil {

    /**
     * 启动时申请的权限
     */
    public static String[] permissionsGroup = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };
}
