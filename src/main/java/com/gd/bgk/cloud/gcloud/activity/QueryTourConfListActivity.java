/*
 * Shows a paged, refreshable list of inspection configurations for one project, filtered by a name
 * typed into a search box. The presenter does the work: it is the refresh, item-click and
 * load-more listener, and it calls setData back with each page. The presenter must therefore
 * already be injected when initData runs. Both the initial load and the search button make the
 * same presenter call, differing only in the name text.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.adapter.TourConfListAdapter;
import com.gd.bgk.cloud.gcloud.base.BaseActivity;
import com.gd.bgk.cloud.gcloud.bean.TourConfBean;
import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;
import com.gd.bgk.cloud.gcloud.contract.TourConfListContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.presenter.TourConfListPresenter;

import java.util.List;

/**
 * 巡检配置列表
 */
public class QueryTourConfListActivity extends BaseActivity<TourConfListPresenter> implements TourConfListContract.View {

    @BindView(R.id.et_tourConf_name)
    EditText et_tourConf_name;
    @BindView(R.id.sr_tourConf)
    SwipeRefreshLayout sr_tourConf;
    @BindView(R.id.rv_tourConf)
    RecyclerView recyclerView;

    TourConfListAdapter adapter;

    /**
     * Parsed once at start and passed with every query, so searches and reloads stay scoped to the
     * same project.
     */
    private int projectId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_query_tour_conf_list;
    }

    @Override
    protected String setTitle() {
        return getIntent().getStringExtra("projectName");
    }

    @Override
    protected void initData() {
        // The projectId extra arrives as a string and must hold a decimal integer.
        // Integer.parseInt throws otherwise, including when the extra is absent.
        projectId = Integer.parseInt(getIntent().getStringExtra("projectId"));
        sr_tourConf.setOnRefreshListener(presenter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TourConfListAdapter(R.layout.item_tour_conf_list);
        adapter.setOnItemClickListener(presenter);
        // The loading layout acts as the empty view until data arrives. setData swaps in the
        // empty-data layout when a load-more returns null.
        adapter.setEmptyView(R.layout.loading_view, (ViewGroup) recyclerView.getParent());
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(presenter, recyclerView);
        // The first query sends an empty name, which is the same call the search button makes when
        // the box is blank after trimming.
        presenter.queryTourConfList(projectId, "");
    }

    @Override
    protected void initDagger() {
        DaggerMainComponent.builder().build().inject(this);
    }

    @OnClick({R.id.btn_tourConf_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_tourConf_search:
                // The text is trimmed, so leading and trailing spaces do not change the query.
                // Each search reruns the presenter's query and does not filter locally.
                presenter.queryTourConfList(projectId, et_tourConf_name.getText().toString().trim());
                break;
        }
    }

    @Override
    public void setData(List<TourConfBean> list, boolean isMore) {
        if (list == null) {
            if (isMore) {
                // Inflated with attachToRoot false, so the adapter, not the parent, places the
                // view.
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
        sr_tourConf.setRefreshing(false);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    /**
     * The loading, progress and error callbacks are no-ops, so this screen shows nothing for them.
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
