/*
 * Pages through tour records for a project id and configuration id and feeds each page to the
 * view's list. queryTourRecordList(projectId, confId) stores the filter and starts at page 1.
 * Swipe-to-refresh resets to page 1 and load-more moves to the next page, and both reuse the
 * stored ids through the private query. Page 1 replaces the list and later pages are appended. The
 * adapter's load-more state is set from each outcome, and tapping a row opens the detail screen
 * with that record's id.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gd.bgk.cloud.gcloud.activity.TourRecordDetailActivity;
import com.gd.bgk.cloud.gcloud.base.BasePresenter;
import com.gd.bgk.cloud.gcloud.bean.TourRecordBean;
import com.gd.bgk.cloud.gcloud.constants.Constants;
import com.gd.bgk.cloud.gcloud.contract.TourRecordListContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.model.ICallBack;
import com.gd.bgk.cloud.gcloud.model.TourRecordListModel;

import java.util.List;

import javax.inject.Inject;

public class TourRecordListPresenter extends BasePresenter<TourRecordListContract.View>
        implements TourRecordListContract.Presenter, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @Inject
    TourRecordListModel model;

    /**
     * Current page, counted from 1. Refresh and new queries reset it to 1, load-more increments it
     * before the request, and a failed load steps it back.
     */
    private int pageIndex = 1;
    /**
     * The filter ids are kept between calls so refresh and load-more repeat the last query.
     */
    int projectId;
    int confId;


    @Inject
    public TourRecordListPresenter() {
        DaggerMainComponent.builder().build().inject(this);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        queryTourRecordList();
    }

    @Override
    public void onLoadMoreRequested() {
        // The increment happens before the request, so the request asks for the new page; after
        // page 1, a load-more asks for page 2.
        pageIndex++;
        queryTourRecordList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

        // Adapter items are cast to TourRecordBean, so the adapter must hold only that type.
        TourRecordBean bean = (TourRecordBean) baseQuickAdapter.getData().get(i);

        Intent intent = new Intent(context, TourRecordDetailActivity.class);
        intent.putExtra("recordId", bean.getId());
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void queryTourRecordList(int projectId, int confId) {
        this.projectId = projectId;
        this.confId = confId;
        pageIndex = 1;
        queryTourRecordList();
    }

    private void queryTourRecordList() {
        model.queryTourRecordList(projectId, confId, pageIndex, Constants.pageSize, new ICallBack<List<TourRecordBean>>() {
            @Override
            public void onSuccess(List<TourRecordBean> list) {

                // A null or empty result ends paging: the adapter shows its end state and the list
                // data is left unchanged.
                if (list == null || list.size() == 0) {
                    mView.getAdapter().loadMoreEnd();
                } else {

                    // The second argument selects appending: page 1 replaces the list (false) and
                    // any later page is added to it (true).
                    if (pageIndex == 1) {

                        mView.setData(list, false);
                    } else {

                        mView.setData(list, true);
                    }

                    // loadMoreComplete lets the adapter request the next page again when the user
                    // reaches the end of the list.
                    mView.getAdapter().loadMoreComplete();
                }
            }

            @Override
            public void onError(int code, String msg) {

                mView.setData(null, pageIndex == 1);

                // Any code other than 2 steps the page back so the next load-more retries it. For
                // example, a failed page 3 resets pageIndex to 2, and the next load-more asks for
                // 3 again. Page 1 is never lowered. Code 2 ends paging instead.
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
