/*
 * Drives a paged list of tour configurations for a project. queryTourConfList(id, eventName)
 * stores the project id and name filter and restarts at page 1, and refresh and load-more reuse
 * those stored values. Each page goes through the private queryTourConfList, whose callback
 * replaces or appends rows and updates the adapter's load-more state. Clicking an item opens
 * TourRecordListActivity with that configuration's project and identity fields.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gd.bgk.cloud.gcloud.activity.TourRecordListActivity;
import com.gd.bgk.cloud.gcloud.base.BasePresenter;
import com.gd.bgk.cloud.gcloud.bean.TourConfBean;
import com.gd.bgk.cloud.gcloud.constants.Constants;
import com.gd.bgk.cloud.gcloud.contract.TourConfListContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.model.ICallBack;
import com.gd.bgk.cloud.gcloud.model.TourConfListModel;

import java.util.List;

import javax.inject.Inject;

public class TourConfListPresenter extends BasePresenter<TourConfListContract.View> implements TourConfListContract.Presenter, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @Inject
    TourConfListModel model;
    /**
     * Current page, starting at 1. onLoadMoreRequested raises it before the request, and a failure
     * other than code 2 lowers it back so the next load-more retries that page.
     */
    private int pageIndex = 1;
    /**
     * Filter stored by the public query. Before that query runs, projectId is 0 and name is null,
     * and a refresh would send those values.
     */
    int projectId;
    String name;

    @Inject
    public TourConfListPresenter() {
        DaggerMainComponent.builder().build().inject(this);
    }


    @Override
    public void onRefresh() {
        pageIndex = 1;
        queryTourConfList();
    }

    @Override
    public void onLoadMoreRequested() {
        pageIndex++;
        queryTourConfList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast requires the adapter's data to hold TourConfBean items; any other type throws
        // ClassCastException here.
        TourConfBean bean = (TourConfBean) adapter.getData().get(position);
        Intent intent = new Intent(context, TourRecordListActivity.class);
        intent.putExtra("projectName", bean.getProjectName());
        intent.putExtra("projectId", bean.getProjectId());
        intent.putExtra("id", bean.getId());
        intent.putExtra("name", bean.getName());
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void queryTourConfList(int id, String eventName) {
        projectId = id;
        this.name = eventName;
        pageIndex = 1;
        queryTourConfList();
    }

    private void queryTourConfList() {
        model.queryTourConfList(projectId, name, pageIndex, Constants.pageSize, new ICallBack<List<TourConfBean>>() {
            @Override
            public void onSuccess(List<TourConfBean> data) {
                // Example: a non-empty page 1 gives setData(list, false), and a non-empty page 4
                // gives setData(list, true); both are followed by loadMoreComplete. An empty or
                // null page only calls loadMoreEnd.
                if (data == null || data.size() == 0) {
                    mView.getAdapter().loadMoreEnd();
                } else {
                    if (pageIndex == 1) {
                        mView.setData(data, false);
                    } else {
                        mView.setData(data, true);
                    }
                    mView.getAdapter().loadMoreComplete();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The flag is computed before any decrement. A failure on page 1 passes true,
                // while a failure on page 3 passes false, after which pageIndex becomes 2.
                mView.setData(null, pageIndex == 1);
                if (code != 2) {
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    mView.getAdapter().loadMoreFail();
                } else {
                    mView.getAdapter().loadMoreEnd();
                }
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        model.removeDisposable();
    }
}
