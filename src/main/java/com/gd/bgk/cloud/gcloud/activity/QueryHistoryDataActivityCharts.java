/*
 * Lists a parameter's history readings from the last 24 hours in a list that supports
 * pull-to-refresh and paging, and also requests the same range as a chart. initData builds the
 * time window and makes the presenter the listener for refresh and load-more. It then shows a
 * loading view and starts both requests. The presenter returns rows through setData and reaches
 * the adapter through getAdapter.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.adapter.QueryHistoryDataAdapter;
import com.gd.bgk.cloud.gcloud.base.BaseActivity;
import com.gd.bgk.cloud.gcloud.bean.QueryHistoryDataBean;
import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;
import com.gd.bgk.cloud.gcloud.contract.QueryHistoryDataContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.presenter.QueryHistoryDataPresenter;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 历史数据（曲线）
 */
public class QueryHistoryDataActivityCharts extends BaseActivity<QueryHistoryDataPresenter> implements QueryHistoryDataContract.View {

    @BindView(R.id.sr_qhdc)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_qhdc)
    RecyclerView recyclerView;

    /**
     * Created in initData, so setData and getAdapter depend on initData having run first.
     */
    QueryHistoryDataAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_query_history_data_charts;
    }

    @Override
    protected String setTitle() {
        return getIntent().getStringExtra("paraName");
    }

    @Override
    protected void initData() {
        String paraId = getIntent().getStringExtra("paraId");
        /*前一天的数据*/
        String startTime = TimeUtils.date2String(TimeUtils.getDateByNow(-1, TimeConstants.DAY), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        // The window ends now and starts exactly one day earlier to the second, for example from
        // 09:30:00 yesterday to 09:30:00 today.
        String endTime = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));

        // The presenter handles refresh and load-more, so the paging state lives in the presenter.
        refreshLayout.setOnRefreshListener(presenter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QueryHistoryDataAdapter(R.layout.item_query_his);
        adapter.setEmptyView(R.layout.loading_view, (ViewGroup) recyclerView.getParent());
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(presenter, recyclerView);
        // Both requests use the same paraId and window; setData takes only the list rows.
        presenter.queryHistoryData(paraId, startTime, endTime);
        presenter.queryPointChart(paraId, startTime, endTime);
    }

    @Override
    protected void initDagger() {
        DaggerMainComponent.builder().build().inject(this);
    }

    /**
     * There are four cases. A null list with isMore shows the empty-data view and clears the rows.
     * A null list without isMore changes nothing. A list with isMore is appended. A list without
     * isMore replaces all rows.
     */
    @Override
    public void setData(List<QueryHistoryDataBean> list, boolean isMore) {
        if (list == null) {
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
        // Runs on every branch, so the refresh spinner stops even when no rows changed.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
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
