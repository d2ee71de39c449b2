/*
 * Pages through warning send logs filtered by a time range and a deal status and shows them in the
 * view's list. It also posts the number of unhandled warnings from the last day on the event bus.
 * queryWarnSendLogList stores the filter, resets to page 1, loads the first page and starts the
 * count query. Refresh and load-more reuse the stored filter with page 1 or the next page.
 * Selecting a tab re-runs the query with the range parsed from the view's time text and the tab
 * position as the status. Row taps open the log detail, and taps on the notice view open the
 * send-info screen.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.activity.WarnSendInforActivity;
import com.gd.bgk.cloud.gcloud.activity.WarnSendLogDetailActivity;
import com.gd.bgk.cloud.gcloud.base.BasePresenter;
import com.gd.bgk.cloud.gcloud.bean.EventBusModel;
import com.gd.bgk.cloud.gcloud.bean.WarnSendLogBean;
import com.gd.bgk.cloud.gcloud.constants.Constants;
import com.gd.bgk.cloud.gcloud.constants.EventBusConstants;
import com.gd.bgk.cloud.gcloud.contract.WarnInfoContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.model.ICallBack;
import com.gd.bgk.cloud.gcloud.model.WarnInfoModel;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class WarnInfoPresenter extends BasePresenter<WarnInfoContract.View> implements WarnInfoContract.Presenter,
                                                                                       SwipeRefreshLayout.OnRefreshListener,
                                                                                       BaseQuickAdapter.RequestLoadMoreListener,
                                                                                       BaseQuickAdapter.OnItemClickListener,
                                                                                       TabLayout.OnTabSelectedListener,
                                                                                       BaseQuickAdapter.OnItemChildClickListener {


    @Inject
    WarnInfoModel model;

    /**
     * Current page, counted from 1. Refresh and new queries reset it to 1, load-more advances it
     * before the request, and a failed load steps it back.
     */
    private int pageIndex = 1;
    private int type = 0;
    /**
     * The filter from the last queryWarnSendLogList call, reused by refresh and load-more.
     */
    String startTime, endTime;
    int dealStatus;


    @Inject
    public WarnInfoPresenter() {
        DaggerMainComponent.builder().build().inject(this);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        queryWarnSendLog();
    }

    @Override
    public void onLoadMoreRequested() {
        pageIndex++;
        queryWarnSendLog();
    }

    @Override
    public void queryWarnSendLogList(String startTime, String endTime, int dealStatus) {
        mView.showLoading();
        this.startTime = startTime;
        this.endTime = endTime;
        this.dealStatus = dealStatus;
        pageIndex = 1;

        queryWarnSendLog();

        // The count always covers the 24 hours ending now, whatever range was passed in. Both ends
        // are formatted as yyyy-MM-dd HH:mm:ss, and the start is the date one day before now.
        queryUnDealedWarnCount(TimeUtils.date2String(TimeUtils.getDateByNow(-1, TimeConstants.DAY), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")), TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));


    }

    @Override
    public void queryUnDealedWarnCount(String startTime, String endTime) {
        model.queryUnDealedWarnCount(startTime, endTime, new ICallBack<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                // A sticky post keeps the latest count on the bus, so subscribers that register
                // later still receive it.
                EventBus.getDefault().postSticky(new EventBusModel<>(EventBusConstants.UPDATE_WARN_INFO_NUM, count));

            }

            // A failure posts nothing, so any earlier sticky count stays in place.
            @Override
            public void onError(int code, String msg) {

            }
        });

    }

    private void queryWarnSendLog() {
        // Captures the page this request is for, so the callback picks replace or append by that
        // page even if pageIndex changes before the response arrives.
        final int page = pageIndex;
        model.queryWarnSendLogList(startTime, endTime, dealStatus, pageIndex, Constants.pageSize, new ICallBack<List<WarnSendLogBean>>() {
            @Override
            public void onSuccess(List<WarnSendLogBean> list) {

                // A null or empty result ends paging and leaves the list data unchanged.
                if (list == null || list.size() == 0) {
                    mView.getAdapter().loadMoreEnd();
                } else {

                    // Page 1 replaces the list (false) and later pages are appended (true).
                    if (page == 1) {

                        mView.setData(list, false);
                    } else {

                        mView.setData(list, true);
                    }

                    mView.getAdapter().loadMoreComplete();
                }
            }

            @Override
            public void onError(int code, String msg) {

                mView.setData(null, page == 1);

                // Any code other than 2 steps pageIndex back so the next load-more retries. For
                // example, a failed page 3 sets pageIndex to 2, and the next request asks for 3
                // again. Code 2 ends paging instead.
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
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

        // Adapter items are cast to WarnSendLogBean, so the adapter must hold only that type.
        WarnSendLogBean bean = (WarnSendLogBean) baseQuickAdapter.getData().get(i);

        Intent intent = new Intent(context, WarnSendLogDetailActivity.class);
        // The detail screen receives the tapped log's rule id, warning time text, object type and
        // deal status.
        intent.putExtra("ruleId", bean.getRuleId());
        intent.putExtra("warningTime", bean.getWarningTimeStr());
        intent.putExtra("warnObjType", bean.getWarnObjType());
        intent.putExtra("dealStatus", bean.getDealStatus());
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // The range text must be two parts joined by "至". Without that separator, days has one
        // element and reading days[1] throws ArrayIndexOutOfBoundsException.
        String[] days = mView.getTimeRange().getText().toString().split("至");

        // The tab position becomes dealStatus directly, so the tab order must match the status
        // values; the first tab queries status 0.
        queryWarnSendLogList(days[0], days[1], tab.getPosition());
    }

    private void queryWarnSendLogList() {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

        // Only the notice view reacts; clicks on other child views are ignored.
        if (view.getId() == R.id.view_warnInfo_notice) {

            WarnSendLogBean bean = (WarnSendLogBean) baseQuickAdapter.getData().get(i);


            Intent intent = new Intent(context, WarnSendInforActivity.class);
            // The send-info screen needs only the rule id and the warning time.
            intent.putExtra("ruleId", bean.getRuleId());
            intent.putExtra("warningTime", bean.getWarningTimeStr());
            ActivityUtils.startActivity(intent);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposal after super.detachView drops requests still pending for this view.
        model.removeDisposable();
    }
}
