/*
 * Shows a project's child nodes in a list that supports pull-to-refresh and paging. initData reads
 * the project parameters from the launching intent and makes the presenter the listener for
 * refresh, item clicks and load-more. It then shows a loading view and asks for the first page.
 * The presenter replies through setData, which replaces or appends rows, and reaches the same
 * adapter through getAdapter.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.adapter.DataProSecAdapter;
import com.gd.bgk.cloud.gcloud.base.BaseActivity;
import com.gd.bgk.cloud.gcloud.bean.Level0Item;
import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;
import com.gd.bgk.cloud.gcloud.contract.DataProSecContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.presenter.DataProSecPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目结构及最新数据
 */
public class DataProSecondActivity extends BaseActivity<DataProSecPresenter> implements DataProSecContract.View {

    @BindView(R.id.sr_dataProSec)
    SwipeRefreshLayout sr_dataProSec;
    @BindView(R.id.rv_dataProSec)
    RecyclerView recyclerView;

    /**
     * Created in initData, so setData and getAdapter depend on initData having run first.
     */
    DataProSecAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_data_pro_second;
    }

    @Override
    protected String setTitle() {
        // The title is the project name passed in by the caller, or null when that extra is
        // missing.
        return getIntent().getStringExtra("projectName");
    }

    @Override
    protected void initData() {
        String projectId = getIntent().getStringExtra("projectId");
        String projectName = getIntent().getStringExtra("projectName");
        String optionType = getIntent().getStringExtra("optionType");
        String type = getIntent().getStringExtra("type");
        String nodeKey = getIntent().getStringExtra("nodeKey");

        // The presenter handles refresh, item clicks and load-more, so all paging state lives in
        // the presenter.
        sr_dataProSec.setOnRefreshListener(presenter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DataProSecAdapter(new ArrayList<MultiItemEntity>());
        adapter.setOnItemClickListener(presenter);
        // Shown while the first request is pending; it is replaced by the empty-data layout only
        // in one null case of setData.
        adapter.setEmptyView(R.layout.loading_view, (ViewGroup) recyclerView.getParent());
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(presenter, recyclerView);
        presenter.queryProListChildNode(projectName, projectId, optionType, type, nodeKey);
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
    public void setData(List<Level0Item> list, boolean isMore) {
        if (list == null) {
            if (isMore) {
                adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_data, (ViewGroup) recyclerView.getParent(), false));
                adapter.setNewData(null);
            }
        } else {
            if (isMore) {
                adapter.addData(list);
            } else {
                // The copy widens the element type to MultiItemEntity, the type the adapter holds.
                adapter.setNewData(new ArrayList<MultiItemEntity>(list));
            }
        }
        // Runs on every branch, so the spinner stops even when no rows changed.
        sr_dataProSec.setRefreshing(false);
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
