/*
 * Plays one local recording file through the Player singleton, one port at a time, and provides
 * pause and resume, audio, seeking, window changes and JPEG capture on that port. startPlay gets a
 * port, registers this object for file-reference, file-end and display callbacks, opens the file
 * and starts rendering into the SurfaceView's holder. Only after every step succeeds is the port
 * stored in playerPort, which every other method checks against -1 first. The first displayed
 * frame sets playState to 2 and reports success; the end callback reports a status and calls
 * stopPlayback, which releases the port and resets state. capture needs playState 2 and writes a
 * JPEG of the current frame to a file held in pictureFile between its create, write and delete
 * steps.
 */
package com.hikvision.sdk.net.live;

import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.hikvision.sdk.net.business.OnVMSNetSDKBusiness;
import com.hikvision.sdk.utils.CNetSDKLog;
import com.hikvision.sdk.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;

import org.MediaPlayer.PlayM4.Player;
import org.MediaPlayer.PlayM4.PlayerCallBack;

public class LocalPlayback implements PlayerCallBack.PlayerDisplayCB, PlayerCallBack.PlayerFileRefCB,
        PlayerCallBack.PlayerPlayEndCB {

    /**
     * -1 means no port is held. It is set only at the end of a fully successful startPlay and
     * reset by stopPlayback, so it serves as the guard for every public method and for both
     * callbacks.
     */
    private int playerPort = -1;
    /**
     * Receives onFailure, onSuccess and onStatusCallback; kept until stopPlayback clears it.
     */
    private OnVMSNetSDKBusiness callback;
    /**
     * Set by createPictureFile, then written by writePictureToFile and removed by
     * deletePictureFile; set back to null whenever creation, writing or deletion fails or
     * finishes.
     */
    private File pictureFile;
    /**
     * 256 * 1024 * 1024 = 268,435,456; capture goes on only when FileUtils.getSDCardRemainSize()
     * is strictly larger than this.
     */
    private int minRemainSize = 256 * 1024 * 1024;
    // 播放状态：0 - 初始， 2 - 播放中， 4 - 暂停
    private int playState;

    public LocalPlayback() {
        playState = 0;
    }

    /**
     * @Brief 播放
     * @Param:[localRecordPathRoot, surfaceView, business]
     * @Return:void
     */
    public void startPlay(String localRecordPathRoot, SurfaceView surfaceView, OnVMSNetSDKBusiness business) {
        // Bad input is rejected before any library call, so there is nothing to release.
        if (TextUtils.isEmpty(localRecordPathRoot) || null == surfaceView) {
            CNetSDKLog.error("-->playVideo fail! videoPath or surfaceHolder is null");
            if (null != business) {
                business.onFailure();
            }
            return;
        }

        // A second start while a port is held is refused rather than replacing it, so stopPlayback
        // must run before the next startPlay.
        if (-1 != playerPort) {
            CNetSDKLog.error("-->处于播放状态无法再次开始回放");
            if (null != business) {
                business.onFailure();
            }
            return;
        }

        callback = business;

        //步骤1：getPort获取解码播放库端口号
        int tempPlayPort = Player.getInstance().getPort();
        if (-1 == tempPlayPort) {
            CNetSDKLog.error("playVideo fail! Player getPort is -1");
            if (null != business) {
                business.onFailure();
            }
            return;
        }

        //步骤2：setFileRefCB设置回调
        if (!Player.getInstance().setFileRefCB(tempPlayPort, this)) {
            CNetSDKLog.error("playVideo failed! Port=" + tempPlayPort + " ,setFileRefCB() ErrorCode is = "
                    + Player.getInstance().getLastError(tempPlayPort));
            // Failures before openFile only free the port; after openFile (setDisplayCB, play) the
            // file is closed first and then the port freed, the same order stopPlayback uses.
            Player.getInstance().freePort(tempPlayPort);
            if (business != null) {
                business.onFailure();
            }
            return;
        }

        //步骤3：设置播放完毕时调用的回调函数
        if (!Player.getInstance().setFileEndCB(tempPlayPort, this)) {
            CNetSDKLog.error("playVideo failed! Port=" + tempPlayPort + " ,setFileEndCB() ErrorCode is = "
                    + Player.getInstance().getLastError(tempPlayPort));
            Player.getInstance().freePort(tempPlayPort);
            if (business != null) {
                business.onFailure();
            }
            return;
        }

        //步骤4：调openFile()打开视频文件
        if (!Player.getInstance().openFile(tempPlayPort, localRecordPathRoot)) {
            CNetSDKLog.error("playVideo failed! Port=" + tempPlayPort + " ,openFile() ErrorCode is = "
                    + Player.getInstance().getLastError(tempPlayPort));
            Player.getInstance().freePort(tempPlayPort);
            if (business != null) {
                business.onFailure();
            }
            return;
        }

        // 渲染私有数据
        Player.getInstance().renderPrivateData(tempPlayPort, 1, 0);
        Player.getInstance().renderPrivateData(tempPlayPort, 2, 0);
        Player.getInstance().renderPrivateData(tempPlayPort, 4, 0);
        Player.getInstance().renderPrivateData(tempPlayPort, 8, 0);
        Player.getInstance().renderPrivateData(tempPlayPort, 16, 0);
        Player.getInstance().renderPrivateData(tempPlayPort, 32, 0);

        //步骤5：setDisplayCB
        if (!Player.getInstance().setDisplayCB(tempPlayPort, this)) {
            CNetSDKLog.error("playVideo failed! Port=" + tempPlayPort + " ,setDisplayCB() ErrorCode is = "
                    + Player.getInstance().getLastError(tempPlayPort));
            Player.getInstance().closeFile(tempPlayPort);
            Player.getInstance().freePort(tempPlayPort);
            if (business != null) {
                business.onFailure();
            }
            return;
        }

        //步骤6：play
        if (!Player.getInstance().play(tempPlayPort, surfaceView.getHolder())) {
            CNetSDKLog.error("playVideo failed! Port=" + tempPlayPort + " ,play() ErrorCode is = "
                    + Player.getInstance().getLastError(tempPlayPort));
            Player.getInstance().closeFile(tempPlayPort);
            Player.getInstance().freePort(tempPlayPort);
            if (business != null) {
                business.onFailure();
            }
            return;
        }

        //保存播放端口
        playerPort = tempPlayPort;
        CNetSDKLog.info("接下来将由：PlayerPort=" + playerPort + "给您播放本地录像视频");
    }

    /**
     * @Description: 音频开关
     * @Param: [isOpen]
     * @Return: boolean
     */
    public boolean setSound(boolean isOpen) {
        if (-1 == playerPort) {
            CNetSDKLog.error("Current PlayerPort is -1, openAudio invalid!");
            return false;
        }
        // Both branches need a held port, but stopSound takes no port argument, only the error
        // lookup uses it.
        if (isOpen) {
            //步骤1：playSound()打开声音
            if (!Player.getInstance().playSound(playerPort)) {
                CNetSDKLog.error("playSound failed! Port=" + playerPort + "，ErrorCode = "
                        + Player.getInstance().getLastError(playerPort));
                return false;
            }
        } else {
            // 步骤1：stopSound()关闭声音
            if (!Player.getInstance().stopSound()) {
                CNetSDKLog.error("stopSound failed! Port=" + playerPort + "，ErrorCode = "
                        + Player.getInstance().getLastError(playerPort));
                return false;
            }
        }

        CNetSDKLog.info("声音操作 success! playerPort=" + playerPort);
        return true;
    }

    /**
     * @Brief 暂停播放
     * @Param: []
     * @Return: boolean
     */
    public boolean pause() {
        if (-1 == playerPort) {
            CNetSDKLog.error("Current PlayerPort is -1, pause invalid!");
            return false;
        }
        // A second argument of 1 pauses and 0 resumes (see resume). playState 4 makes capture
        // refuse until resume or a later frame sets it back to 2.
        if (!Player.getInstance().pause(playerPort, 1)) {
            CNetSDKLog.error("MediaPlayer pause fail! playerPort=" + playerPort + "pause() ErrorCode="
                    + Player.getInstance().getLastError(playerPort));
            return false;
        }
        //暂停播放 保存状态
        CNetSDKLog.error("MediaPlayer pausing play! playerPort=" + playerPort);
        playState = 4;
        return true;
    }

    /**
     * @Description: 恢复播放 暂停播放后的恢复
     * @Param: []
     * @Return: boolean
     */
    public boolean resume() {
        if (-1 == playerPort) {
            CNetSDKLog.error("Current PlayerPort is -1, resume invalid!");
            return false;
        }
        if (!Player.getInstance().pause(playerPort, 0)) {
            CNetSDKLog.error("  resume fail! playerPort=" + playerPort + "resume() ErrorCode="
                    + Player.getInstance().getLastError(playerPort));
            return false;
        }
        // Setting 2 here re-enables capture right away, without waiting for onDisplay.
        playState = 2;
        CNetSDKLog.info("  resume play! playerPort=" + playerPort);
        return true;
    }

    /**
     * @Brief 设置播放窗口
     * @Param: [holder]
     * @Return: boolean
     */
    public boolean setVideoWindow(SurfaceHolder holder) {
        if (-1 == playerPort) {
            CNetSDKLog.error("Current PlayerPort is -1, setVideoWindow invalid!");
            return false;
        }
        // Replaces the holder given to play; the second argument is always passed as 0.
        if (!Player.getInstance().setVideoWindow(playerPort, 0, holder)) {
            CNetSDKLog.error("  setVideoWindow fail! playerPort=" + playerPort + "setVideoWindow() ErrorCode="
                    + Player.getInstance().getLastError(playerPort));
            return false;
        }
        return true;
    }

    /**
     * @Brief 获取文件时长
     * @Param: []
     * @Return: long
     */
    public long getTotalTime() {
        if (-1 == playerPort) {
            CNetSDKLog.error("Current PlayerPort is -1, getTotalTime invalid!");
            return -1;
        }
        // The library value is returned unchanged. Callers see -1 both when no port is held and
        // when the library fails; setPlayProgress treats any value of 0 or below as unusable.
        long totalTime = Player.getInstance().getFileTime(playerPort);
        if (-1 == totalTime) {
            CNetSDKLog.error("MediaPlayer getTotalTime fail! playerPort=" + playerPort + "getFileTime() ErrorCode="
                    + Player.getInstance().getLastError(playerPort));
            return totalTime;
        }
        return totalTime;
    }

    /**
     * @Description: 当前播放时间(帧数)设置
     * @Param: [playTime]
     * @Return: boolean
     */
    public boolean setPlayProgress(double playTime) {
        if (-1 == playerPort) {
            CNetSDKLog.error("Current PlayerPort is -1, setPlayTime invalid!");
            return false;
        }
        // playTime is a fraction of the file. Example: totalTime 120 and playTime 0.25 give time
        // 30, which passes; a negative fraction gives a negative time and returns false. Only a
        // non-positive total or a negative product is rejected here.
        long totalTime = getTotalTime();
        long time = (long) (totalTime * playTime);
        if (totalTime <= 0 || time < 0) {
            return false;
        }
        // The time only validates the request; the seek itself is by frame. With 3000 total frames
        // and 0.25, the target is 750, truncated toward zero by the int cast.
        playTime = Player.getInstance().getFileTotalFrames(playerPort) * playTime;
        if (!Player.getInstance().setCurrentFrameNum(playerPort, (int) playTime)) {
            CNetSDKLog.error("MediaPlayer setCurrentFrameNum fail! playerPort=" + playerPort + "setCurrentFrameNum() ErrorCode="
                    + Player.getInstance().getLastError(playerPort));
            return false;
        }
        return true;
    }

    /**
     * @Description:  获取当前播放时间
     * @Param: []
     * @Return: int
     */
    public int getPlayedTime() {
        if (-1 == playerPort) {
            CNetSDKLog.error("Current PlayerPort is -1, getPlayedTime invalid!");
            return -1;
        }
        // Passed straight through from the library; -1 only when no port is held.
        return Player.getInstance().getPlayedTime(playerPort);
    }

    /**
     * @Brief 文件引用回调
     * @Param: [i]
     * @Return:
     */
    @Override
    public void onFileRefDone(int i) {

    }

    /**
     * @Brief 本地录像播放完成回调
     * @Param: [nPort]
     * @Return:
     */
    @Override
    public void onPlayEnd(int nPort) {
        // Ignores callbacks for any other port, including late ones after stopPlayback has reset
        // playerPort to -1. The status is sent before stopPlayback, because stopPlayback sets
        // callback to null.
        if (nPort == playerPort) {
            if (callback != null) {
                callback.onStatusCallback(256);
            }
            CNetSDKLog.info("PlayerPort=" + nPort + "的本地视频播放结束！");
            stopPlayback();
        }
    }

    /**
     * @Brief 显示回调
     * @Param: [nPort, pBuf, nSize, nWidth, nHeight, nStamp, nType, nReserved]
     * @Return:
     */
    @Override
    public void onDisplay(int nPort, byte[] pBuf, int nSize, int nWidth, int nHeight, int nStamp, int nType, int nReserved) {
        // Any frame that arrives while playState is not 2 (the first frame after start, or one
        // after a pause) sets it to 2 and calls onSuccess(true) again. Frames that arrive later
        // while the state is 2 do nothing.
        if (nPort == playerPort && callback != null && playState != 2) {
            playState = 2;
            callback.onSuccess(true);
            CNetSDKLog.info("PlayerPort=" + nPort + "正在为您播放本地视频中···········");
        }
    }

    /**
     * @Brief 停止播放  清除相关状态标识
     * @Param: []
     * @Return: void
     */
    public void stopPlayback() {
        if (-1 == playerPort) {
            CNetSDKLog.error("Current PlayerPort is -1, stopVideo invalid!");
            return;
        }

        // Each release step only logs its failure and continues, so closeFile, freePort and the
        // state reset always run; the port is dropped locally even if freePort fails.
        if (!Player.getInstance().stop(playerPort)) {
            CNetSDKLog.error("stop() failed! 播放库端口号是" + playerPort + ",mErrorCode is " + Player.getInstance().getLastError(playerPort));
        }
        if (!Player.getInstance().closeFile(playerPort)) {
            CNetSDKLog.error("closeFile() failed! 播放库端口号是" + playerPort + ",mErrorCode is " + Player.getInstance().getLastError(playerPort));
        }
        if (!Player.getInstance().freePort(playerPort)) {
            CNetSDKLog.error("MediaPlayer freePort() failed! 播放库端口号是" + playerPort + ",mErrorCode is " + Player.getInstance().getLastError(playerPort));
        }
        CNetSDKLog.error("播放库端口号：" + playerPort + "，释放成功");
        // After this reset every method refuses again and startPlay can open a new file.
        playerPort = -1;
        playState = 0;
        callback = null;
    }

    /**
     * @Brief 获取截图图片数据
     * @Param: []
     * @Return: [] bytes[]
     */
    private byte[] getPictureBytes() {
        // Failure is signalled by an empty array rather than null; capture checks for length 0.
        if (-1 == playerPort) {
            CNetSDKLog.error("Playback::getPictureOnJPEG()-->mPlayerPort is Unavailable");
            return new byte[0];
        }
        // The buffer is sized from the frame dimensions, e.g. 1920x1080 gives 3*1920*1080 =
        // 6,220,800 bytes; getJPEG writes the real encoded length into captureLenOut.
        int captureSize = getPictureBufferSize();
        if (captureSize <= 0) {
            return new byte[0];
        }
        byte[] captureBuf;
        // The allocation can be several megabytes, so OutOfMemoryError is caught and turned into
        // an empty result.
        try {
            captureBuf = new byte[captureSize];
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return new byte[0];
        }

        Player.MPInteger captureLenOut = new Player.MPInteger();

        if (!Player.getInstance().getJPEG(playerPort, captureBuf, captureSize, captureLenOut)) {
            CNetSDKLog.error("Playback::getPictureOnJPEG()-->getJPEG() return false，errorCode is P"
                    + Player.getInstance().getLastError(playerPort));
            return new byte[0];
        } else {
            int len = captureLenOut.value;
            if (len <= 0) {
                return new byte[0];
            }
            // Only the first len bytes are copied, so the returned array is exactly the size of
            // the JPEG and not the size of the whole buffer.
            ByteBuffer buffer = ByteBuffer.wrap(captureBuf, 0, len);
            if (null == buffer) {
                return new byte[0];
            }
            byte[] jpegData = new byte[buffer.remaining()];
            buffer.get(jpegData);
            return jpegData;
        }
    }

    /**
     * @Brief 获取截图图片Buffer大小
     * @Param: []
     * @Return: int
     */
    private int getPictureBufferSize() {
        Player.MPInteger width = new Player.MPInteger();
        Player.MPInteger height = new Player.MPInteger();
        if (!Player.getInstance().getPictureSize(playerPort, width, height)) {
            CNetSDKLog.error("Playback::getPictureSize()-->getPictureSize() return false，errorCode is P"
                    + Player.getInstance().getLastError(playerPort));
            return 0;
        }
        // This is int arithmetic; a product of zero or below makes getPictureBytes return an empty
        // array.
        return 3 * width.value * height.value;
    }

    /**
     * @Brief 抓拍
     * @Param: [dir, fileName]
     * @Return: int
     */
    public int capture(String dir, String fileName) {
        // Checks run cheapest first: storage, then state, then grab, create, write. It returns
        // 1005 if the SD card is unusable, 1006 if the remaining size is at or below
        // minRemainSize, 1008 for any later failure and 1009 once the file is written.
        if (!FileUtils.isSDCardUsable()) {
            return 1005;
        }

        if (FileUtils.getSDCardRemainSize() <= minRemainSize) {
            return 1006;
        }

        if (2 != playState) {
            CNetSDKLog.error("Playback::capture()-->非播放状态不能抓拍");
            return 1008;
        }

        byte[] pictureBuffer = getPictureBytes();
        if (0 == pictureBuffer.length) {
            CNetSDKLog.error("Playback::capture()-->pictureBuffer is null or length 0");
            return 1008;
        }

        if (!createPictureFile(dir, fileName)) {
            CNetSDKLog.error("Playback::capture()-->createPictureFile() return false");
            return 1008;
        }

        // On failure the created file is removed so no empty file remains. writePictureToFile may
        // already have deleted it and set pictureFile to null, in which case deletePictureFile
        // does nothing.
        if (!writePictureToFile(pictureBuffer, pictureBuffer.length)) {
            deletePictureFile();
            CNetSDKLog.error("Playback::capture()-->writePictureToFile() return false");
            return 1008;
        }
        return 1009;
    }

    /**
     * @Brief 删除抓拍的图片文件 文件创建了 但是写入失败了
     * @Param: []
     * @Return: void
     */
    private void deletePictureFile() {
        try {
            if (null != pictureFile) {
                //删除文件
                pictureFile.delete();
                pictureFile = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * @Brief 一帧图片的数据写入本地
     * @Param: [pictureBuffer, length]
     * @Return: boolean
     */
    private boolean writePictureToFile(byte[] pictureBuffer, int length) {
        // Writes the first length bytes; capture always passes the full array.
        if (null == pictureBuffer || 0 >= length || null == pictureFile) {
            return false;
        }

        try {
            if (!pictureFile.exists()) {
                pictureFile.createNewFile();
            }
            // try-with-resources closes the stream even if write throws. FileOutputStream(File)
            // truncates, so an existing file with the same name is overwritten.
            try (FileOutputStream out = new FileOutputStream(pictureFile)) {
                out.write(pictureBuffer, 0, length);
                out.flush();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            //删除文件
            pictureFile.delete();
            pictureFile = null;
            return false;
        }

    }

    /**
     * @Brief 创建图片文件
     * @Param: [dir, imageName]
     * @Return: boolean
     */
    private boolean createPictureFile(String dir, String imageName) {
        // Both names must be non-empty. A file that already exists under the same name is reused
        // rather than rejected.
        if (null == dir || null == imageName || dir.equals("") || imageName.equals("")) {
            return false;
        }
        String picDirectory = createDirectory(dir);
        if (picDirectory.equals("")) {
            return false;
        }

        try {
            // The name is joined to the absolute directory path with the platform separator.
            pictureFile = new File(picDirectory + File.separator + imageName);
            if (!pictureFile.exists()) {
                pictureFile.createNewFile();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            pictureFile = null;
            return false;
        }
    }

    /**
     * @Brief 创建所需目录
     * @Param: [dirPath]
     * @Return: java.lang.String 返回目录的完整路径
     */
    private String createDirectory(String dirPath) {
        // Returns the absolute path whether the directory already existed or was just created; ""
        // means the input was invalid or an exception occurred, and createPictureFile treats "" as
        // failure.
        if (null == dirPath || dirPath.equals("")) {
            return "";
        }

        try {
            File directory = new File(dirPath);
            if (!directory.exists()) {
                directory.mkdirs();
            }
            return directory.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
