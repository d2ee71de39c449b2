/*
 * Stand-in for the vendor's native library (Hikvision MCRSDK RTSP client, libMCRSDK.so + jar): not rebuilt, only
 * what the SDK code calls.
 */
package com.hik.mcrsdk.rtsp;

public interface RtspClientCallback {

    void onMessageCallBack(int type, int subType, int userId, int userParam, int dataHandle);

    /**
     * @param dataType 1: 码流头, 2: 码流数据
     */
    void onDataCallBack(int handle, int dataType, byte[] data, int size, int channelNo, int width, int height);
}
