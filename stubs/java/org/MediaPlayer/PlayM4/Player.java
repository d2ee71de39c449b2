/*
 * Stand-in for the vendor's native library (Hikvision PlayM4 decoder/renderer, libPlayCtrl.so + jar): not rebuilt,
 * no decoding. A stream opens with its header ("IMKH", width, height, frame size, frames per second); each data frame
 * put in while playing counts as shown and goes to the display callback. getJPEG gives a JPEG of the picture size
 * (a blank picture). Local files (used only by LocalPlayback, which nothing in the app calls) are not played:
 * openFile refuses them.
 */
package org.MediaPlayer.PlayM4;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Keeps up to 32 ports: getPort hands out the lowest free slot, and freePort clears that slot and
 * any sound claim on it. openStream reads the header big-endian after the four-byte magic and
 * needs all four numbers positive. play needs an open port and a non-null holder, and getJPEG
 * needs at least one shown frame. The frame time passed to the display callback is frame*1000/fps,
 * so the 50th frame at 25 fps reports 2000. Every failure sets one lastError shared by all ports,
 * which getLastError returns whatever port it is given.
 */
public class Player {

    public static class MPInteger {
        public int value;
    }

    public static class MPRect {
        public int left;
        public int top;
        public int right;
        public int bottom;
    }

    private static final String TAG = "PlayM4";
    private static final Player INSTANCE = new Player();
    private static final int MAX_PORT = 32;
    private static final int HEADER_SIZE = 40;

    /** 错误码: 端口不可用, 参数错误, 调用顺序错误 */
    private static final int ERR_PORT = 1;
    private static final int ERR_PARA = 2;
    private static final int ERR_ORDER = 3;

    private final Port[] ports = new Port[MAX_PORT];
    private int lastError;
    private int soundPort = -1;

    private static class Port {
        int width;
        int height;
        int frameSize;
        int fps;
        boolean open;
        boolean playing;
        /** 已显示帧数 */
        int frame;
        SurfaceHolder holder;
        MPRect region;
        PlayerCallBack.PlayerDisplayCB displayCB;

        boolean readHeader(byte[] data, int size) {
            if (null == data || size < HEADER_SIZE || data.length < size) {
                return false;
            }
            ByteBuffer buffer = ByteBuffer.wrap(data, 0, size);
            byte[] magic = new byte[4];
            buffer.get(magic);
            if (!"IMKH".equals(new String(magic))) {
                return false;
            }
            width = buffer.getInt();
            height = buffer.getInt();
            frameSize = buffer.getInt();
            fps = buffer.getInt();
            return width > 0 && height > 0 && frameSize > 0 && fps > 0;
        }
    }

    public static Player getInstance() {
        return INSTANCE;
    }

    public synchronized int getPort() {
        for (int i = 0; i < MAX_PORT; i++) {
            if (null == ports[i]) {
                ports[i] = new Port();
                return i;
            }
        }
        lastError = ERR_PORT;
        return -1;
    }

    public synchronized boolean freePort(int port) {
        if (null == get(port)) {
            return false;
        }
        ports[port] = null;
        if (soundPort == port) {
            soundPort = -1;
        }
        return true;
    }

    public synchronized int getLastError(int port) {
        return lastError;
    }

    public synchronized boolean setStreamOpenMode(int port, int mode) {
        return null != get(port);
    }

    public synchronized boolean openStream(int port, byte[] header, int size, int bufferSize) {
        Port p = get(port);
        if (null == p) {
            return false;
        }
        if (!p.readHeader(header, size)) {
            return fail(ERR_PARA);
        }
        p.open = true;
        p.frame = 0;
        return true;
    }

    public synchronized boolean inputData(int port, byte[] data, int size) {
        Port p = get(port);
        if (null == p) {
            return false;
        }
        if (!p.open) {
            return fail(ERR_ORDER);
        }
        if (null == data || size <= 0) {
            return fail(ERR_PARA);
        }
        display(port, p, data, size);
        return true;
    }

    private void display(int port, Port p, byte[] data, int size) {
        if (!p.playing) {
            return;
        }
        p.frame++;
        if (1 == p.frame) {
            Log.i(TAG, "port " + port + ": first frame shown, " + p.width + "x" + p.height);
        }
        if (null != p.displayCB) {
            p.displayCB.onDisplay(port, data, size, p.width, p.height, p.frame * 1000 / p.fps, 0, 0);
        }
    }

    public synchronized boolean renderPrivateData(int port, int type, int enable) {
        return null != get(port);
    }

    public synchronized boolean setDisplayCB(int port, PlayerCallBack.PlayerDisplayCB callBack) {
        Port p = get(port);
        if (null == p) {
            return false;
        }
        p.displayCB = callBack;
        return true;
    }

    public synchronized boolean play(int port, SurfaceHolder holder) {
        Port p = get(port);
        if (null == p) {
            return false;
        }
        if (!p.open) {
            return fail(ERR_ORDER);
        }
        if (null == holder) {
            return fail(ERR_PARA);
        }
        p.holder = holder;
        p.playing = true;
        return true;
    }

    public synchronized boolean stop(int port) {
        Port p = get(port);
        if (null == p) {
            return false;
        }
        p.playing = false;
        if (soundPort == port) {
            soundPort = -1;
        }
        return true;
    }

    public synchronized boolean closeStream(int port) {
        Port p = get(port);
        if (null == p) {
            return false;
        }
        if (p.open) {
            Log.i(TAG, "port " + port + ": closed, " + p.frame + " frames shown");
        }
        p.open = false;
        p.playing = false;
        return true;
    }

    public synchronized boolean getJPEG(int port, byte[] buffer, int size, MPInteger jpegSize) {
        Port p = get(port);
        if (null == p) {
            return false;
        }
        if (0 == p.frame) {
            return fail(ERR_ORDER);
        }
        Bitmap bitmap = Bitmap.createBitmap(p.width, p.height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.DKGRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        bitmap.recycle();
        byte[] jpeg = out.toByteArray();
        if (null == buffer || jpeg.length > size || buffer.length < jpeg.length) {
            return fail(ERR_PARA);
        }
        System.arraycopy(jpeg, 0, buffer, 0, jpeg.length);
        jpegSize.value = jpeg.length;
        return true;
    }

    public synchronized boolean getPictureSize(int port, MPInteger width, MPInteger height) {
        Port p = get(port);
        if (null == p) {
            return false;
        }
        if (!p.open) {
            return fail(ERR_ORDER);
        }
        width.value = p.width;
        height.value = p.height;
        return true;
    }

    public synchronized boolean playSound(int port) {
        Port p = get(port);
        if (null == p) {
            return false;
        }
        if (!p.playing) {
            return fail(ERR_ORDER);
        }
        soundPort = port;
        return true;
    }

    public synchronized boolean stopSound() {
        if (-1 == soundPort) {
            return fail(ERR_ORDER);
        }
        soundPort = -1;
        return true;
    }

    /**
     * @param rect 显示的图像区域, null为整幅图像
     */
    public synchronized boolean setDisplayRegion(int port, int regionNum, MPRect rect, SurfaceHolder holder,
                                                 int enable) {
        Port p = get(port);
        if (null == p) {
            return false;
        }
        if (!p.playing) {
            return fail(ERR_ORDER);
        }
        if (null != rect && (rect.left < 0 || rect.top < 0 || rect.right > p.width || rect.bottom > p.height
                || rect.left >= rect.right || rect.top >= rect.bottom)) {
            return fail(ERR_PARA);
        }
        p.region = rect;
        p.holder = holder;
        return true;
    }

    public boolean setFileRefCB(int port, PlayerCallBack.PlayerFileRefCB callBack) {
        return null != get(port);
    }

    public boolean setFileEndCB(int port, PlayerCallBack.PlayerPlayEndCB callBack) {
        return null != get(port);
    }

    public boolean openFile(int port, String path) {
        return fail(ERR_PARA);
    }

    public boolean pause(int port, int pause) {
        return fail(ERR_ORDER);
    }

    public boolean setVideoWindow(int port, int regionNum, SurfaceHolder holder) {
        return fail(ERR_ORDER);
    }

    public long getFileTime(int port) {
        return -1;
    }

    public int getFileTotalFrames(int port) {
        return 0;
    }

    public boolean setCurrentFrameNum(int port, int frameNum) {
        return fail(ERR_ORDER);
    }

    public int getPlayedTime(int port) {
        return -1;
    }

    public boolean closeFile(int port) {
        return null != get(port);
    }

    private Port get(int port) {
        if (port < 0 || port >= MAX_PORT || null == ports[port]) {
            lastError = ERR_PORT;
            return null;
        }
        return ports[port];
    }

    private boolean fail(int error) {
        lastError = error;
        return false;
    }
}
