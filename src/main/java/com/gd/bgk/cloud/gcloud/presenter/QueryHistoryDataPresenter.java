/*
 * Drives a paged list of historical readings. The public queryHistoryData stores the id and time
 * range and restarts at page 1. Pull-to-refresh and the adapter's load-more callback reuse those
 * stored values with a reset or advanced page number. Every page request goes through the private
 * queryHistoryData, whose callback decides whether the view replaces or appends rows and tells the
 * adapter whether more pages remain. queryPointChart only logs its result or error.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gd.bgk.cloud.gcloud.base.BasePresenter;
import com.gd.bgk.cloud.gcloud.bean.QueryHistoryDataBean;
import com.gd.bgk.cloud.gcloud.constants.Constants;
import com.gd.bgk.cloud.gcloud.contract.QueryHistoryDataContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.model.ICallBack;
import com.gd.bgk.cloud.gcloud.model.QueryHistoryDataModel;

import java.util.List;

import javax.inject.Inject;

/**
 * 历史数据
 */
public class QueryHistoryDataPresenter extends BasePresenter<QueryHistoryDataContract.View> implements QueryHistoryDataContract.Presenter, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @Inject
    QueryHistoryDataModel model;


    /**
     * Page of the request in flight or last loaded. It starts at 1, is raised before a load-more
     * request, and is lowered again when that request fails with any code other than 2.
     */
    private int pageIndex = 1;
    /**
     * Filter values kept for refresh and load-more; until the public queryHistoryData runs they
     * are null, and a refresh would send them that way.
     */
    private String paraId;
    private String startTime;
    private String endTime;

    @Inject
    public QueryHistoryDataPresenter() {
        DaggerMainComponent.builder().build().inject(this);
    }

    @Override
    public void queryHistoryData(String id, String start, String end) {
        paraId = id;
        startTime = start;
        endTime = end;
        pageIndex = 1;
        queryHistoryData();
    }

    @Override
    public void queryPointChart(String paraId, String startTime, String endTime) {
        model.queryPointChart(paraId, startTime, endTime, new ICallBack<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtils.d(data);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(msg);
            }
        });
    }

    private void queryHistoryData() {
        model.queryHistoryData(paraId, startTime, endTime, pageIndex, Constants.pageSize, new ICallBack<List<QueryHistoryDataBean>>() {
            @Override
            public void onSuccess(List<QueryHistoryDataBean> data) {
                // A null or empty page ends paging without calling setData, so the rows the view
                // holds are left as they were, even when this was page 1.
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
                mView.setData(null, pageIndex == 1);
                // Example: loading page 3 fails with code 5, so the view has already received
                // setData(null, false); pageIndex then drops to 2 and the adapter shows a load
                // failure. The next load-more raises it back to 3, so the same page is asked for
                // again. Code 2 instead ends paging and keeps the page number.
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
    public void onRefresh() {
        pageIndex = 1;
        queryHistoryData();
    }

    @Override
    public void onLoadMoreRequested() {
        pageIndex++;
        queryHistoryData();
    }

    @Override
    public void detachView() {
        super.detachView();
        model.removeDisposable();
    }
}
