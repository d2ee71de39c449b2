/*
 * Stand-in for the vendor's native library (Hikvision MCRSDK RTSP client, libMCRSDK.so + jar): not rebuilt.
 * startRtspProc connects to the rtsp:// address (the video platform stand-in serves it), sends
 * "PLAY <url> RTSP/1.0", reads the status line and then frames (1 byte type, 4 bytes length, data) on its own thread,
 * handing each to the callback: type 1 the stream header, type 2 stream data. A lost connection is reported as
 * message 258.
 */
package com.hik.mcrsdk.rtsp;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

public class RtspClient {

    private static final RtspClient INSTANCE = new RtspClient();

    /** RTSP连接异常 */
    private static final int MSG_RTSP_EXCEPTION = 258;

    private final Map<Integer, Engine> engines = new HashMap<Integer, Engine>();
    private int nextHandle;
    private int lastError;

    public static RtspClient getInstance() {
        return INSTANCE;
    }

    /**
     * @param dataType 回调数据类型: 1 码流头, 2 码流数据, 3 全部
     * @return 句柄
     */
    public synchronized int createRtspClientEngine(RtspClientCallback callback, int dataType) {
        if (null == callback) {
            lastError = 1;
            return -1;
        }
        engines.put(nextHandle, new Engine(nextHandle, callback, dataType));
        return nextHandle++;
    }

    public synchronized int getLastError() {
        return lastError;
    }

    public boolean startRtspProc(int handle, String url, String userName, String password) {
        Engine engine;
        synchronized (this) {
            engine = engines.get(handle);
        }
        if (null == engine || null == url) {
            setLastError(1);
            return false;
        }
        try {
            URI uri = new URI(url);
            Socket socket = new Socket();
            socket.connect(new InetSocketAddress(uri.getHost(), -1 == uri.getPort() ? 554 : uri.getPort()), 5000);
            socket.setSoTimeout(5000);
            socket.getOutputStream().write(("PLAY " + url + " RTSP/1.0\r\n\r\n").getBytes("UTF-8"));
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            String status = readLine(in);
            while (readLine(in).length() > 0) {
                // 跳过应答头
            }
            String[] parts = status.split(" ");
            if (parts.length < 2 || !"200".equals(parts[1])) {
                socket.close();
                setLastError(parts.length < 2 ? 2 : Integer.parseInt(parts[1]));
                return false;
            }
            socket.setSoTimeout(0);
            engine.start(socket, in);
            return true;
        } catch (Exception e) {
            setLastError(2);
            return false;
        }
    }

    public boolean stopRtspProc(int handle) {
        Engine engine;
        synchronized (this) {
            engine = engines.get(handle);
        }
        if (null == engine) {
            return false;
        }
        engine.stop();
        return true;
    }

    public synchronized boolean releaseRtspClientEngineer(int handle) {
        Engine engine = engines.remove(handle);
        if (null != engine) {
            engine.stop();
        }
        return null != engine;
    }

    public String generatePlaybackUrl(PlaybackInfo info) {
        return info.toUrl();
    }

    private synchronized void setLastError(int error) {
        lastError = error;
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    private static class Engine {

        private final int handle;
        private final RtspClientCallback callback;
        private final int dataType;
        private volatile Socket socket;
        private volatile boolean stopped;

        Engine(int handle, RtspClientCallback callback, int dataType) {
            this.handle = handle;
            this.callback = callback;
            this.dataType = dataType;
        }

        void start(Socket socket, final DataInputStream in) {
            this.socket = socket;
            new Thread("RtspClient-" + handle) {
                @Override
                public void run() {
                    try {
                        while (!stopped) {
                            int type = in.readUnsignedByte();
                            int size = in.readInt();
                            byte[] data = new byte[size];
                            in.readFully(data);
                            if (3 == dataType || type == dataType) {
                                callback.onDataCallBack(handle, type, data, size, 0, 0, 0);
                            }
                        }
                    } catch (IOException e) {
                        if (!stopped) {
                            stop();
                            callback.onMessageCallBack(0, MSG_RTSP_EXCEPTION, handle, 0, 0);
                        }
                    }
                }
            }.start();
        }

        void stop() {
            stopped = true;
            try {
                if (null != socket) {
                    socket.close();
                }
            } catch (IOException e) {
                // 已关闭
            }
        }
    }
}
