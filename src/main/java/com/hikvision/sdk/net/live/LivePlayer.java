/*
 * Plays a live RTSP stream on a SurfaceView and can save a JPEG snapshot or record the raw stream
 * to a file. startLive creates an RtspClient engine whose callback first receives a stream header,
 * which opens a PlayM4 player port bound to the surface. It then receives media chunks, which go
 * to that port and, while recording, are appended to the record file. The int state goes from 0 to
 * 1 when the RTSP session starts, from 1 to 2 when the player renders its first frame, and back to
 * 0 in stopLive. Capture, audio, recording and zoom all require state 2, and recording also needs
 * the header saved by the data callback.
 */
package com.hikvision.sdk.net.live;

import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.hik.mcrsdk.rtsp.RtspClient;
import com.hik.mcrsdk.rtsp.RtspClientCallback;
import com.hikvision.sdk.net.bean.CustomRect;
import com.hikvision.sdk.net.business.OnVMSNetSDKBusiness;
import com.hikvision.sdk.utils.CNetSDKLog;
import com.hikvision.sdk.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

import org.MediaPlayer.PlayM4.Player;
import org.MediaPlayer.PlayM4.Player.MPInteger;
import org.MediaPlayer.PlayM4.Player.MPRect;
import org.MediaPlayer.PlayM4.PlayerCallBack;

/**
 * Holds at most one RTSP engine handle and one player port, each -1 when absent; capture and
 * recording keep their current target File in fields that their helper methods share.
 */
public class LivePlayer {

    /** 状态 */
    private int state;

    /** 码流地址 */
    private String url;

    /** 用户名 */
    private String userName;

    /** 密码 */
    private String password;

    /** 显示画面 */
    private SurfaceView surfaceView;

    /** RtspClient句柄 */
    private int rtspClientHandle;

    /** SDK播放库 句柄 */
    private int playerPort;

    /** 是否正在录像 */
    private boolean recording;

    /** 录像文件 */
    private File recordFile;

    /** 录像流 */
    private FileOutputStream recordStream;

    /** 网络异常重连次数 */
    private int reconnectCount;

    /** 最小剩余空间 */
    private int minFreeSpace;

    /** 头数据 */
    private ByteBuffer streamHeader;

    /** 图片 */
    private File pictureFile;

    /**
     * Handles start at -1 so the close and release paths can tell an unopened engine or port from
     * a real one.
     */
    public LivePlayer() {
        state = 0;
        url = null;
        userName = "";
        password = "";
        surfaceView = null;
        rtspClientHandle = -1;
        playerPort = -1;
        recording = false;
        recordFile = null;
        recordStream = null;
        reconnectCount = 0;
        // Free-space threshold checked against FileUtils.getSDCardRemainSize() before capture and
        // recording; 1024 * 1024 * 256 = 268,435,456, the 256M named in the startRecord doc.
        minFreeSpace = 1024 * 1024 * 256;
        pictureFile = null;
    }

    /**
     * 设置播放源
     * 
     * @param url 码流地址
     * @param userName 用户名
     * @param password 密码
     */
    public void setSource(String url, String userName, String password) {
        // Only stored here; the values take effect on the next startLive, which passes all three
        // to startRtspProc.
        this.url = url;
        this.userName = userName;
        this.password = password;
    }

    /**
     * 获取预览状态
     * 
     * @return 预览状态
     * @see 0: 初始化阶段, 1：连接中， 2：播放中
     */
    public int getState() {
        // Becomes 2 only inside the player's display callback, so a caller polling this sees 1
        // until a frame has actually been rendered.
        return state;
    }

    /**
     * 开始预览
     * 
     * @param surfaceView 播放画面
     * @param listener 回调监听
     */
    public void startLive(SurfaceView surfaceView, final OnVMSNetSDKBusiness listener) {
        // The null check comes before the state check, so a null view is rejected even while
        // playing; after it, the field is replaced even if the state check then fails.
        if (null == surfaceView) {
            CNetSDKLog.error("Live::startLive()-->surfaceView为空");
            listener.onFailure();
            return;
        }
        this.surfaceView = surfaceView;
        // Only state 0 may start; a reconnect passes this check because stopLive has just reset
        // state to 0.
        if (0 != state) {
            CNetSDKLog.error("Live::startLive()-->处于播放状态无法再次开始预览");
            listener.onFailure();
            return;
        }

        // 创建RTSP解码库
        rtspClientHandle = RtspClient.getInstance().createRtspClientEngine(
                new RtspClientCallback() {
                    @Override
                    public void onMessageCallBack(int type, int subType, int userId, int userParam, int dataHandle) {
                        // 258 RTSP连接异常
                        if (258 == subType) {
                            stopLive();
                            CNetSDKLog.error("Live::onMessageCallBack()-->RTSP 连接异常");
                            if (reconnectCount > 3) {
                                // 超过3次则不再重连
                                CNetSDKLog.error("Live::onMessageCallBack()-->RTSP 连接超过3次");
                                reconnectCount = 0;
                            } else {
                                // 重连
                                startLive(LivePlayer.this.surfaceView, listener);
                                ++reconnectCount;
                            }
                        }
                        // listener在这里调用是为了把此状态告知上层，上层可能需要此状态做动画处理
                        listener.onStatusCallback(subType);
                    }

                    @Override
                    public void onDataCallBack(int handle, int dataType, byte[] streamData, int dataSize, int channelNo,
                            int w, int h) {

                        // 码流数据
                        if (1 != dataType) {
                            // 播放库数据接收
                            if (streamData == null || dataSize == 0) {
                                CNetSDKLog.error("Live::onDataCallBack()-->data为空或length为零");
                                listener.onFailure();
                                return;
                            }
                            // 把取到的源数据输入到播放库进行解码播放
                            if (!Player.getInstance().inputData(playerPort, streamData, dataSize)) {
                                SystemClock.sleep(10);
                            }
                            else {
                                // 录像
                                if (recording) {
                                    writeRecordData(streamData, dataSize);
                                }

                            }
                        }// 开始码流头数据
                        else {
                            // 播放库数据接收
                            if (streamData == null || dataSize == 0) {
                                CNetSDKLog.error("Live::onDataCallBack()-->data为空或length为零");
                                listener.onFailure();
                                return;
                            }
                            // 启动播放库
                            if (!startPlayer(streamData, dataSize)) {
                                CNetSDKLog.error("Live::onDataCallBack()-->开启播放库失败");
                                listener.onFailure();
                                return;
                            }

                            // Copies the header into a buffer of exactly dataSize bytes so
                            // startRecord can write it through array() at the start of each new
                            // record file; it is stored only after the player started.
                            streamHeader = ByteBuffer.allocate(dataSize);
                            for (int i = 0; i < dataSize; ++i) {
                                streamHeader.put(streamData[i]);
                            }
                        }
                    }
                }, 3 // 回调数据类型 (1为开始码流头数据， 2为私有数据， 3为所有数据)
                );
        // A negative handle means the engine was not created; the listener gets onFailure and
        // state stays 0.
        if (0 > rtspClientHandle) {
            int errorCode = RtspClient.getInstance().getLastError();
            CNetSDKLog.error("Live::startLive()-->createRtspClientEngine:errorCode is R:" + errorCode);
            listener.onFailure();
            return;
        }

        // 开始播放
        boolean result = RtspClient.getInstance().startRtspProc(rtspClientHandle, url, userName, password);
        if (!result) {
            int errorCode = RtspClient.getInstance().getLastError();
            RtspClient.getInstance().releaseRtspClientEngineer(rtspClientHandle);
            rtspClientHandle = -1;
            CNetSDKLog.error("Live::startLive()-->startRtspProc:errorCode is R:" + errorCode);
            listener.onFailure();
            return;
        }
        // Success here only means the RTSP session started; onSuccess is called before any frame
        // exists, and state 2 follows later from the display callback.
        state = 1;

        listener.onSuccess(true);

    }

    /**
     * 写入录像数据
     * 
     * @param data 码流数据
     * @param length 数据长度
     * @return 是否成功
     */
    private synchronized boolean writeRecordData(byte[] data, int length) {
        // Called from the data callback for each accepted chunk; it shares this object's monitor
        // with startRecord and stopRecord, so a chunk is not written while those methods open or
        // close the file.
        if (null == data || length <= 0) {
            return false;
        }
        if (null == recordFile) {
            return false;
        }

        try {
            // Opens the stream lazily if recordFile is set but no stream exists for it yet.
            if (null == recordStream) {
                recordStream = new FileOutputStream(recordFile);
            }
            recordStream.write(data, 0, length);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 启动播放库
     * 
     * @param headData 码流头数据
     * @param length 数据长度
     * @return 是否成功
     */
    private boolean startPlayer(byte[] headData, int length) {
        // The old port is closed before getPort, so every header starts a fresh port.
        if (-1 != playerPort) {
            closePlayer();
        }
        if (null == headData || 0 == length) {
            CNetSDKLog.error("Live::startPlayer()-->data为空或length为零");
            return false;
        }

        playerPort = Player.getInstance().getPort();
        // -1 from getPort is treated as no port available.
        if (-1 == playerPort) {
            CNetSDKLog.error("Live::startPlayer()-->mPlayerPort为-1");
            return false;
        }

        // The open mode is set before openStream; on failure the port is freed at once because no
        // stream was opened on it.
        if (!Player.getInstance().setStreamOpenMode(playerPort, 0)) {
            CNetSDKLog.error("Live::startPlayer()-->setStreamOpenMode failed! errorCode is P"
                    + Player.getInstance().getLastError(playerPort));
            Player.getInstance().freePort(playerPort);
            playerPort = -1;
            return false;
        }

        // Opens the stream from the header with a 2 * 1024 * 1024 = 2,097,152-byte buffer for the
        // data later given to inputData.
        if (!Player.getInstance().openStream(playerPort, headData, length, 2 * 1024 * 1024)) {
            CNetSDKLog.error("Live::startPlayer()-->openStream failed!Port: " + playerPort + "ErrorCode is P "
                    + Player.getInstance().getLastError(playerPort));
            return false;
        }

        // 关闭各类私有数据的渲染
        Player.getInstance().renderPrivateData(playerPort, 1, 0);
        Player.getInstance().renderPrivateData(playerPort, 2, 0);
        Player.getInstance().renderPrivateData(playerPort, 4, 0);
        Player.getInstance().renderPrivateData(playerPort, 8, 0);
        Player.getInstance().renderPrivateData(playerPort, 16, 0);
        Player.getInstance().renderPrivateData(playerPort, 32, 0);

        // 出现首帧画面后进入播放状态
        boolean result = Player.getInstance().setDisplayCB(playerPort, new PlayerCallBack.PlayerDisplayCB() {
            @Override
            public void onDisplay(int port, byte[] data, int size, int width, int height, int frameTime,
                    int dataType, int reserved) {
                if (2 != state) {
                    state = 2;
                    reconnectCount = 0;
                }
            }
        });
        if (!result) {
            CNetSDKLog.error("Live::startPlayer()-->setDisplayCB() failed errorCode is P"
                    + Player.getInstance().getLastError(playerPort));
            return false;
        }

        // Uses the view stored by startLive; play sends decoded output to this holder.
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (null == surfaceHolder) {
            CNetSDKLog.error("Live::startPlayer()-->surfaceHolder为空");
            return false;
        }

        if (!Player.getInstance().play(playerPort, surfaceHolder)) {
            CNetSDKLog.error("Live::startPlayer()-->paly failed!Port: " + playerPort + "PlayView Surface: "
                    + surfaceHolder + "errorCode is P" + Player.getInstance().getLastError(playerPort));
            return false;
        }
        return true;
    }

    /**
     * 停止预览
     * 
     * @return 是否成功
     */
    public boolean stopLive() {
        // Returns false without releasing anything when nothing was started.
        if (0 == state) {
            CNetSDKLog.error("Live::stopLive()-->初始化阶段无需停止");
            return false;
        }

        // 若正在录像则停止录像
        if (recording) {
            stopRecord();
            recording = false;
        }

        // 停止播放、释放Rtsp解码库、播放库
        if (-1 != rtspClientHandle) {
            RtspClient.getInstance().stopRtspProc(rtspClientHandle);
            RtspClient.getInstance().releaseRtspClientEngineer(rtspClientHandle);
            rtspClientHandle = -1;
        }
        closePlayer();

        // Returning to 0 allows startLive again; streamHeader is kept as it was.
        state = 0;
        return true;
    }

    /**
     * 关闭播放器(即关闭播放库)
     */
    private void closePlayer() {
        // Runs stop, closeStream and freePort in that order and continues when one fails, only
        // logging it, so freePort is always attempted and the field is always reset to -1.
        if (-1 != playerPort) {
            boolean result = Player.getInstance().stop(playerPort);
            if (!result) {
                CNetSDKLog.error("Live::closePlayer()-->stop failed! errorCode is P"
                        + Player.getInstance().getLastError(playerPort));
            }

            result = Player.getInstance().closeStream(playerPort);
            if (!result) {
                CNetSDKLog.error("Live::closePlayer()-->closeStream failed! errorCode is P"
                        + Player.getInstance().getLastError(playerPort));
            }

            result = Player.getInstance().freePort(playerPort);
            if (!result) {
                CNetSDKLog.error("Live::closePlayer()-->freePort failed! errorCode is P"
                        + Player.getInstance().getLastError(playerPort));
            }

            playerPort = -1;
        }
    }

    /**
     * 抓拍(使用播放库获取JPEG图片)
     * 
     * @param filePath 文件路径
     * @param fileName 文件名称(包含后缀名)
     * @return 抓拍结果
     */
    public int capture(String filePath, String fileName) {
        // 检查SDCard
        if (!FileUtils.isSDCardUsable()) {
            return 1004;
        }
        // Uses >=, so remaining space exactly equal to the threshold is already rejected.
        if (minFreeSpace >= FileUtils.getSDCardRemainSize()) {
            return 1005;
        }
        if (2 != state) {
            CNetSDKLog.error("Live::capture()-->非播放状态不能抓拍");
            return 1006;
        }

        // getPictureJpeg returns an empty array rather than null on failure, so the length test
        // catches that case.
        byte[] pictureBuffer = getPictureJpeg();
        if (null == pictureBuffer || 0 == pictureBuffer.length) {
            CNetSDKLog.error("Live::capture()-->pictureBuffer is null or length 0");
            return 1006;
        }

        // 创建文件
        if (!createPictureFile(filePath, fileName)) {
            CNetSDKLog.error("Live::capture()-->createPictureFile() return false");
            return 1006;
        }

        // 拷贝数据至文件缓存
        if (!writePictureFile(pictureBuffer, pictureBuffer.length)) {
            // A failed write removes the partly written file; pictureFile is cleared either way.
            deletePictureFile();
            CNetSDKLog.error("Live::capture()-->writePictureToFile() return false");
            return 1006;
        }
        return 1007;
    }

    /**
     * 删除文件缓存
     */
    private void deletePictureFile() {
        // The finally block clears pictureFile even if delete throws, so no stale target reaches
        // the next capture.
        try {
            if (null != pictureFile) {
                pictureFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pictureFile = null;
        }
    }

    /**
     * 写入数据至文件
     * 
     * @param pictureBuffer 缓存
     * @param size 大小
     * @return 写入结果
     */
    private boolean writePictureFile(byte[] pictureBuffer, int size) {
        // Rejects a buffer longer than size; capture passes the buffer's own length, so all of its
        // bytes are written.
        if (null == pictureBuffer || size <= 0 || pictureBuffer.length > size) {
            return false;
        }
        if (null == pictureFile) {
            return false;
        }

        try {
            // Normally already created by createPictureFile; FileOutputStream would also create
            // it.
            if (!pictureFile.exists()) {
                pictureFile.createNewFile();
            }

            // try-with-resources closes the stream after the flush, and also when write throws.
            try (OutputStream outputStream = new FileOutputStream(pictureFile)) {
                outputStream.write(pictureBuffer, 0, size);
                outputStream.flush();
            }
        } catch (Exception e) {
            // On any failure the file is deleted and the field cleared, so capture reports 1006
            // with no file left behind.
            e.printStackTrace();
            pictureFile.delete();
            pictureFile = null;
            return false;
        }
        return true;
    }

    /**
     * 创建文件
     * 
     * @param dirPath 文件路径
     * @param fileName 文件名称
     * @return 创建结果
     */
    private boolean createPictureFile(String dirPath, String fileName) {
        // Null or empty directory or file names fail before anything is created.
        if (null == dirPath || null == fileName || "".equals(dirPath) || "".equals(fileName)) {
            return false;
        }

        // ensureDirectory signals failure only by returning "", otherwise an absolute path.
        String dirName = ensureDirectory(dirPath); // 创建文件夹
        if ("".equals(dirName)) {
            return false;
        }

        try {
            // The file is created empty before image data is written; an existing file of the same
            // name is reused and overwritten by writePictureFile.
            pictureFile = new File(dirName + File.separator + fileName);
            if (!pictureFile.exists()) {
                pictureFile.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
            pictureFile = null;
            return false;
        }
        return true;
    }

    /**
     * 保证路径存在
     * 
     * @param path 路径
     * @return 绝对路径
     */
    private String ensureDirectory(String path) {
        if (null == path || "".equals(path)) {
            return "";
        }

        File dir = null;
        try {
            // mkdirs also creates missing parent directories; the absolute path returned is what
            // createPictureFile joins with the file name.
            dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        return dir.getAbsolutePath();
    }

    /**
     * 获取图片
     * 
     * @return 图片字节流
     */
    private byte[] getPictureJpeg() {
        // Every failure path returns a new empty array, never null.
        if (-1 == playerPort) {
            CNetSDKLog.error("Live::getPictureOnJPEG()-->mPlayerPort is Unavailable");
            return new byte[0];
        }

        // The buffer size comes from the picture dimensions; zero or less means they could not be
        // read.
        int size = getPictureBufferSize();
        if (size <= 0) {
            return new byte[0];
        }

        byte[] pictureBuffer = null;
        try {
            // A large frame can exceed the heap, so OutOfMemoryError is caught and reported as an
            // empty result instead of propagating.
            pictureBuffer = new byte[size];
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return new byte[0];
        }

        MPInteger pictureSize = new MPInteger();
        // getJPEG fills the buffer and reports the real JPEG length in pictureSize.value.
        boolean result = Player.getInstance().getJPEG(playerPort, pictureBuffer, size, pictureSize);
        if (!result) {
            CNetSDKLog.error("Live::getPictureOnJPEG()-->getJPEG() return false，" + "errorCode is P"
                    + Player.getInstance().getLastError(playerPort));
            return new byte[0];
        }

        if (pictureSize.value <= 0) {
            return new byte[0];
        }

        // wrap(buffer, 0, n) leaves n bytes remaining, so jpegData gets exactly the encoded
        // length; for example a 6,220,800-byte buffer holding a 350,000-byte JPEG yields a
        // 350,000-byte array.
        ByteBuffer byteBuffer = ByteBuffer.wrap(pictureBuffer, 0, pictureSize.value);
        if (null == byteBuffer) {
            return new byte[0];
        }

        // 只取JPEG实际长度的数据
        byte[] jpegData = new byte[byteBuffer.remaining()];
        byteBuffer.get(jpegData);
        return jpegData;
    }

    /**
     * 获取图片最小计算单位
     * 
     * @return 图片字节大小
     */
    private int getPictureBufferSize() {
        // The MPInteger holders receive the width and height written by getPictureSize.
        MPInteger width = new MPInteger();
        MPInteger height = new MPInteger();

        boolean result = Player.getInstance().getPictureSize(playerPort, width, height);

        // On success the size is width * height * 3, the larger of the two cases noted below; for
        // 1920 x 1080 that is 6,220,800 bytes.
        if (!result) {
            CNetSDKLog.error("Live::getPictureSize()-->getPictureSize() return false，" + "errorCode is P"
                    + Player.getInstance().getLastError(playerPort));
            return 0;
        }

        // RGB、YUV24(422-444)格式对应长度 w * h * (24/8) --> w*h*3
        // YUV12(420)格式对应长度 w * h * (12/8) --> w*h*1.5
        return width.value * height.value * 3;
    }

    /**
     * 开始音频播放
     * 
     * @return 是否成功
     */
    public boolean startAudio() {

        // Audio requires state 2, which also means a port is open for playSound.
        if (2 != state) {
            CNetSDKLog.error("Live::startAudio()-->非播放状态不能开启音频");
            return false;
        }

        return Player.getInstance().playSound(playerPort);
    }

    /**
     * 停止音频播放
     * 
     * @return 是否成功
     */
    public boolean stopAudio() {

        // stopSound takes no port argument; the state check still requires state 2.
        if (2 != state) {
            CNetSDKLog.error("Live::stopAudio()-->非播放状态不能关闭音频");
            return false;
        }

        return Player.getInstance().stopSound();
    }

    /**
     * 开始录像
     * 
     * @param filePath 文件路径
     * @param fileName 文件名
     * @return int 录像结果：
     *             <p/>
     *             <table cellpadding="0" cellspacing="0">
     *             <tr>
     *             <td width="80">1004</td>
     *             <td width="300">SDCard不可用</td>
     *             </tr>
     *             <tr>
     *             <td>1005</td>
     *             <td>SDCard空间不足(小于256M)</td>
     *             </tr>
     *             <tr>
     *             <td>1008</td>
     *             <td>开启录像失败</td>
     *             </tr>
     *             <tr>
     *             <td>1009</td>
     *             <td>开启录像成功</td>
     *             </tr>
     *             </table>
     */
    public synchronized int startRecord(String filePath, String fileName) {
        // Same card and space checks as capture, returning 1004 and 1005 as documented.
        if (!FileUtils.isSDCardUsable()) {
            return 1004;
        }
        if (minFreeSpace >= FileUtils.getSDCardRemainSize()) {
            return 1005;
        }

        if (2 != state) {
            CNetSDKLog.error("Live::startRecord()-->非播放状态不能录像");
            return 1008;
        }

        // Closes any earlier recording first, so a second startRecord ends the old file and starts
        // a new one.
        stopRecord();
        // Unlike capture, no directory is created here, so filePath must already exist.
        if (!createRecordFile(filePath, fileName)) {
            CNetSDKLog.error("Live::startRecord()-->createPictureFile() return false");
            return 1008;
        }

        // streamHeader is null before any header has arrived or after a failed header write below;
        // the empty file just created is then removed.
        if (null == recordFile || null == streamHeader) {
            deleteRecordFile();
            CNetSDKLog.error("Live::startRecord()-->writeStreamHead() return false");
            return 1008;
        }

        // 写入头数据
        byte[] dataBuffer = streamHeader.array();
        try {
            if (null == recordStream) {
                recordStream = new FileOutputStream(recordFile);
            }
            recordStream.write(dataBuffer, 0, dataBuffer.length);
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing streamHeader means later startRecord calls return 1008 until the data
            // callback stores a new header.
            recordStream = null;
            streamHeader = null;
            deleteRecordFile();
            CNetSDKLog.error("Live::startRecord()-->create FileOutputStream Exception");
            return 1008;
        }

        // Set last, after the header is written, so writeRecordData never appends media ahead of
        // the header.
        recording = true;

        return 1009;
    }

    /**
     * 停止录像
     */
    public synchronized void stopRecord() {
        // Also called by startRecord and stopLive; it returns at once when no recording is active.
        if (!recording) {
            return;
        }
        // Cleared before closing, so the data callback stops calling writeRecordData for later
        // chunks.
        recording = false;
        if (null == recordStream) {
            return;
        }

        try {
            recordStream.flush();
            recordStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The file stays on disk; only the fields are cleared, so the next recording needs a
            // new createRecordFile.
            recordStream = null;
            recordFile = null;
        }
    }

    /**
     * 创建录像文件
     * 
     * @param filePath 文件路径
     * @param fileName 文件名称(包含后缀名)
     * @return 是否成功
     */
    private boolean createRecordFile(String filePath, String fileName) {
        // The path is plain concatenation with File.separator; an existing file is reused, and
        // opening a FileOutputStream on it truncates it.
        if (null == filePath || "".equals(filePath) || null == fileName || "".equals(fileName)) {
            return false;
        }
        try {
            recordFile = new File(filePath + File.separator + fileName);
            if (!recordFile.exists()) {
                recordFile.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
            recordFile = null;
            return false;
        }
        return true;
    }

    /**
     * 删除文件
     * 
     */
    private void deleteRecordFile() {
        // The finally block clears recordFile whether or not delete succeeds.
        try {
            if (null != recordFile) {
                recordFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            recordFile = null;
        }
    }

    /**
     * 设置显示区域
     * 
     * @param isZoom 是否缩放
     * @param playSize surfaceView显示区域
     * @param rect 选中区域
     * @return True 设置成功 False 设置失败
     */
    public boolean setDisplayRegion(boolean isZoom, CustomRect playSize, CustomRect rect) {
        // Zoom needs an open port and a rendered frame.
        if ((-1 == playerPort) || (2 != state)) {
            CNetSDKLog.error("Live::setDisplayRegion()-->非播放状态不能电子放大");
            return false;
        }
        if (null == surfaceView) {
            CNetSDKLog.error("Live::setDisplayRegion()-->mSurfaceView为空");
            return false;
        }
        SurfaceHolder surfaceHolder = surfaceView.getHolder();

        // 不放大
        if (!isZoom) {
            // Not zooming passes a null region with the same port and holder; playSize and rect
            // are not needed then.
            return Player.getInstance().setDisplayRegion(playerPort, 0, null, surfaceHolder, 1);
        }

        // 放大
        if (null == playSize || null == rect) {
            CNetSDKLog.error("Live::setDisplayRegion()-->original或current为空");
            return false;
        }

        // 核对传入区域的正确性
        MPInteger width = new MPInteger();
        MPInteger height = new MPInteger();
        // The picture size in pixels is what the view coordinates are scaled to.
        boolean result = Player.getInstance().getPictureSize(playerPort, width, height);
        if (!result) {
            CNetSDKLog.error("Live::setDisplayRegion()-->getPictureSize return false");
            return false;
        }

        // Example: picture 1920 x 1080, playSize at left 0, top 0, width 1000; rect left -500, top
        // -250, width 2000, height 1000. proportion = 0.5, destWidth 960, destHeight 540,
        // backStartX = 1920 * 500 / 2000 = 480, backStartY = 1080 * 250 / 1000 = 270, so destRect
        // is [480, 270, 1440, 810], the centre quarter. Math.abs drops the sign of each offset.
        float proportion = (float) (playSize.getWidth() * 1.0 / rect.getWidth());
        float destWidth = width.value * proportion;
        float destHeight = height.value * proportion;
        float backStartX = (float) (width.value * Math.abs(rect.getLeft() - playSize.getLeft()) * 1.0 / rect
                .getWidth());
        float backStartY = (float) (height.value * Math.abs(rect.getTop() - playSize.getTop()) * 1.0 / rect.getHeight());

        // srcRect covers the whole picture and only serves as the bound for adjustRect.
        MPRect srcRect = new MPRect();
        srcRect.left = 0;
        srcRect.top = 0;
        srcRect.right = width.value;
        srcRect.bottom = height.value;

        MPRect destRect = new MPRect();
        destRect.left = (int) backStartX;
        destRect.top = (int) backStartY;
        destRect.right = (int) (backStartX + destWidth);
        destRect.bottom = (int) (backStartY + destHeight);

        // 图像区域调整
        adjustRect(srcRect, destRect);

        // destRect has been clamped in place by adjustRect before it is passed on.
        return Player.getInstance().setDisplayRegion(playerPort, 0, destRect, surfaceHolder, 1);

    }

    /**
     * 调整放大区域，示例：[0, 0, 1920, 1080],[0, 20, 1920, 1100]<br>
     * 调整后可避免手动拖拽出现的不可用的选区
     * 
     * @param originalRect 原始图片区域
     * @param currentRect 选中区域
     */
    private void adjustRect(MPRect originalRect, MPRect currentRect) {
        // Moves currentRect inside originalRect while keeping its size. With the documented
        // example [0, 0, 1920, 1080] and [0, 20, 1920, 1100], the sizes fit, bottom 1100 exceeds
        // 1080, so bottom becomes 1080 and top 0.
        int originalRectWidth = originalRect.right - originalRect.left;
        int originalRectHeight = originalRect.bottom - originalRect.top;
        int currentRectWidth = currentRect.right - currentRect.left;
        int currentRectHeight = currentRect.bottom - currentRect.top;

        // A region larger than the picture in either dimension is replaced by the whole picture.
        if (currentRectWidth > originalRectWidth || currentRectHeight > originalRectHeight) {
            currentRect.left = originalRect.left;
            currentRect.right = originalRect.right;
            currentRect.top = originalRect.top;
            currentRect.bottom = originalRect.bottom;
            return;
        }

        // A region sticking out on the left is shifted right with its width kept; [-100, 0, 860,
        // 540] becomes [0, 0, 960, 540].
        if (currentRect.left < originalRect.left) {
            currentRect.left = originalRect.left;
        }
        currentRect.right = currentRect.left + currentRectWidth;

        if (currentRect.top < originalRect.top) {
            currentRect.top = originalRect.top;
        }
        currentRect.bottom = currentRect.top + currentRectHeight;

        // Overflow on the right or bottom shifts the region back by the same width or height,
        // which cannot move it past the left or top because its size already fits.
        if (currentRect.right > originalRect.right) {
            currentRect.right = originalRect.right;
            currentRect.left = currentRect.right - currentRectWidth;
        }

        if (currentRect.bottom > originalRect.bottom) {
            currentRect.bottom = originalRect.bottom;
            currentRect.top = currentRect.bottom - currentRectHeight;
        }
    }

}
