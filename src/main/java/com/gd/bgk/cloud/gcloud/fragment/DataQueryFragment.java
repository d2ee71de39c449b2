/*
 * Shows the project query list with pull-to-refresh, load-more paging and a header row. initData
 * reads the entry type from the fragment arguments and decides from it whether the map button and
 * "my info" icon are visible. It then wires the adapter and listeners to the injected
 * DataQueryPresenter and starts the first query. Results come back through setData, which appends
 * or replaces rows and stops the spinner. The presenter is used in initData, so initDagger has to
 * have injected it first.
 */
package com.gd.bgk.cloud.gcloud.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.activity.AboutActivity;
import com.gd.bgk.cloud.gcloud.activity.MapActivity;
import com.gd.bgk.cloud.gcloud.adapter.QueryProjectListAdapter;
import com.gd.bgk.cloud.gcloud.base.BaseFragment;
import com.gd.bgk.cloud.gcloud.bean.ProjectBean;
import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;
import com.gd.bgk.cloud.gcloud.constants.Constants;
import com.gd.bgk.cloud.gcloud.contract.DataQueryContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.presenter.DataQueryPresenter;

import java.util.List;

/**
 * 查询界面展示
 */
public class DataQueryFragment extends BaseFragment<DataQueryPresenter> implements DataQueryContract.View {
    @BindView(R.id.sr_dataQueryList)
    SwipeRefreshLayout sr_dataQueryList;
    @BindView(R.id.rv_dataQueryProList)
    RecyclerView rv_dataQueryProList;
    @BindView(R.id.iv_dataQuery_map)
    ImageView iv_dataQuery_map;
    /**
     * Not bound by view binding. It lives in the header view and is looked up there in initData.
     */
    ImageView iv_my_info;
    View headView;

    /**
     * Set once in initData and returned by isInType.
     */
    private int inType;
    private QueryProjectListAdapter projectListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_data_query;
    }

    @Override
    protected void initData() {
        // Needs the arguments bundle to be set. If the "inType" key is missing, getInt reads it as
        // 0.
        inType = getArguments().getInt("inType");
        projectListAdapter = new QueryProjectListAdapter(R.layout.item_query_data);
        projectListAdapter.setEmptyView(R.layout.loading_view, (ViewGroup) rv_dataQueryProList.getParent());
        projectListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);

        headView = View.inflate(mContext, R.layout.item_header_view, null);
        iv_my_info = headView.findViewById(R.id.iv_my_info);
        // The map and "my info" entries are only shown for this entry type
        if (inType == Constants.dataQueryFragment) {
            iv_dataQuery_map.setVisibility(View.VISIBLE);
            iv_my_info.setVisibility(View.VISIBLE);
        } else {
            iv_dataQuery_map.setVisibility(View.GONE);
            iv_my_info.setVisibility(View.GONE);
        }

        // The listener is attached even when the icon is GONE. A gone view takes no clicks, so it
        // only fires in the visible case.
        iv_my_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(AboutActivity.class);
            }
        });

        projectListAdapter.setHeaderView(headView);
        projectListAdapter.setHeaderAndEmpty(true);
        projectListAdapter.setOnItemClickListener(presenter);
        projectListAdapter.isFirstOnly(true);
        sr_dataQueryList.setOnRefreshListener(presenter);
        // Unlike AboutFragment, this list pages. Load-more events from this RecyclerView go to the
        // presenter.
        projectListAdapter.setOnLoadMoreListener(presenter, rv_dataQueryProList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rv_dataQueryProList.setLayoutManager(manager);
        rv_dataQueryProList.setAdapter(projectListAdapter);
        // Runs after the adapter is attached, so setData has somewhere to put the first results.
        presenter.queryProList(1);
    }

    @Override
    public int isInType() {
        return inType;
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

    /**
     * Only the map button is routed here. Its view binding calls this through a debouncing
     * listener.
     */
    @OnClick({R.id.iv_dataQuery_map})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_dataQuery_map:
                ActivityUtils.startActivity(MapActivity.class);    // 开启地图模式
                break;
        }
    }

    @Override
    public void setData(List<ProjectBean> projectBeans, boolean isLoadMore) {
        // A null list only clears the rows and shows the empty-data layout on a load-more. On a
        // refresh the rows already shown are kept, so 10 rows stay 10.
        if (projectBeans == null) {
            if (isLoadMore) {
                projectListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_data_fragment, (ViewGroup) rv_dataQueryProList.getParent(), false));
                projectListAdapter.setNewData(null);
            }
        } else {
            // A load-more appends, so 10 plus 5 gives 15. A refresh replaces, so the list becomes
            // 5.
            if (isLoadMore) {
                projectListAdapter.addData(projectBeans);
            } else {
                projectListAdapter.setNewData(projectBeans);
            }
        }
        // Runs on every path, so the refresh indicator never stays spinning.
        getSwipeRefreshLayout().setRefreshing(false);
    }




    /**
     * These view callbacks are empty, so loading, errors and progress have no visible effect here.
     */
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
