/*
 * Paged, refreshable list of inspection records for one project and configuration, with an add
 * button that opens SaveTourRecordActivity. The presenter is the refresh, item-click and load-more
 * listener, and it feeds pages back through setData. When the add screen returns RESULT_OK, the
 * initial query runs again so the new record appears.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.adapter.TourRecordListAdapter;
import com.gd.bgk.cloud.gcloud.base.BaseActivity;
import com.gd.bgk.cloud.gcloud.bean.TourRecordBean;
import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;
import com.gd.bgk.cloud.gcloud.contract.TourRecordListContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.presenter.TourRecordListPresenter;

import java.util.List;

/**
 * 巡检记录列表
 */
public class TourRecordListActivity extends BaseActivity<TourRecordListPresenter> implements TourRecordListContract.View {

    private static final int REQUEST_SAVE_RECORD = 1;

    @BindView(R.id.sr_tourRecord)
    SwipeRefreshLayout sr_tourRecord;
    @BindView(R.id.rv_tourRecord)
    RecyclerView recyclerView;

    TourRecordListAdapter adapter;

    /**
     * Both ids come from int extras, default to 0, and are sent with every query and to the add
     * screen.
     */
    private int projectId;
    private int confId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tour_record_list;
    }

    @Override
    protected String setTitle() {
        return getIntent().getStringExtra("name");
    }

    @Override
    protected void initData() {
        projectId = getIntent().getIntExtra("projectId", 0);
        // The configuration id arrives under the key "id" but is forwarded to
        // SaveTourRecordActivity under "confId".
        confId = getIntent().getIntExtra("id", 0);
        sr_tourRecord.setOnRefreshListener(presenter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TourRecordListAdapter(R.layout.item_tour_record_list);
        adapter.setOnItemClickListener(presenter);
        // The loading layout is the empty view until the first page arrives.
        adapter.setEmptyView(R.layout.loading_view, (ViewGroup) recyclerView.getParent());
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(presenter, recyclerView);
        presenter.queryTourRecordList(projectId, confId);
    }

    @Override
    protected void initDagger() {
        DaggerMainComponent.builder().build().inject(this);
    }

    @OnClick({R.id.btn_tourRecord_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_tourRecord_add:
                //新增巡检记录
                Intent intent = new Intent(this, SaveTourRecordActivity.class);
                // These extras match the keys SaveTourRecordActivity reads. Its name field is
                // prefilled with this screen's title.
                intent.putExtra("projectId", projectId);
                intent.putExtra("confId", confId);
                intent.putExtra("name", getIntent().getStringExtra("name"));
                startActivityForResult(intent, REQUEST_SAVE_RECORD);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful save sets RESULT_OK. Backing out of the add screen gives
        // RESULT_CANCELED, so the list is not reloaded.
        if (requestCode == REQUEST_SAVE_RECORD && resultCode == RESULT_OK) {
            // Reruns the same query as initData. Whether the rows replace or extend the list
            // depends on the isMore value the presenter passes to setData.
            presenter.queryTourRecordList(projectId, confId);
        }
    }

    @Override
    public void setData(List<TourRecordBean> list, boolean isMore) {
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
        // Runs in every case, so the pull-to-refresh spinner stops even when no rows change.
        sr_tourRecord.setRefreshing(false);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    /**
     * The loading, progress and error callbacks are no-ops, so failures show nothing on this
     * screen.
     */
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
