/*
 * Stand-in for the vendor's native library (Hikvision PlayM4 decoder/renderer, libPlayCtrl.so + jar): not rebuilt,
 * only the callbacks the SDK code uses.
 */
package org.MediaPlayer.PlayM4;

public class PlayerCallBack {

    public interface PlayerDisplayCB {
        void onDisplay(int port, byte[] data, int size, int width, int height, int frameTime, int dataType,
                       int reserved);
    }

    public interface PlayerFileRefCB {
        void onFileRefDone(int port);
    }

    public interface PlayerPlayEndCB {
        void onPlayEnd(int port);
    }
}
