/*
 * Drives the signed-in app through its home screen in Robolectric against the local backend and
 * video servers, checking what each screen shows and which screen it asks to open next. Before
 * every test, servers() clears stored preferences, sticky events, the update flag and the crash
 * list. Most tests then sign in with a direct backend post, so the token is stored before any
 * activity is built. A test opens a screen, lets waitFor run the main looper until rows or the
 * load-more end footer appear, taps through click and reads the requested screen with nextIntent.
 */
package com.gd.bgk.cloud.gcloud;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gd.bgk.cloud.gcloud.activity.AboutActivity;
import com.gd.bgk.cloud.gcloud.activity.DataProSecondActivity;
import com.gd.bgk.cloud.gcloud.activity.DeviceStatusActivity;
import com.gd.bgk.cloud.gcloud.activity.HomeActivity;
import com.gd.bgk.cloud.gcloud.activity.LoginActivity;
import com.gd.bgk.cloud.gcloud.activity.MapActivity;
import com.gd.bgk.cloud.gcloud.activity.ProjectVideoListActivity;
import com.gd.bgk.cloud.gcloud.activity.QueryTourConfListActivity;
import com.gd.bgk.cloud.gcloud.activity.VideoPlayerActivity;
import com.gd.bgk.cloud.gcloud.activity.VideoProjectActivity;
import com.gd.bgk.cloud.gcloud.activity.YinsiActivity;
import com.gd.bgk.cloud.gcloud.constants.GlobalContext;
import com.hikvision.sdk.net.bean.SubResourceNodeBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static com.gd.bgk.cloud.gcloud.Jobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Version check, logout, home tabs, project lists, video projects, cameras and the privacy page. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Runs before each test, so no test sees a token, sticky event or caught crash left by
     * another; the returned server is not needed here.
     */
    @Before
    public void setUp() throws Exception {
        servers();
    }

    /** The home tabs' fragments, in tab order. */
    private static List<Fragment> tabs(HomeActivity home) {
        // The fragment manager's order is taken as tab order: from the tab test's mapping, data is
        // 0, device 1, patrol 2, warn 3 and video 4.
        List<Fragment> tabs = new ArrayList<>();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Only fragments placed in the fl_home container count, so fragments attached
            // elsewhere don't shift the indexes.
            if (f.getId() == R.id.fl_home) {
                tabs.add(f);
            }
        }
        return tabs;
    }

    /** A project list whose rows (after its header) show the given names in textView4, once loaded. */
    private static void waitForRows(RecyclerView list, String... names) throws Exception {
        // Waiting on the adapter's data count rather than on the views means every named row is
        // loaded before the positions are read.
        waitFor("the rows", () -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == names.length);
        for (int i = 0; i < names.length; i++) {
            // Position 0 is the list's header, so names start at position 1; with two names the
            // rows are at positions 1 and 2.
            assertEquals(names[i], text(row(list, 1 + i), R.id.textView4));
        }
    }

    @Test
    public void versionCheckShowsUpdateDialogOnlyForNewerVersion() throws Exception {
        open(LoginActivity.class);
        // The first open keeps the installed versionCode; the flag turning true marks the handled
        // version answer, and no dialog must be up then.
        waitFor("the version answer", () -> GlobalContext.isShowUpdate);
        assertNull(ShadowDialog.getLatestDialog());

        // The flag from the first open is reset, and the versionCode drops to 0, so any version
        // the backend reports is newer and the dialog must appear.
        GlobalContext.isShowUpdate = false;
        String app = RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(app).versionCode = 0;
        open(LoginActivity.class);
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A non-cancelable dialog can't be dismissed with back, so the update can't be skipped.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
    }

    @Test
    public void myInfoShowsPrivacyAndLogsOut() throws Exception {
        signIn("admin", "123456");
        // Kept so the same token can be tried against the backend before and after logout.
        String oldToken = token();
        HomeActivity home = open(HomeActivity.class);
        RecyclerView list = home.findViewById(R.id.rv_dataQueryProList);
        waitForRows(list, "东江水库大坝安全监测", "城西隧道施工监测");
        waitFor("the end of the projects", () -> ended(list));
        // The my-info button sits in the list's header row, position 0.
        click(row(list, 0).findViewById(R.id.iv_my_info));
        AboutActivity about = next(AboutActivity.class);

        click(about, R.id.tv_about_yinsi);
        YinsiActivity yinsi = next(YinsiActivity.class);
        WebView web = yinsi.findViewById(R.id.web_view_yinsi);
        assertEquals("file:///android_asset/yinsi.html", shadowOf(web).getLastLoadedUrl());
        // Opening the asset throws if yinsi.html is not packaged, so this checks the loaded URL
        // points at a real file.
        yinsi.getAssets().open("yinsi.html").close();

        // Code 1 shows the token is accepted before logout, so the later 401 comes from the logout
        // itself.
        assertTrue(post("project/queryVideoProjectList.do", oldToken).contains("\"code\":1"));
        click(about, R.id.btn_about_logout);
        // Logout waits for a backend answer, and the about screen finishes only after it.
        waitFor("the logout", about::isFinishing);
        assertEquals("退出成功", toast());
        // The app stores an empty string for the token, not a missing key.
        assertEquals("", SPUtils.getInstance().getString("loginToken"));
        nextIntent(LoginActivity.class);
        // The server itself rejects the old token after logout, not only the app's stored copy.
        assertTrue(post("project/queryVideoProjectList.do", oldToken).contains("\"code\":401"));
    }

    @Test
    public void homeTabsSwitchAndWarnTabShowsUndealtCount() throws Exception {
        signIn("admin", "123456");
        // Built through a controller rather than open so the same activity can be recreated later,
        // as on a rotation.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long now = System.currentTimeMillis();
        // Asks the backend for the undealt count from 86400000 ms (one day) ago to one minute
        // ahead, then the regex keeps the digits after "data":; a body with "data":7 gives "7", so
        // the warn tab must read 预警(7).
        String count = post("warn/queryUnDealedWarnCount.do", token()
                + "&startTime=" + URLEncoder.encode(format.format(new Date(now - 86400000L)), "UTF-8")
                + "&endTime=" + URLEncoder.encode(format.format(new Date(now + 60000L)), "UTF-8"))
                .replaceAll("(?s).*\"data\":(\\d+).*", "$1");
        waitFor("the warning count", () -> ("预警(" + count + ")").equals(text(home, R.id.rb_home_warn)));

        List<Fragment> tabs = tabs(home);
        int[] ids = {R.id.rb_home_device, R.id.rb_home_patrol, R.id.rb_home_warn, R.id.rb_home_video, R.id.rb_home_data};
        // shown[i] is the fragment expected visible after tapping ids[i]; tapping rb_home_warn (i
        // = 2) shows fragment 3, and tapping rb_home_data shows fragment 0.
        int[] shown = {1, 2, 3, 4, 0};
        for (int i = 0; i < ids.length; i++) {
            click(home, ids[i]);
            for (int k = 0; k < tabs.size(); k++) {
                // Exactly one fragment is visible after each tap and every other one is hidden.
                assertEquals("tab " + k + " after tap " + i, k == shown[i], !tabs.get(k).isHidden());
            }
        }
        click(home, R.id.rb_home_warn);
        // Lets the warning list finish loading before the activity is torn down.
        waitFor("the warnings", () -> ended(list(home, R.id.rv_warnInfo)));
        HomeActivity rotated = controller.recreate().get();
        click(rotated, R.id.rb_home_data);
        List<Fragment> again = tabs(rotated);
        // Still five tab fragments after recreate, so the restored fragments are not doubled by
        // new ones.
        assertEquals(5, again.size());
        for (int k = 0; k < again.size(); k++) {
            assertEquals("tab " + k + " after rotation", k == 0, !again.get(k).isHidden());
        }
    }

    @Test
    public void projectListOfEachModeOpensItsScreen() throws Exception {
        signIn("admin", "123456");
        HomeActivity home = open(HomeActivity.class);
        List<Fragment> tabs = tabs(home);
        int[] ids = {R.id.rb_home_data, R.id.rb_home_device, R.id.rb_home_patrol};
        String[][] names = {{"东江水库大坝安全监测", "城西隧道施工监测"}, {"东江水库大坝安全监测", "城西隧道施工监测"},
                {"东江水库大坝安全监测", "滨江泵站"}};
        Class[] screens = {DataProSecondActivity.class, DeviceStatusActivity.class, QueryTourConfListActivity.class};
        String[] secondIds = {"2", "2", "3"};
        // The data, device and patrol tabs are fragments 0, 1 and 2, so m serves both as the tab
        // index and as the mode index.
        for (int m = 0; m < 3; m++) {
            click(home, ids[m]);
            View view = tabs.get(m).getView();
            RecyclerView list = view.findViewById(R.id.rv_dataQueryProList);
            waitForRows(list, names[m]);
            waitFor("the end of the projects", () -> ended(list));
            // The map icon and the header's my-info button show only in the data mode.
            assertEquals(m == 0, view.findViewById(R.id.iv_dataQuery_map).getVisibility() == View.VISIBLE);
            assertEquals(m == 0, row(list, 0).findViewById(R.id.iv_my_info).getVisibility() == View.VISIBLE);
            // Position 2 is the second project, because of the header; in patrol mode that is 滨江泵站
            // with id "3", in the other two 城西隧道施工监测 with id "2".
            click(row(list, 2));
            Intent intent = nextIntent(screens[m]);
            assertEquals(secondIds[m], intent.getStringExtra("projectId"));
            assertEquals(names[m][1], intent.getStringExtra("projectName"));
        }
        click(home, R.id.rb_home_data);
        // The map icon on the data tab opens the map screen.
        click(tabs.get(0).getView().findViewById(R.id.iv_dataQuery_map));
        nextIntent(MapActivity.class);
    }

    @Test
    public void videoProjectsOpenTheirCameraList() throws Exception {
        signIn("admin", "123456");
        HomeActivity home = open(HomeActivity.class);
        click(home, R.id.rb_home_video);
        // The video tab is fragment 4, and it uses its own list id.
        RecyclerView list = tabs(home).get(4).getView().findViewById(R.id.rv_vp_dataQueryProList);
        waitForRows(list, "东江水库大坝安全监测", "滨江泵站");
        // Row 2 is the second video project, 滨江泵站, whose id is "3".
        click(row(list, 2));
        Intent intent = nextIntent(ProjectVideoListActivity.class);
        assertEquals("3", intent.getStringExtra("projectId"));
        assertEquals("滨江泵站", intent.getStringExtra("projectName"));

        // The standalone video project screen uses the same list id and shows the same two
        // projects as the tab.
        VideoProjectActivity videos = open(VideoProjectActivity.class);
        list = videos.findViewById(R.id.rv_vp_dataQueryProList);
        waitForRows(list, "东江水库大坝安全监测", "滨江泵站");
        // Row 1 is the first project, so the id passed on is "1".
        click(row(list, 1));
        intent = nextIntent(ProjectVideoListActivity.class);
        assertEquals("1", intent.getStringExtra("projectId"));
        assertEquals("东江水库大坝安全监测", intent.getStringExtra("projectName"));
    }

    @Test
    public void cameraListOpensThePlayerWithTheCamera() throws Exception {
        signIn("admin", "123456");
        // The camera list reads projectId to load its cameras and shows projectName as its title.
        Intent start = new Intent().putExtra("projectId", "1").putExtra("projectName", "东江水库大坝安全监测");
        ProjectVideoListActivity cameras = open(ProjectVideoListActivity.class, start);
        assertEquals("东江水库大坝安全监测", text(cameras, R.id.tv_pvl_proName));
        RecyclerView list = cameras.findViewById(R.id.rv_pvl);
        waitFor("the cameras", () -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 2 && ended(list));
        // The row reuses tour-record view ids: the state field holds the number 1 or 2, and the
        // time field holds the camera name.
        assertEquals("1", text(row(list, 0), R.id.tv_item_tourRecord_state));
        assertEquals("左岸坝肩", text(row(list, 0), R.id.iv_item_tourRecord_time));
        assertEquals("2", text(row(list, 1), R.id.tv_item_tourRecord_state));
        assertEquals("溢洪道", text(row(list, 1), R.id.iv_item_tourRecord_time));
        // Tapping the second camera must hand the player that camera's name, sysCode cam-002, and
        // the platform address and login.
        click(row(list, 1));
        Intent intent = nextIntent(VideoPlayerActivity.class);
        assertEquals("溢洪道", intent.getStringExtra("Name"));
        // The video platform's port comes from the gcloud.video.port property and falls back to
        // 18443.
        assertEquals("127.0.0.1:" + System.getProperty("gcloud.video.port", "18443"), intent.getStringExtra("loginAddress"));
        assertEquals("admin", intent.getStringExtra("userName"));
        assertEquals("Hik12345", intent.getStringExtra("password"));
        assertEquals("cam-002", ((SubResourceNodeBean) intent.getSerializableExtra("Camera")).getSysCode());
    }
    @Test
    public void projectAndCameraListsEndPagingOnCode2() throws Exception {
        signIn("admin", "123456");
        RecyclerView list = open(HomeActivity.class).findViewById(R.id.rv_dataQueryProList);
        waitForRows(list, "东江水库大坝安全监测", "城西隧道施工监测");
        waitFor("the end of the projects", () -> ended(list));
        // After the end footer, the count is still 2, so ending the paging added no page.
        assertEquals(2, ((BaseQuickAdapter) list.getAdapter()).getData().size());

        Intent start = new Intent().putExtra("projectId", "1").putExtra("projectName", "东江水库大坝安全监测");
        RecyclerView cameras = open(ProjectVideoListActivity.class, start).findViewById(R.id.rv_pvl);
        waitFor("the cameras", () -> ((BaseQuickAdapter) cameras.getAdapter()).getData().size() == 2);
        waitFor("the end of the cameras", () -> ended(cameras));
        assertEquals(2, ((BaseQuickAdapter) cameras.getAdapter()).getData().size());
    }

    @Test
    public void foreignTokenIsRefusedAndListsShowEmptyView() throws Exception {
        // An unknown token is stored directly; setUp has already cleared any earlier one.
        SPUtils.getInstance().put("loginToken", "foreign");
        HomeActivity home = open(HomeActivity.class);
        RecyclerView list = home.findViewById(R.id.rv_dataQueryProList);
        // Each refused list shows the empty view 暂无数据 instead of rows.
        waitFor("the refused projects", () -> shows(list, "暂无数据"));
        click(home, R.id.rb_home_video);
        RecyclerView videos = tabs(home).get(4).getView().findViewById(R.id.rv_vp_dataQueryProList);
        waitFor("the refused video projects", () -> shows(videos, "暂无数据"));
        Intent start = new Intent().putExtra("projectId", "1").putExtra("projectName", "东江水库大坝安全监测");
        RecyclerView cameras = open(ProjectVideoListActivity.class, start).findViewById(R.id.rv_pvl);
        waitFor("the refused cameras", () -> shows(cameras, "暂无数据"));
    }
}
