/*
 * Plays live video through the video platform stub under Robolectric and checks each player
 * control by its toast or log line. A test reaches the player either from the project's camera
 * list or by opening it directly with the same extras the list gives. play() waits for the
 * platform login, the first frame, the play toast and the end of the player's play thread.
 * Controls are tested only after that, and tapFor clears earlier toasts so that each wait sees
 * only the latest answer.
 */
package com.gd.bgk.cloud.gcloud;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.gd.bgk.cloud.gcloud.activity.ProjectVideoListActivity;
import com.gd.bgk.cloud.gcloud.activity.VideoPlayerActivity;
import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.hikvision.sdk.utils.FileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubs.video.VideoPlatformServer;

import static com.gd.bgk.cloud.gcloud.Jobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Live video: the player logs in to the video platform, plays, and answers each control. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    @Before
    public void setUp() {
        servers();
        // Captures and recordings are written to external storage, which has to be mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @Test
    public void cameraFromListLogsInPlaysAndEachControlAnswers() throws Exception {
        signIn("admin", "123456");
        ProjectVideoListActivity cameras = open(ProjectVideoListActivity.class,
                new Intent().putExtra("projectId", "1").putExtra("projectName", "项目"));
        // Also waits for the list's load-more to end, so that no page is still arriving when row 0
        // is tapped.
        waitFor("the cameras", () -> !cameras.getAdapter().getData().isEmpty() && ended(list(cameras, R.id.rv_pvl)));
        assertEquals("cam-001", cameras.getAdapter().getData().get(0).getCameraUuid());
        click(row(list(cameras, R.id.rv_pvl), 0));
        VideoPlayerActivity player = next(VideoPlayerActivity.class);
        play(player);

        // Counts the pictures before the capture, so exactly one new file must appear.
        int pictures = FileUtils.getPictureDirPath().list().length;
        tapFor("抓拍成功", player.findViewById(R.id.live_capture));
        assertEquals(pictures + 1, FileUtils.getPictureDirPath().list().length);

        tapFor("开始录像成功", player.findViewById(R.id.liveRecordBtn));
        // The newest file is the one the recording just created.
        File video = newest(FileUtils.getVideoDirPath());
        // The file must grow past 40 bytes while recording, before it is stopped.
        waitFor("recorded frames", () -> video.length() > 40);
        tapFor("停止录像成功", player.findViewById(R.id.liveRecordBtn));

        tapFor("开启声音成功", player.findViewById(R.id.iv_video_volume));
        // The volume icon and liveAudioBtn work on the same sound: one turns it on and the other
        // turns it off.
        tapFor("关闭声音", player.findViewById(R.id.liveAudioBtn));

        View up = player.findViewById(R.id.iv_video_Top);
        // Pan and tilt run while the arrow is held. The stop is sent on release, and its answer
        // appears only in the log.
        up.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        up.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        waitFor("the PTZ stop answer", () -> logged("停止成功"));

        // Sets preset 3 and then calls it, each through its own pop-up.
        tapFor("操作成功", preset(player, R.id.iv_video_set, R.id.btn_pop_point3));
        tapFor("操作成功", preset(player, R.id.iv_video_call, R.id.btn_pop_point3));

        click(player, R.id.show_ptz);
        EditText number = player.findViewById(R.id.et_preset);
        number.setText("7");
        // With the PTZ panel, preset 7 is first set and then got. The number 257 then gets 操作失败
        // while 7 succeeded.
        click(player, R.id.rb_preset_set);
        tapFor("操作成功", player.findViewById(R.id.ptz_start));
        click(player, R.id.rb_preset_get);
        tapFor("操作成功", player.findViewById(R.id.ptz_start));
        number.setText("257");
        tapFor("操作失败", player.findViewById(R.id.ptz_start));
        click(player, R.id.hide_ptz);

        click(player, R.id.liveTalkBtn);
        Dialog picker = ShadowDialog.getLatestDialog();
        RadioGroup channels = picker.findViewById(R.id.rg_channels);
        // cam-001 offers two talk channels.
        assertEquals(2, channels.getChildCount());
        click(picker.findViewById(R.id.confirm_btn));
        // Confirming with no channel chosen must leave the picker open.
        assertTrue("a channel must be chosen", picker.isShowing());
        click(channels.getChildAt(1));
        tapFor("开启对讲成功", picker.findViewById(R.id.confirm_btn));
        tapFor("关闭对讲", player.findViewById(R.id.liveTalkBtn));

        // Tapping the play button while playing stops the preview.
        tapFor("停止预览成功", player.findViewById(R.id.iv_video_play));
    }

    @Test
    public void refusedLoginNoTalkChannelAndUnsetPresetFail() throws Exception {
        // The refused player is left as it is, and a second one is opened with the right password.
        player("cam-002", "wrong");
        waitFor("the refusal", () -> "登录视频平台失败".equals(toast()));

        VideoPlayerActivity player = player("cam-002", "Hik12345");
        play(player);
        // cam-002 has no talk channel, and its preset 9 has never been set, so calling it fails.
        tapFor("该监控点没有对讲通道", player.findViewById(R.id.liveTalkBtn));
        tapFor("操作失败", preset(player, R.id.iv_video_call, R.id.btn_pop_point9));
        tapFor("停止预览成功", player.findViewById(R.id.live_stop));
        // Stopping through live_stop also turns the play button back to play.
        assertEquals("play", player.findViewById(R.id.iv_video_play).getContentDescription());
    }

    @Test
    public void playTappedAgainWhilePlayingIsRefused() throws Exception {
        VideoPlayerActivity player = player("cam-001", "Hik12345");
        waitFor("the platform login", () -> logged("登录成功"));
        View play = player.findViewById(R.id.iv_video_play);
        play.performClick();
        // Polls up to 500 × 20 ms for the first frame, then taps again before the button has
        // turned to pause.
        for (int i = 0; i < 500 && !logged("first frame shown"); i++) {
            Thread.sleep(20); // frames play before the screen turns its button to pause: the user taps again
        }
        click(play);
        waitFor("the refusal", () -> "开启预览失败".equals(toast()));
        tapFor("停止预览成功", play);
    }

    /** The player opened with the extras the camera list gives it. */
    private static VideoPlayerActivity player(String camera, String password) {
        // The camera's id goes in as the node's sysCode, which is the extra the player reads as
        // "Camera".
        SubResourceNodeBean node = new SubResourceNodeBean();
        node.setSysCode(camera);
        return open(VideoPlayerActivity.class, new Intent().putExtra("Name", camera).putExtra("userName", "admin")
                .putExtra("loginAddress", "127.0.0.1:" + VideoPlatformServer.start().getPort())
                .putExtra("password", password).putExtra("Camera", node));
    }

    /** Waits for the platform login, taps play, and waits until frames reach the player. */
    private static void play(VideoPlayerActivity player) throws Exception {
        waitFor("the platform login", () -> logged("登录成功"));
        click(player, R.id.iv_video_play);
        waitFor("frames shown", () -> logged("first frame shown"));
        waitFor("the play toast", () -> "开启预览成功".equals(toast()));
        // The button's content description tells whether it shows play or pause.
        assertEquals("pause", player.findViewById(R.id.iv_video_play).getContentDescription());
        // The prefix matches Thread subclasses declared inside VideoPlayerActivity. Waiting for
        // them keeps later taps from racing the play thread.
        waitFor("the play thread to end", () -> !threadAlive(VideoPlayerActivity.class.getName() + "$"));
    }

    /** Whether a thread of a class whose name starts so is alive. */
    private static boolean threadAlive(String className) {
        // Matches on the Thread object's own class, so a plain Thread running a Runnable declared
        // in that class is not found.
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getClass().getName().startsWith(className));
    }

    /** Opens a preset pop-up (closing the one before: they share one view) and gives its button. */
    private static Button preset(VideoPlayerActivity player, int opener, int button) {
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // null when no pop-up has been shown yet.
        if (before != null) {
            before.dismiss();
        }
        click(player, opener);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(button);
    }

    private static void tapFor(String message, View view) throws Exception {
        // Clears earlier toasts, so that a previous toast with the same text cannot end the wait.
        ShadowToast.reset();
        click(view);
        waitFor(message, () -> message.equals(toast()));
    }

    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Log items can have a null message, and those are skipped.
            if (item.msg != null && item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static File newest(File dir) {
        // Keeps the file with the latest lastModified; on a tie the file listed first stays. An
        // empty directory gives null.
        File newest = null;
        for (File file : dir.listFiles()) {
            if (newest == null || file.lastModified() > newest.lastModified()) {
                newest = file;
            }
        }
        return newest;
    }
}
