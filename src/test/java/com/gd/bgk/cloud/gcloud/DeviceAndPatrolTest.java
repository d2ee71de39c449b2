/*
 * Robolectric tests for the device status screens and the patrol screens of project 1. They check
 * each device's seven daily status dots, device search, one device's month calendar, the patrol
 * conf search, a record list and a record's detail with its pictures, and saving a record after a
 * picture upload. Each screen is opened with the intent the previous screen started, and the tests
 * wait on adapter data and list footers through the Jobs helpers. Colours are read back as the
 * drawable resource ids the backgrounds were created from.
 */
package com.gd.bgk.cloud.gcloud;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gd.bgk.cloud.gcloud.activity.DeviceStateCalendarActivity;
import com.gd.bgk.cloud.gcloud.activity.DeviceStatusActivity;
import com.gd.bgk.cloud.gcloud.activity.PhotoActivity;
import com.gd.bgk.cloud.gcloud.activity.QueryTourConfListActivity;
import com.gd.bgk.cloud.gcloud.activity.SaveTourRecordActivity;
import com.gd.bgk.cloud.gcloud.activity.TourRecordDetailActivity;
import com.gd.bgk.cloud.gcloud.activity.TourRecordListActivity;
import com.gd.bgk.cloud.gcloud.bean.DeviceStatusBean;
import com.gd.bgk.cloud.gcloud.bean.TourRecordBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static com.gd.bgk.cloud.gcloud.Jobs.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Device states, a device's month, patrol confs, records, a record's detail and saving one. */
@RunWith(RobolectricTestRunner.class)
public class DeviceAndPatrolTest {

    /**
     * The dot views of a device row, in the order dots() reads them; the expected lists below put
     * six days ago first and today last.
     */
    private static final int[] DOTS = {R.id.tv_item_deviceState_1, R.id.tv_item_deviceState_2, R.id.tv_item_deviceState_3,
            R.id.tv_item_deviceState_4, R.id.tv_item_deviceState_5, R.id.tv_item_deviceState_6, R.id.tv_item_deviceState_7};

    @Before
    public void setUp() throws Exception {
        servers();
        signIn("admin", "123456");
    }

    @Test
    public void deviceListShowsSevenDaysSearchesAndOpensTheMonth() throws Exception {
        Intent project = new Intent().putExtra("projectId", "1").putExtra("projectName", "东江水库大坝安全监测");
        // the user leaves before the list answers: the answer must not reach the closed screen
        Robolectric.buildActivity(DeviceStatusActivity.class, project.setClass(RuntimeEnvironment.getApplication(), DeviceStatusActivity.class)).setup().destroy();
        settle();
        DeviceStatusActivity devices = open(DeviceStatusActivity.class, project);
        RecyclerView list = list(devices, R.id.rv_deviceState);
        // The list must hold three devices once paging ends.
        waitFor("the devices", () -> devices.getAdapter().getData().size() == 3 && ended(list));
        assertEquals("左岸采集站", text(row(list, 0), R.id.textView21));
        // offline 1 and 3 days ago; the third station exists since 4 days and is offline today
        assertEquals(Arrays.asList("green", "green", "green", "red", "green", "red", "green"), dots(row(list, 0)));
        // Grey marks the days before the third device existed.
        assertEquals(Arrays.asList("grey", "grey", "green", "green", "green", "green", "red"), dots(row(list, 2)));

        click(row(list, 0));
        Intent month = nextIntent(DeviceStateCalendarActivity.class);
        assertEquals("RTU-001", month.getStringExtra("rtuCode"));
        assertEquals("左岸采集站", month.getStringExtra("rtuName"));
        // The month screen is asked for the date of the first dot, six days ago, which can lie in
        // the previous month.
        assertEquals(day(-6), month.getStringExtra("selectMonth"));

        ((EditText) devices.findViewById(R.id.et_deviceState_rtuName)).setText("右岸");
        click(devices, R.id.btn_deviceState_search);
        // Searching by part of a name narrows the list to the one matching device.
        waitFor("the found device", () -> devices.getAdapter().getData().size() == 1);
        assertEquals("右岸采集站", text(row(list, 0), R.id.textView21));
        ((EditText) devices.findViewById(R.id.et_deviceState_rtuName)).setText("无此设备");
        click(devices, R.id.btn_deviceState_search);
        waitFor("the empty view", () -> shows(list, "暂无数据"));
        // After the empty view appears, settle() and the repeated checks make sure no later answer
        // refills the list.
        settle();
        assertTrue(devices.getAdapter().getData().isEmpty());
        assertTrue(shows(list, "暂无数据"));
    }

    @Test
    public void calendarShowsTheMonthAfterBlankFillers() throws Exception {
        DeviceStateCalendarActivity calendar = open(DeviceStateCalendarActivity.class, new Intent()
                .putExtra("rtuCode", "RTU-001").putExtra("rtuName", "左岸采集站").putExtra("selectMonth", day(-6)));
        RecyclerView grid = list(calendar, R.id.rv_devCal);
        BaseQuickAdapter cells = (BaseQuickAdapter) grid.getAdapter();
        Calendar first = Calendar.getInstance();
        first.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(day(-6)));
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Blank cells fill the weekdays before the first of the month, and the week starts on
        // Sunday. Example: a month starting on Wednesday gives DAY_OF_WEEK 4 minus SUNDAY 1, three
        // blanks, so a 30-day month has 33 cells.
        int blanks = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        waitFor("the month", () -> cells.getData().size() == blanks + days);
        assertEquals("左岸采集站", calendar.getTitle().toString());
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(first.getTime()), text(calendar, R.id.tv_devCal_month));
        for (int i = 0; i < blanks + days; i++) {
            View cell = row(grid, i);
            if (i < blanks) {
                assertEquals("", text(cell, R.id.tv_item_calendar_value));
                assertEquals(View.INVISIBLE, cell.findViewById(R.id.view_item_calendar).getVisibility());
            } else {
                DeviceStatusBean state = (DeviceStatusBean) cells.getData().get(i);
                // Day cells show the two-digit day number, counting from 01 after the blanks.
                assertEquals(String.format("%02d", i - blanks + 1), text(cell, R.id.tv_item_calendar_value));
                // The bean's colour name must equal the name colour() derives from the cell's
                // background resource.
                assertEquals(state.getColor(), colour(cell.findViewById(R.id.view_item_calendar)));
            }
        }
    }

    @Test
    public void confListSearchesByNameOpensRecordsWhoseRowOpensTheDetail() throws Exception {
        QueryTourConfListActivity confs = open(QueryTourConfListActivity.class, new Intent().putExtra("projectId", "1"));
        RecyclerView found = list(confs, R.id.rv_tourConf);
        waitFor("the confs", () -> confs.getAdapter().getData().size() == 2 && ended(found));
        ((EditText) confs.findViewById(R.id.et_tourConf_name)).setText("汛期");
        click(confs, R.id.btn_tourConf_search);
        // Matching is by part of the conf name and leaves one conf.
        waitFor("the matching conf", () -> confs.getAdapter().getData().size() == 1);
        assertEquals("汛期专项巡检", text(row(found, 0), R.id.tv_itemTourConfList_title));
        waitFor("the end of the matches", () -> ended(found));
        ((EditText) confs.findViewById(R.id.et_tourConf_name)).setText("");
        // An empty search term lists all confs again.
        click(confs, R.id.btn_tourConf_search);
        waitFor("all confs again", () -> confs.getAdapter().getData().size() == 2);

        TourRecordListActivity records = records(0, "大坝日常巡检");
        RecyclerView list = list(records, R.id.rv_tourRecord);
        waitFor("the records", () -> records.getAdapter().getData().size() >= 3 && ended(list));
        List<TourRecordBean> data = records.getAdapter().getData();
        int[] icons = {R.mipmap.icon_status1, R.mipmap.icon_status2, R.mipmap.icon_status3};
        for (int i = 0; i < data.size(); i++) {
            assertEquals(data.get(i).getTime(), text(row(list, i), R.id.iv_item_tourRecord_time));
            // checkStatus 1 to 3 picks the icon at index checkStatus - 1; any other value fails
            // with an index error.
            assertEquals(icons[data.get(i).getCheckStatus() - 1],
                    shadowOf(((ImageView) row(list, i).findViewById(R.id.iv_item_tourRecord_state)).getDrawable()).getCreatedFromResId());
        }
        // The row is found by record id 1, not by position.
        int first = position(data, 1);
        click(row(list, first));
        TourRecordDetailActivity detail = next(TourRecordDetailActivity.class);
        RecyclerView pictures = list(detail, R.id.rv_tourDetail_pictures);
        waitFor("the detail", () -> pictures.getAdapter().getItemCount() == 2);
        assertEquals("大坝日常巡检", text(detail, R.id.tv_tourDetail_name));
        assertEquals(data.get(first).getTime(), text(detail, R.id.tv_tourDetail_startTime));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The end time must be exactly 45 minutes after the start, compared at second precision.
        assertEquals(45 * 60000L, format.parse(text(detail, R.id.tv_tourDetail_endTime)).getTime()
                - format.parse(text(detail, R.id.tv_tourDetail_startTime)).getTime());
        // Waits until the second picture has a drawable before tapping it.
        waitFor("the pictures", () -> ((ImageView) row(pictures, 1)).getDrawable() != null);
        click(row(pictures, 1));
        // Tapping a picture opens PhotoActivity with that picture's URL.
        assertTrue(nextIntent(PhotoActivity.class).getStringExtra("url").endsWith("/files/tour_2.png"));
    }

    @Test
    public void savingARecordNeedsAnUploadedPictureThenListsIt() throws Exception {
        TourRecordListActivity records = records(1, "汛期专项巡检");
        RecyclerView list = list(records, R.id.rv_tourRecord);
        // The list may be empty or hold records; either way the count is taken before saving.
        waitFor("the records", () -> shows(list, "暂无数据") || ended(list));
        int before = records.getAdapter().getData().size();
        click(records, R.id.btn_tourRecord_add);
        Intent add = nextIntent(SaveTourRecordActivity.class);
        SaveTourRecordActivity save = open(SaveTourRecordActivity.class, add);
        assertEquals("汛期专项巡检", text(save, R.id.et_saveTour_name));
        // Saving without a picture is refused with a toast, and the screen stays open.
        click(save, R.id.btn_saveTour_save);
        assertEquals("请先上传图片", toast());
        assertFalse(save.isFinishing());

        click(save, R.id.btn_saveTour_pick);
        Intent pick = shadowOf(save).getNextStartedActivity();
        // The pick button starts an ACTION_GET_CONTENT request, which is answered below by hand.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/77");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        // Seven test bytes are registered as the content behind the picture Uri, so the screen
        // reads them when it uploads.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(bytes));
        shadowOf(save).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        BaseQuickAdapter uploaded = (BaseQuickAdapter) ((RecyclerView) save.findViewById(R.id.rv_saveTour_pictures)).getAdapter();
        // The upload adds the picture's URL to the screen's list.
        waitFor("the upload", () -> uploaded.getData().size() == 1);
        String url = uploaded.getData().get(0).toString();
        try (InputStream in = new URL(url).openStream()) {
            // The buffer has one spare byte, so the count equals bytes.length only if that single
            // read returned nothing extra.
            byte[] served = new byte[bytes.length + 1];
            assertEquals(bytes.length, in.read(served));
            assertArrayEquals(bytes, Arrays.copyOf(served, bytes.length));
        }

        ((EditText) save.findViewById(R.id.et_saveTour_name)).setText("汛期专项巡检（测试）");
        click(save, R.id.btn_saveTour_save);
        waitFor("the save", save::isFinishing);
        assertEquals("保存成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(save).getResultCode());
        // The save screen's result is passed to the list screen's onActivityResult with the intent
        // it started; the list must then reload with one more record.
        shadowOf(records).receiveResult(add, shadowOf(save).getResultCode(), shadowOf(save).getResultIntent());
        waitFor("the reloaded records", () -> records.getAdapter().getData().size() == before + 1 && ended(list));

        // The new record is in row 0, so the list shows it first.
        click(row(list, 0));
        TourRecordDetailActivity detail = next(TourRecordDetailActivity.class);
        waitFor("the new record", () -> "汛期专项巡检（测试）".equals(text(detail, R.id.tv_tourDetail_name)));
        // The saved record's pictures must be exactly the uploaded URL.
        assertEquals(Arrays.asList(url), ((BaseQuickAdapter) ((RecyclerView) detail.findViewById(R.id.rv_tourDetail_pictures)).getAdapter()).getData());
    }

    /** The conf list of project 1, its row at position (named name) tapped: the record list it opens. */
    private static TourRecordListActivity records(int position, String name) throws Exception {
        QueryTourConfListActivity confs = open(QueryTourConfListActivity.class, new Intent().putExtra("projectId", "1").putExtra("projectName", "东江水库大坝安全监测"));
        RecyclerView list = list(confs, R.id.rv_tourConf);
        waitFor("the confs", () -> confs.getAdapter().getData().size() == 2 && ended(list));
        assertEquals(name, text(row(list, position), R.id.tv_itemTourConfList_title));
        click(row(list, position));
        Intent intent = nextIntent(TourRecordListActivity.class);
        // The record list gets projectId and id as ints; here the conf ids follow list order, so
        // id is position + 1.
        assertEquals(1, intent.getIntExtra("projectId", 0));
        assertEquals(position + 1, intent.getIntExtra("id", 0));
        assertEquals(name, intent.getStringExtra("name"));
        TourRecordListActivity records = open(TourRecordListActivity.class, intent);
        assertEquals(name, records.getTitle().toString());
        return records;
    }

    private static int position(List<TourRecordBean> data, int id) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId() == id) {
                return i;
            }
        }
        // A missing record fails the test through AssertionError.
        throw new AssertionError("no record " + id);
    }

    private static List<String> dots(View row) {
        List<String> colours = new ArrayList<>();
        for (int id : DOTS) {
            colours.add(colour(row.findViewById(id)));
        }
        return colours;
    }

    private static String colour(View dot) {
        int drawable = shadowOf(dot.getBackground()).getCreatedFromResId();
        // Any background from another resource reads as none.
        return drawable == R.drawable.shape_oval_red ? "red" : drawable == R.drawable.shape_oval_green ? "green"
                : drawable == R.drawable.shape_oval_grey ? "grey" : "none";
    }

    private static String day(int offset) {
        // Example: offset -6 gives the date six days before now in yyyy-MM-dd; the long literal
        // keeps the product from overflowing int.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }
}
