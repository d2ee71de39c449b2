/*
 * Shows the history readings of one parameter over a time range in a paged list, and lets the user
 * change the range or open a chart or a data-entry screen. The range is kept only as the text of
 * tv_qhd_date_range, in the form "start至end", and each query here recovers both ends by splitting
 * that text on 至. initData reads the intent extras, sets a one-day default range and, when no
 * pointId is given, asks the presenter for data. The presenter is also the refresh and load-more
 * listener, and results come back through setData. Preset buttons, the custom date dialog and
 * EventBus events each rewrite the range and then query again.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.adapter.QueryHistoryDataAdapter;
import com.gd.bgk.cloud.gcloud.base.BaseActivity;
import com.gd.bgk.cloud.gcloud.base.BaseContent;
import com.gd.bgk.cloud.gcloud.bean.EventBusModel;
import com.gd.bgk.cloud.gcloud.bean.QueryHistoryDataBean;
import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;
import com.gd.bgk.cloud.gcloud.constants.EventBusConstants;
import com.gd.bgk.cloud.gcloud.constants.GlobalContext;
import com.gd.bgk.cloud.gcloud.contract.QueryHistoryDataContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.model.ICallBack;
import com.gd.bgk.cloud.gcloud.presenter.QueryHistoryDataPresenter;
import com.gd.bgk.cloud.gcloud.view.DateDialog;

import java.text.SimpleDateFormat;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 历史数据查询
 */
public class QueryHistoryDataActivity extends BaseActivity<QueryHistoryDataPresenter> implements QueryHistoryDataContract.View {

    @BindView(R.id.sr_queryHisData)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_queryHistory_unit)
    TextView tv_queryHistory_unit;
    @BindView(R.id.iv_qhd_pic)
    ImageView iv_qhd_pic;
    @BindView(R.id.tv_qhd_date_range)
    TextView tv_qhd_date_range;
    @BindView(R.id.rv_qhd_list)
    RecyclerView recyclerView;
    @BindView(R.id.tv_qhd_title)
    TextView tv_qhd_title;
    //    点位的id
    String pointId;
    @BindView(R.id.iv_save_data)
    ImageView iv_save_data;
    /**
     * Reset to false at the start of each onClick and set true only by the three preset buttons,
     * so the query at the end of onClick runs only for those.
     */
    private boolean isClick;
    private String paraId = "";
    private String paraName = "";
    QueryHistoryDataAdapter adapter;
    //参数列表过来的
    private boolean isShowAdd = true;

    /**
     * Remembers the chosen preset as a day count: "1", "3" or "7", or "0" for a custom range.
     * onEventBusCome uses it to rebuild the range relative to the current time.
     */
    private String day = "1";

    @Override
    public int getLayoutId() {
        return R.layout.activity_query_history_data;
    }

    @Override
    protected void initData() {
        String proUnit = getIntent().getStringExtra("unit");
        tv_queryHistory_unit.setText("测值" + "（" + proUnit + "）");
        isShowAdd = getIntent().getBooleanExtra("isShowAdd", true);
        if (isShowAdd) {
            iv_save_data.setVisibility(View.VISIBLE);
        } else {
            iv_save_data.setVisibility(View.GONE);
        }
        pointId = getIntent().getStringExtra("pointId");
        refreshLayout.setOnRefreshListener(presenter);

        /*设置默认时间，前一天的数据*/
        tv_qhd_date_range.setText(TimeUtils.date2String(TimeUtils.getDateByNow(-1, TimeConstants.DAY), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) + "至" + TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));

        paraId = getIntent().getStringExtra("paraId");
        paraName = getIntent().getStringExtra("paraName");
        tv_qhd_title.setText(paraName);
        getSupportActionBar().setTitle(tv_qhd_title.getText().toString());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new QueryHistoryDataAdapter(R.layout.item_query_his);
        // The loading layout acts as the empty view until data arrives. setData swaps it for the
        // empty_data layout when a load-more returns null.
        adapter.setEmptyView(R.layout.loading_view, (ViewGroup) recyclerView.getParent());
        recyclerView.setAdapter(adapter);
        // The presenter handles paging. Its results come back through setData with isMore set.
        adapter.setOnLoadMoreListener(presenter, recyclerView);
        if (!StringUtils.isEmpty(pointId)) {
            refreshLayout.setEnabled(false);
            // Only logs the chart request URL, with the token masked. No request is sent on this
            // path.
            LogUtils.d(BaseContent.baseUrl + "/dataChart/queryPointChart.do?u_token=***" + "&pointId=" + pointId + "&startTime=" + tv_qhd_date_range.getText().toString().split("至")[0] + "&endTime=" + tv_qhd_date_range.getText().toString().split("至")[1]);
            iv_qhd_pic.setVisibility(View.INVISIBLE);
        } else {
            refreshLayout.setEnabled(true);
            iv_qhd_pic.setVisibility(View.VISIBLE);
            // First load for the parameter, using the default one-day range as the start and end
            // times.
            presenter.queryHistoryData(paraId, tv_qhd_date_range.getText().toString().split("至")[0], tv_qhd_date_range.getText().toString().split("至")[1]);
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true registers this activity with EventBus, so onEventBusCome receives posted
        // EventBusModel events.
        return true;
    }

    @Override
    protected void initDagger() {
        // Injects this activity's dependencies through the generated Dagger component.
        DaggerMainComponent.builder().build().inject(this);
    }

    @OnCheckedChanged({R.id.rb_qhd_one, R.id.rb_qhd_three, R.id.rb_qhd_seven, R.id.rb_qhd_custom})
    public void onRadioButtonCheckChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        switch (buttonView.getId()) {
            case R.id.rb_qhd_one: //当前天
                break;
            case R.id.rb_qhd_three:
                break;

            case R.id.rb_qhd_seven:
                break;

            case R.id.rb_qhd_custom:
                break;
        }

    }

    @OnClick({R.id.rb_qhd_one, R.id.rb_qhd_three, R.id.rb_qhd_seven, R.id.rb_qhd_custom, R.id.iv_qhd_pic, R.id.iv_save_data})
    public void onClick(View view) {
        // Cleared first so that the chart icon, save button and custom range never trigger the
        // query after the switch.
        isClick = false;
        switch (view.getId()) {
            case R.id.iv_qhd_pic:
                // Opens the chart screen for the same parameter and the same two ends of the range
                // currently shown.
                Intent intent = new Intent(QueryHistoryDataActivity.this, EchartsActivity.class);
                intent.putExtra("paraId", paraId);
                intent.putExtra("startTime", tv_qhd_date_range.getText().toString().split("至")[0]);
                intent.putExtra("endTime", tv_qhd_date_range.getText().toString().split("至")[1]);
                intent.putExtra("proName", paraName);
                ActivityUtils.startActivity(intent);
                break;
            case R.id.iv_save_data: //保存数据
                Intent saveDataIntent = new Intent(QueryHistoryDataActivity.this, SaveComDataActivity.class);
                saveDataIntent.putExtra("paraId", paraId);
                saveDataIntent.putExtra("proName", paraName);
                ActivityUtils.startActivity(saveDataIntent);
                break;
            case R.id.rb_qhd_one:
                tv_qhd_date_range.setText(TimeUtils.date2String(TimeUtils.getDateByNow(-1, TimeConstants.DAY), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) + "至" + TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
                // The preset is stored as a string so that onEventBusCome can rebuild the same
                // window after an update.
                day = "1";
                isClick = true;
                break;

            case R.id.rb_qhd_three:
                tv_qhd_date_range.setText(TimeUtils.date2String(TimeUtils.getDateByNow(-3, TimeConstants.DAY), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) + "至" + TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
                day = "3";
                isClick = true;
                break;

            case R.id.rb_qhd_seven:
                tv_qhd_date_range.setText(TimeUtils.date2String(TimeUtils.getDateByNow(-7, TimeConstants.DAY), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) + "至" + TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
                day = "7";
                isClick = true;
                break;

            case R.id.rb_qhd_custom:
                // No query after the switch here. It happens only in the dialog callback, once the
                // user confirms a range.
                isClick = false;
                day = "0";
                //弹出时间选择框，选择时间段
                DateDialog dateDialog = new DateDialog(mContext, tv_qhd_date_range.getText().toString(), new ICallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Replacing # with 至 puts the result in the same form the split("至") calls
                        // expect.
                        tv_qhd_date_range.setText(data.replace("#", "至"));
                        if (!StringUtils.isEmpty(pointId)) {
                            String url = BaseContent.baseUrl + "/dataChart/queryPointChart.do?u_token=" + GlobalContext.getUserPostToken() + "&pointId=" + pointId + "&startTime=" + tv_qhd_date_range.getText().toString().split("至")[0] + "&endTime=" + tv_qhd_date_range.getText().toString().split("至")[1];
                        } else {
                            presenter.queryHistoryData(paraId, tv_qhd_date_range.getText().toString().split("至")[0], tv_qhd_date_range.getText().toString().split("至")[1]);
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg) {

                    }
                });
                dateDialog.show();
                break;
        }
        // Runs only for a preset button. The range text has just been rewritten, so index 0 is the
        // new start and index 1 is now.
        if (isClick) {
            if (!StringUtils.isEmpty(pointId)) {
                String url = BaseContent.baseUrl + "/dataChart/queryPointChart.do?u_token=" + GlobalContext.getUserPostToken() + "&pointId=" + pointId + "&startTime=" + tv_qhd_date_range.getText().toString().split("至")[0] + "&endTime=" + tv_qhd_date_range.getText().toString().split("至")[1];
            } else {
                presenter.queryHistoryData(paraId, tv_qhd_date_range.getText().toString().split("至")[0], tv_qhd_date_range.getText().toString().split("至")[1]);
            }
        }
    }

    @Override
    public void setData(List<QueryHistoryDataBean> list, boolean isMore) {
        if (list == null) {
            // A null page during load-more switches the empty view to the "no data" layout and
            // clears the list. A null list on a fresh load leaves the adapter as it is.
            if (isMore) {
                adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_data, (ViewGroup) recyclerView.getParent(), false));
                adapter.setNewData(null);
            }
        } else {
            if (isMore) {
                adapter.addData(list);
            } else {
                adapter.setNewData(list);
            }
        }

        // Runs on every path, so the pull-to-refresh spinner stops whatever came back.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Exposes the list adapter through the contract's View interface.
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
    public void hideProgress() {

    }

    @Override
    public void onErrorCode(ResponseParams responseParams) {

    }

    /**
     * EventBus回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(EventBusModel messageEvent) {
        // Only UPDATE_DATA_ADD is handled. It rebuilds the range for the stored preset, ending at
        // the current time, and then queries again.
        if (messageEvent != null) {
            if (messageEvent.getCode() == EventBusConstants.UPDATE_DATA_ADD) {
                // For "0" (custom) the range text is left as it is, so the custom window is
                // queried again unchanged.
                if (day.equals("1")) { //当前天
                    tv_qhd_date_range.setText(TimeUtils.date2String(TimeUtils.getDateByNow(-1, TimeConstants.DAY), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) + "至" + TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
                } else if (day.equals("3")) {
                    tv_qhd_date_range.setText(TimeUtils.date2String(TimeUtils.getDateByNow(-3, TimeConstants.DAY), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) + "至" + TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
                } else if (day.equals("7")) {
                    tv_qhd_date_range.setText(TimeUtils.date2String(TimeUtils.getDateByNow(-7, TimeConstants.DAY), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) + "至" + TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
                } else if (day.equals("0")) {

                }
                if (!StringUtils.isEmpty(pointId)) {
                    String url = BaseContent.baseUrl + "/dataChart/queryPointChart.do?u_token=" + GlobalContext.getUserPostToken() + "&pointId=" + pointId + "&startTime=" + tv_qhd_date_range.getText().toString().split("至")[0] + "&endTime=" + tv_qhd_date_range.getText().toString().split("至")[1];
                } else {
                    // Same call as in initData, with the range read back from the text that was
                    // just updated.
                    presenter.queryHistoryData(paraId, tv_qhd_date_range.getText().toString().split("至")[0], tv_qhd_date_range.getText().toString().split("至")[1]);
                }
            }
        }
    }
}
