/*
 * Robolectric tests that drive the data screens through their UI: the project structure tree, a
 * parameter's paged history and its date ranges, the chart page and the chart list screen, and
 * saving a value entered by hand. Each test starts from servers() and a fresh sign-in. Each screen
 * is opened with the intent the previous screen started, and the tests wait on list data and
 * paging footers through the Jobs helpers. The helpers level and parameter rebuild the navigation
 * up to a history screen, and rows scrolls a list as a user would until paging ends.
 */
package com.gd.bgk.cloud.gcloud;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gd.bgk.cloud.gcloud.activity.DataProSecondActivity;
import com.gd.bgk.cloud.gcloud.activity.EchartsActivity;
import com.gd.bgk.cloud.gcloud.activity.QueryHistoryDataActivity;
import com.gd.bgk.cloud.gcloud.activity.QueryHistoryDataActivityCharts;
import com.gd.bgk.cloud.gcloud.activity.SaveComDataActivity;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static com.gd.bgk.cloud.gcloud.Jobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Structure tree, history, chart and compose data. */
@RunWith(RobolectricTestRunner.class)
public class DataQueryTest {

    /**
     * Used as the title of project 1 and as the start of its breadcrumb names joined with ▶.
     */
    private static final String PROJECT = "东江水库大坝安全监测";

    @Before
    public void setUp() throws Exception {
        servers();
        signIn("admin", "123456");
    }

    @Test
    public void treeShowsLevelsDrillsDownAndExpandsParameters() throws Exception {
        DataProSecondActivity first = open(DataProSecondActivity.class,
                new Intent().putExtra("projectId", "1").putExtra("projectName", PROJECT));
        // The first level of project 1 must hold exactly three rows once paging ends.
        RecyclerView list = rows(first, R.id.rv_dataProSec, 3);
        assertEquals(PROJECT, first.getTitle().toString());
        View left = row(list, 0);
        assertEquals("左岸标段", text(left, R.id.item_loca_title));
        assertEquals("类型：标段", text(left, R.id.item_loca_type));
        assertEquals("编码：BD-01", text(left, R.id.item_loca_typeCode));
        // Title colours are checked per row: Color.RED for row 0 and #757575 for row 2.
        assertEquals(Color.RED, ((TextView) left.findViewById(R.id.item_loca_title)).getCurrentTextColor());
        assertEquals("坝顶位移G1", text(row(list, 2), R.id.item_loca_title));
        assertEquals(Color.parseColor("#757575"),
                ((TextView) row(list, 2).findViewById(R.id.item_loca_title)).getCurrentTextColor());

        click(row(list, 0));
        // Tapping a section starts another DataProSecondActivity one level down, with the
        // breadcrumb extended by ▶ and the row's type and node key.
        Intent intent = nextIntent(DataProSecondActivity.class);
        assertEquals("1", intent.getStringExtra("projectId"));
        assertEquals(PROJECT + "▶左岸标段", intent.getStringExtra("projectName"));
        assertEquals("section", intent.getStringExtra("type"));
        assertEquals("101", intent.getStringExtra("nodeKey"));
        // Only the presence of optionType is checked, because the value may be null.
        assertTrue(intent.hasExtra("optionType"));
        DataProSecondActivity second = open(DataProSecondActivity.class, intent);
        list = rows(second, R.id.rv_dataProSec, 3);
        assertEquals("渗压计P1", text(row(list, 0), R.id.item_loca_title));
        assertEquals("监测站房", text(row(list, 2), R.id.item_loca_title));

        // Tapping a point row starts no screen; it inserts the point's parameters below it, so the
        // list grows from 3 to 5 rows.
        click(row(list, 0));
        list = rows(second, R.id.rv_dataProSec, 5);
        View water = row(list, 1);
        assertEquals("水位", text(water, R.id.tv_item_lv2_title));
        assertEquals("15.62", text(water, R.id.tv_item_lv2_value));
        // Only the format yyyy-MM-dd HH:mm:ss of the time is checked, not its value.
        assertTrue(text(water, R.id.tv_item_lv2_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("测值（m）", text(water, R.id.tv_item_lv2_unit));
        assertEquals("水温", text(row(list, 2), R.id.tv_item_lv2_title));
        // A second tap on the point collapses its parameters again, back to 3 rows.
        click(row(list, 0));
        assertEquals(3, data(list).size());
        // None of the taps on point rows started an activity.
        assertNull(shadowOf(first.getApplication()).getNextStartedActivity());
    }

    @Test
    public void historyPagesTheLastDayAndFollowsTheRange() throws Exception {
        // The first parameter of the first point of section 101: water level, paraId 10011, with
        // isShowAdd set to true.
        Intent intent = parameter("1", PROJECT + "▶左岸标段", "101", 0, 0);
        assertEquals("10011", intent.getStringExtra("paraId"));
        assertEquals("水位", intent.getStringExtra("paraName"));
        assertEquals("m", intent.getStringExtra("unit"));
        assertTrue(intent.getBooleanExtra("isShowAdd", false));
        QueryHistoryDataActivity history = open(QueryHistoryDataActivity.class, intent);
        assertEquals("水位", text(history, R.id.tv_qhd_title));
        assertEquals("测值（m）", text(history, R.id.tv_queryHistory_unit));
        // The default range is the last day up to now.
        assertRange(history, 1);
        // 24 values in 24 h: pages of 10, 10, 4, then code 2 ends the list
        RecyclerView list = rows(history, R.id.rv_qhd_list, 24);
        assertEquals("15.62", text(row(list, 0), R.id.tv_queryHis_value));

        // Switching to three days reloads from the first page, which holds 10 rows.
        click(history, R.id.rb_qhd_three);
        assertRange(history, 3);
        waitFor("the reload", () -> data(list).size() == 10);
        // the session runs out before page 2: its load fails, and the retry after signing in asks for page 2 again
        post("user/logout.do", token());
        waitFor("the failed page", () -> shows(list, "加载失败，点击重试"));
        signIn("admin", "123456");
        // Row 10 is the footer after the first 10 rows. Tapping it retries the failed page, and
        // paging then runs on to 48 rows.
        click(row(list, 10));
        rows(history, R.id.rv_qhd_list, 48);
        // The seven-day range lists the same 48 rows as the three-day one.
        click(history, R.id.rb_qhd_seven);
        assertRange(history, 7);
        waitFor("the reload", () -> data(list).size() == 10);
        rows(history, R.id.rv_qhd_list, 48);

        click(history, R.id.rb_qhd_custom);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.dp_date_start)).updateDate(2020, 0, 1);
        ((DatePicker) dialog.findViewById(R.id.dp_date_end)).updateDate(2020, 0, 2);
        // The range shown covers whole days: 00:00:00 on the start date to 23:59:59 on the end
        // date.
        click(dialog.findViewById(R.id.btn_date_ok));
        assertEquals("2020-01-01 00:00:00至2020-01-02 23:59:59", text(history, R.id.tv_qhd_date_range));
        // That range has no data, so the list shows its empty view and an empty data set.
        waitFor("the empty view", () -> shows(list(history, R.id.rv_qhd_list), "暂无数据"));
        assertEquals(0, data(list).size());
    }

    @Test
    public void chartLoadsTheBackendChartAndChartsScreenListsHistory() throws Exception {
        QueryHistoryDataActivity history = open(QueryHistoryDataActivity.class,
                parameter("1", PROJECT + "▶左岸标段", "101", 0, 0));
        click(history, R.id.iv_qhd_pic);
        Intent intent = nextIntent(EchartsActivity.class);
        // The chart icon passes the range currently shown, split at 至, as start and end time.
        String[] range = text(history, R.id.tv_qhd_date_range).split("至");
        assertEquals("10011", intent.getStringExtra("paraId"));
        assertEquals(range[0], intent.getStringExtra("startTime"));
        assertEquals(range[1], intent.getStringExtra("endTime"));
        assertEquals("水位", intent.getStringExtra("proName"));
        EchartsActivity chart = open(EchartsActivity.class, intent);
        WebView web = chart.findViewById(R.id.wv_echarts);
        // Waits until the WebView has been given a URL to load.
        waitFor("the chart page", () -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        // The chart data travels in the URL fragment of a page bundled in the app's assets.
        assertTrue(url.startsWith("file:///android_asset/chart.html#"));
        // The same chart request is sent directly, so its data field can be compared with the
        // decoded fragment.
        String answer = post("dataChart/queryDataChart.do", token() + "&paraId=10011&startTime="
                + URLEncoder.encode(range[0], "UTF-8") + "&endTime=" + URLEncoder.encode(range[1], "UTF-8"));
        assertEquals(JsonParser.parseString(answer).getAsJsonObject().get("data").toString(),
                Uri.decode(url.substring(url.indexOf('#') + 1)));

        // Opened directly with only paraId and paraName; the list holds 24 rows with 15.62 first.
        QueryHistoryDataActivityCharts charts = open(QueryHistoryDataActivityCharts.class,
                new Intent().putExtra("paraId", "10011").putExtra("paraName", "水位"));
        assertEquals("水位", charts.getTitle().toString());
        RecyclerView list = rows(charts, R.id.rv_qhdc, 24);
        assertEquals("15.62", text(row(list, 0), R.id.tv_queryHis_value));
    }

    @Test
    public void composeDataRefusesEmptyAndNonNumericThenSavesAndHistoryReloads() throws Exception {
        // 收敛测点C1 / 收敛 (20021) has no values: only this test saves to it
        QueryHistoryDataActivity history = open(QueryHistoryDataActivity.class,
                parameter("2", "城西隧道施工监测▶进口段", "201", 1, 0));
        waitFor("the empty view", () -> shows(list(history, R.id.rv_qhd_list), "暂无数据"));
        // The save icon is visible for this parameter, unlike the sensor parameter in the last
        // test.
        assertEquals(View.VISIBLE, history.findViewById(R.id.iv_save_data).getVisibility());
        click(history, R.id.iv_save_data);
        Intent intent = nextIntent(SaveComDataActivity.class);
        assertEquals("20021", intent.getStringExtra("paraId"));
        assertEquals("收敛", intent.getStringExtra("proName"));
        SaveComDataActivity save = open(SaveComDataActivity.class, intent);
        EditText value = save.findViewById(R.id.et_scd_value);

        click(save, R.id.btn_scd_save);
        assertEquals("请输入数据", toast());
        value.setText("abc");
        // Cleared so that the null check below sees only toasts from the next tap.
        ShadowToast.reset();
        // the backend's refusal (code 3) is answered within the tap; the presenter acts only on code 1
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Resetting in finally restores the default schedulers even if the click throws, so later
        // steps and tests run asynchronously again.
        try {
            click(save, R.id.btn_scd_save);
        } finally {
            RxJavaPlugins.reset();
        }
        // The refused value neither closes the screen nor shows a toast.
        assertFalse(save.isFinishing());
        assertNull(toast());

        value.setText("12.5");
        click(save, R.id.btn_scd_save);
        // A valid number closes the screen with 保存成功, and the history screen opened earlier then
        // lists exactly the one saved row.
        waitFor("the save", save::isFinishing);
        assertEquals("保存成功", toast());
        RecyclerView list = rows(history, R.id.rv_qhd_list, 1);
        assertEquals("12.5", text(row(list, 0), R.id.tv_queryHis_value));
    }

    @Test
    public void sensorShowsChannelAndItsHistoryHasNoDataEntry() throws Exception {
        DataProSecondActivity section = open(DataProSecondActivity.class,
                level("1", PROJECT + "▶左岸标段", "section", "101"));
        click(row(rows(section, R.id.rv_dataProSec, 3), 2));
        DataProSecondActivity facility = next(DataProSecondActivity.class);
        RecyclerView list = rows(facility, R.id.rv_dataProSec, 1);
        // Rows at this level show a channel code in the code field, after the 通道： label.
        assertEquals("通道：CH-01", text(row(list, 0), R.id.item_loca_typeCode));
        click(row(list, 0));
        // Tapping the row expands it to two rows, and row 1 is its parameter.
        click(row(rows(facility, R.id.rv_dataProSec, 2), 1));
        Intent intent = nextIntent(QueryHistoryDataActivity.class);
        // With true as the default, this passes only if the extra is present and false.
        assertFalse(intent.getBooleanExtra("isShowAdd", true));
        QueryHistoryDataActivity history = open(QueryHistoryDataActivity.class, intent);
        // With isShowAdd false, the history screen hides the save icon.
        assertEquals(View.GONE, history.findViewById(R.id.iv_save_data).getVisibility());
    }

    /** The extras a tree row puts to open the level below it. */
    private static Intent level(String projectId, String projectName, String type, String nodeKey) {
        // The null optionType is cast to String to select putExtra(String, String); a bare null
        // would match several putExtra overloads and not compile.
        return new Intent().putExtra("projectId", projectId).putExtra("projectName", projectName).putExtra("type", type)
                .putExtra("nodeKey", nodeKey).putExtra("optionType", (String) null).putExtra("isFirstInto", false);
    }

    /** On a section's level, taps a point, then one of its parameters: the history screen asked for. */
    private static Intent parameter(String projectId, String name, String nodeKey, int point, int param) throws Exception {
        DataProSecondActivity level = open(DataProSecondActivity.class, level(projectId, name, "section", nodeKey));
        // Points must be loaded and paging ended, so the count taken next is the full list before
        // expansion.
        waitFor("the points", () -> !data(list(level, R.id.rv_dataProSec)).isEmpty() && ended(list(level, R.id.rv_dataProSec)));
        int points = data(list(level, R.id.rv_dataProSec)).size();
        click(row(list(level, R.id.rv_dataProSec), point));
        // The expansion is detected by the size growing past the point count.
        waitFor("the parameters", () -> data(list(level, R.id.rv_dataProSec)).size() > points);
        // Parameters are inserted right after their point, so parameter p of the point in row r is
        // at r + 1 + p; for example, point 1, parameter 0 is row 2.
        click(row(list(level, R.id.rv_dataProSec), point + 1 + param));
        return nextIntent(QueryHistoryDataActivity.class);
    }

    /** Scrolls down as a user does (the footer asks for the next page) until all n items are in and the footer ends. */
    private static RecyclerView rows(Activity screen, int id, int n) throws Exception {
        RecyclerView list = list(screen, id);
        waitFor(n + " rows", () -> {
            // Each poll scrolls to the last adapter position, where the load-more footer sits, so
            // binding it asks for the next page.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            // Matches only when the data holds exactly n items and the footer is in its end state;
            // a count above n never matches.
            return data(list(screen, id)).size() == n && ended(list);
        });
        // Scrolling back to the top lays out the first rows for the row lookups callers make next.
        list.scrollToPosition(0);
        return list(screen, id);
    }

    private static List<?> data(RecyclerView list) {
        // getData holds only the data items, without the footer or empty view that getItemCount
        // includes.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The range shown is the last `days` days up to now. */
    private static void assertRange(Activity history, int days) throws Exception {
        String[] range = text(history, R.id.tv_qhd_date_range).split("至");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long end = format.parse(range[1]).getTime();
        // The span must be days full days, within one second. Example: days 3 needs 259200000 ms.
        // The long literal keeps days * 86400000 in long; in int the product would overflow from
        // 25 days on.
        assertEquals(days * 86400000L, end - format.parse(range[0]).getTime(), 1000);
        // The end of the range must lie within a minute of now.
        assertEquals(System.currentTimeMillis(), end, 60000);
    }
}
