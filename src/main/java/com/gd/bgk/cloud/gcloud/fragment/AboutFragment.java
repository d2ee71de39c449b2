/*
 * Shows a pull-to-refresh list of video projects driven by an injected VideoDataQueryPresenter.
 * initData builds the adapter with a loading view and header, registers the presenter as click and
 * refresh listener, and starts the first query. setData then fills or replaces the list and stops
 * the refresh spinner. initData uses presenter directly, so the injection in initDagger has to
 * have run before it. The loading, error and progress callbacks are empty, so they change nothing
 * on screen.
 */
package com.gd.bgk.cloud.gcloud.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.adapter.QueryProjectListAdapter;
import com.gd.bgk.cloud.gcloud.base.BaseFragment;
import com.gd.bgk.cloud.gcloud.bean.ProjectBean;
import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;
import com.gd.bgk.cloud.gcloud.contract.DataQueryContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.presenter.VideoDataQueryPresenter;

import java.util.List;

public class AboutFragment extends BaseFragment<VideoDataQueryPresenter> implements DataQueryContract.View {
    @BindView(R.id.sr_vp_dataQueryList)
    SwipeRefreshLayout sr_dataQueryList;
    @BindView(R.id.rv_vp_dataQueryProList)
    RecyclerView rv_dataQueryProList;
    View headView;

    private QueryProjectListAdapter projectListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_project;
    }

    @Override
    protected void initData() {
        // Inflated with no parent, so the header gets no layout params from the list until the
        // adapter adds it.
        headView = View.inflate(mContext, R.layout.item_header_view, null);
        projectListAdapter = new QueryProjectListAdapter(R.layout.item_query_data);
        // The loading layout serves as the empty view until the first result arrives. setData
        // swaps in the empty-data layout when it gets a null list.
        projectListAdapter.setEmptyView(R.layout.loading_view, (ViewGroup) rv_dataQueryProList.getParent());
        projectListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);

        // The presenter is both the item click listener and the refresh listener, so it has to
        // implement both interfaces.
        projectListAdapter.setOnItemClickListener(presenter);
        // Makes the scale-in animation play only the first time each item appears, not again on
        // scroll-back.
        projectListAdapter.isFirstOnly(true);
        sr_dataQueryList.setOnRefreshListener(presenter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rv_dataQueryProList.setLayoutManager(manager);
        rv_dataQueryProList.setAdapter(projectListAdapter);
        presenter.queryVideoProjectList();
        // Together with setHeaderAndEmpty(true), this keeps the header visible while the loading
        // or empty view is showing.
        projectListAdapter.setHeaderView(headView);
        projectListAdapter.setHeaderAndEmpty(true);
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return sr_dataQueryList;
    }

    @Override
    public QueryProjectListAdapter getQueryProjectListAdapter() {
        return projectListAdapter;
    }

    @Override
    protected void initDagger() {
        DaggerMainComponent.builder().build().inject(this);
    }

    @Override
    public int isInType() {
        // Always reports 0. DataQueryFragment reports the type from its arguments instead.
        return 0;
    }

    @Override
    public void setData(List<ProjectBean> projectBeans, boolean isLoadMore) {
        // A null list shows the empty-data layout and clears the rows, whether or not this was a
        // load-more. The parent is used only for layout params, because attachToRoot is false.
        if (projectBeans == null) {
            projectListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_data_fragment, (ViewGroup) rv_dataQueryProList.getParent(), false));
            projectListAdapter.setNewData(null);
        } else {
            // A load-more appends, so 10 rows plus 5 gives 15. A refresh replaces, so 10 rows
            // become 5.
            if (isLoadMore) {
                projectListAdapter.addData(projectBeans);
            } else {
                projectListAdapter.setNewData(projectBeans);
            }
        }
        // Runs on every path, so the spinner stops even when no data came back.
        getSwipeRefreshLayout().setRefreshing(false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onErrorCode(ResponseParams model) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onProgress(int totals) {

    }
}
