/*
 * Shows one device's status for one month as a calendar grid with seven columns. initData takes
 * the month from the selectMonth extra and works out its first and last day. It records how many
 * blank cells come before day 1, labels the month and asks the presenter for statuses in that
 * range. setDataByCal puts that many placeholder cells before the first device's statuses and
 * passes the list to the adapter.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.adapter.DeviceStateAdapter;
import com.gd.bgk.cloud.gcloud.adapter.DeviceStateCalAdapter;
import com.gd.bgk.cloud.gcloud.base.BaseActivity;
import com.gd.bgk.cloud.gcloud.bean.DeviceBean;
import com.gd.bgk.cloud.gcloud.bean.DeviceStatusBean;
import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;
import com.gd.bgk.cloud.gcloud.contract.DeviceStateContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.presenter.DeviceStatePresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 设备状态日历（一个设备，一个月）
 */
public class DeviceStateCalendarActivity extends BaseActivity<DeviceStatePresenter> implements DeviceStateContract.View {

    @BindView(R.id.tv_devCal_month)
    TextView tv_devCal_month;
    @BindView(R.id.rv_devCal)
    RecyclerView recyclerView;

    DeviceStateCalAdapter adapter;

    /**
     * 当月1号之前的空白格数（周日为第一列）
     */
    private int offset;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_state_calendar;
    }

    @Override
    protected String setTitle() {
        return getIntent().getStringExtra("rtuName");
    }

    @Override
    protected void initData() {
        String rtuCode = getIntent().getStringExtra("rtuCode");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // selectMonth must be in yyyy-MM-dd form; any day of the month works, because the day is
        // reset on the next line.
        calendar.setTime(TimeUtils.string2Date(getIntent().getStringExtra("selectMonth"), format));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so a month that starts on a Wednesday
        // (4) gives an offset of 3.
        offset = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        String startTime = format.format(calendar.getTime());
        // getActualMaximum follows the length of the month, for example 29 for February in a leap
        // year.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        String endTime = format.format(calendar.getTime());
        // calendar now holds the last day, which is still in the same month, so the label shows
        // the right month.
        tv_devCal_month.setText(TimeUtils.date2String(calendar.getTime(), new SimpleDateFormat("yyyy年MM月")));

        recyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        adapter = new DeviceStateCalAdapter(R.layout.item_device_state_cal);
        recyclerView.setAdapter(adapter);
        // startTime is the 1st and endTime is the last day of the month, both in yyyy-MM-dd form.
        presenter.queryDeviceStatusListByRtuCode(startTime, endTime, rtuCode);
    }

    @Override
    protected void initDagger() {
        DaggerMainComponent.builder().build().inject(this);
    }

    @Override
    public void setDataByCal(List<DeviceBean> list) {
        // Nothing is shown when the reply is empty or the first device has no status list; only
        // the first device is ever used.
        if (list == null || list.size() == 0 || list.get(0).getStatusList() == null) {
            return;
        }
        List<DeviceStatusBean> days = new ArrayList<>();
        // With an offset of 3, three placeholders are added, so day 1 lands in the fourth column.
        for (int i = 0; i < offset; i++) {
            //日期为88的是空白格
            DeviceStatusBean bean = new DeviceStatusBean();
            bean.setDate("0000-00-88");
            days.add(bean);
        }
        // The real statuses follow the placeholders in the order they were received.
        days.addAll(list.get(0).getStatusList());
        adapter.setNewData(days);
    }

    @Override
    public void setData(List<DeviceBean> list, boolean isMore) {

    }

    @Override
    public DeviceStateAdapter getAdapter() {
        // This screen gives the shared contract no list adapter, so callers of this method get
        // null.
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onErrorCode(ResponseParams responseParams) {

    }
}
