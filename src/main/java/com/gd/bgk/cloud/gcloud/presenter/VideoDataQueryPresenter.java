/*
 * Loads the projects that have video monitoring into the view's project list. Tapping a project
 * opens ProjectVideoListActivity for it. queryVideoProjectList creates a new DataQueryModel on
 * each call and requests the whole list at once, and swipe-to-refresh simply repeats that call. On
 * success the result replaces the shown data and the adapter's load-more is completed or ended; on
 * error the adapter is marked failed or ended. detachView disposes the model only when a query has
 * created one.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gd.bgk.cloud.gcloud.activity.ProjectVideoListActivity;
import com.gd.bgk.cloud.gcloud.base.BasePresenter;
import com.gd.bgk.cloud.gcloud.bean.ProjectBean;
import com.gd.bgk.cloud.gcloud.contract.DataQueryContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.model.DataQueryModel;
import com.gd.bgk.cloud.gcloud.model.ICallBack;

import java.util.List;

import javax.inject.Inject;

public class VideoDataQueryPresenter extends BasePresenter<DataQueryContract.View> implements DataQueryContract.Presenter,
                                                                                              SwipeRefreshLayout.OnRefreshListener,
                                                                                              BaseQuickAdapter.RequestLoadMoreListener,
                                                                                              BaseQuickAdapter.OnItemClickListener {

    /**
     * Not injected: it stays null until queryVideoProjectList first runs and is replaced by a new
     * instance on every call.
     */
    DataQueryModel dataQueryModel;

    @Inject
    public VideoDataQueryPresenter() {
        DaggerMainComponent.builder().build().inject(this);
    }


    @Override
    public void queryProList(int pageIndex) {

    }

    /**
     * 获取所有项目是视频监控的
     */
    @Override
    public void queryVideoProjectList() {
        // Because each call makes a new model, detachView disposes only the subscriptions of the
        // most recent one.
        dataQueryModel = new DataQueryModel();

        dataQueryModel.queryVideoProjectList(new ICallBack<List<ProjectBean>>() {
            @Override
            public void onSuccess(List<ProjectBean> list) {
                LogUtils.d(list);
                // A null or empty result puts the adapter in its end state and leaves the list
                // untouched.
                if (list == null || list.size() == 0) {

                    mView.getQueryProjectListAdapter().loadMoreEnd();
                } else {

                    // No page index is sent, so the whole result replaces the list (append false).
                    mView.setData(list, false);
                    mView.getQueryProjectListAdapter().loadMoreComplete();
                }
            }

            @Override
            public void onError(int code, String msg) {

                mView.setData(null, true);

                // Code 2 ends loading; any other code marks the load as failed.
                if (code != 2) {
                    mView.getQueryProjectListAdapter().loadMoreFail();
                } else {
                    mView.getQueryProjectListAdapter().loadMoreEnd();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        queryVideoProjectList();

    }

    @Override
    public void onLoadMoreRequested() {

    }


    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The project id and name come from the view's adapter at the tapped position, not from
        // the adapter passed in. They go to the next screen as the "projectId" and "projectName"
        // extras.
        String projectId = mView.getQueryProjectListAdapter().getData().get(position).getProjectId();
        String projectName = mView.getQueryProjectListAdapter().getData().get(position).getProjectName();
        Intent intent = new Intent(context, ProjectVideoListActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("projectName", projectName);
        ActivityUtils.startActivity(intent);

    }

    @Override
    public void detachView() {
        super.detachView();
        // The guard is needed because no model exists if the view detaches before any query has
        // run.
        if (dataQueryModel != null) {
            dataQueryModel.removeDisposable();
        }
    }
}
