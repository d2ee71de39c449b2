/*
 * Lists the status of a project's devices over the last seven days and lets the user search by
 * device name. initData sets the date range once and requests page 1 for all devices. The search
 * button clears the list and requests page 1 again, filtered by the text typed in. The presenter
 * handles item clicks and load-more and returns rows through setData.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.adapter.DeviceStateAdapter;
import com.gd.bgk.cloud.gcloud.base.BaseActivity;
import com.gd.bgk.cloud.gcloud.bean.DeviceBean;
import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;
import com.gd.bgk.cloud.gcloud.contract.DeviceStateContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.presenter.DeviceStatePresenter;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 设备状态（最近7天）
 */
public class DeviceStatusActivity extends BaseActivity<DeviceStatePresenter> implements DeviceStateContract.View {

    @BindView(R.id.et_deviceState_rtuName)
    EditText et_deviceState_rtuName;
    @BindView(R.id.rv_deviceState)
    RecyclerView recyclerView;

    DeviceStateAdapter adapter;

    /**
     * These three values are set once in initData and reused by every search, so the date window
     * stays fixed while the screen is open.
     */
    private String projectId;
    private String startTime;
    private String endTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_status;
    }

    @Override
    protected String setTitle() {
        return getIntent().getStringExtra("projectName");
    }

    @Override
    protected void initData() {
        projectId = getIntent().getStringExtra("projectId");
        // Going back six days and counting today gives seven calendar days; if today is the 10th,
        // the range is the 4th to the 10th.
        startTime = TimeUtils.date2String(TimeUtils.getDateByNow(-6, TimeConstants.DAY), new SimpleDateFormat("yyyy-MM-dd"));
        endTime = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DeviceStateAdapter(R.layout.item_device_state);
        adapter.setOnItemClickListener(presenter);
        adapter.setEmptyView(R.layout.loading_view, (ViewGroup) recyclerView.getParent());
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(presenter, recyclerView);
        // The first load passes an empty name, the same value a search sends when the box is
        // blank.
        presenter.queryDeviceStatusList(1, startTime, endTime, projectId, "");
    }

    @Override
    protected void initDagger() {
        DaggerMainComponent.builder().build().inject(this);
    }

    @OnClick({R.id.btn_deviceState_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_deviceState_search:
                // Empties the list first, so earlier rows disappear while the search runs and the
                // current empty view shows instead.
                adapter.setNewData(null);
                // trim removes spaces at both ends, so a box holding only spaces sends "".
                presenter.queryDeviceStatusList(1, startTime, endTime, projectId, et_deviceState_rtuName.getText().toString().trim());
                break;
        }
    }

    /**
     * There is no refresh layout to stop on this screen. A non-null list with isMore is appended
     * as a page; any other non-null list replaces all rows; a null list leaves the rows as they
     * are.
     */
    @Override
    public void setData(List<DeviceBean> list, boolean isMore) {
        if (list == null) {
            //出错或没有数据：列表为空时显示暂无数据
            adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_data, (ViewGroup) recyclerView.getParent(), false));
        } else {
            if (isMore) {
                adapter.addData(list);
            } else {
                adapter.setNewData(list);
            }
        }
    }

    @Override
    public void setDataByCal(List<DeviceBean> list) {

    }

    @Override
    public DeviceStateAdapter getAdapter() {
        return adapter;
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
