/*
 * Loads the paged project list for the home screen and opens a project's detail screen when its
 * row is tapped. onRefresh and onLoadMoreRequested set the stored page and call queryProList.
 * queryProList sends type 1 for the patrol fragment and 0 otherwise, and its callback fills the
 * view's adapter. The host fragment type decides which screen a tap opens.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gd.bgk.cloud.gcloud.activity.DataProSecondActivity;
import com.gd.bgk.cloud.gcloud.activity.DeviceStatusActivity;
import com.gd.bgk.cloud.gcloud.activity.QueryTourConfListActivity;
import com.gd.bgk.cloud.gcloud.base.BasePresenter;
import com.gd.bgk.cloud.gcloud.bean.ProjectBean;
import com.gd.bgk.cloud.gcloud.constants.Constants;
import com.gd.bgk.cloud.gcloud.contract.DataQueryContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.model.DataQueryModel;
import com.gd.bgk.cloud.gcloud.model.ICallBack;

import java.util.List;

import javax.inject.Inject;

/**
 * 类描述:首页项目查询
 */
public class DataQueryPresenter extends BasePresenter<DataQueryContract.View> implements DataQueryContract.Presenter, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Not marked for injection: queryProList creates a new model on every call, which is why
     * detachView checks it for null.
     */
    DataQueryModel dataQueryModel;

    /**
     * Page kept for refresh and load-more; inside queryProList the pageIndex parameter hides this
     * field.
     */
    private int pageIndex=1;

    private int pageSize=Constants.pageSize;
    /**
     * 1 when the host is the patrol fragment, 0 otherwise; sent with every list query.
     */
    private int type=0;

    @Inject
    public DataQueryPresenter(){
        DaggerMainComponent.builder()
                .build()
                .inject(this);
    }

    @Override
    public void queryProList(final int pageIndex) {
        // Each call replaces the model, so detachView only reaches the model of the latest query.
        dataQueryModel =new DataQueryModel();
        if(mView.isInType()==Constants.patrolFragment){
            type=1;
        }else{
            type=0;
        }
        dataQueryModel.queryProList(pageIndex, pageSize,type, new ICallBack<List<ProjectBean>>() {
            @Override
            public void onSuccess(List<ProjectBean> list) {
                // A non-empty result replaces the rows on page 1 and is appended on later pages; a
                // null or empty list ends load-more.
                if (list != null && list.size() != 0) {
                    if (pageIndex==1) {
                        mView.setData(list, false);
                    } else {
                        mView.setData(list, true);
                    }
                    mView.getQueryProjectListAdapter().loadMoreComplete();
                } else {
                    mView.getQueryProjectListAdapter().loadMoreEnd();
                }
            }

            @Override
            public void onError(int status, String message) {
                // Every error sends a null list, replacing the rows only when the failed page was
                // 1.
                mView.setData(null,pageIndex==1);
                // 2 表示没有数据
                if (status != 2) {
                    if (pageIndex > 1) {
                        // Writes the field, not the parameter: if page 3 fails, the field becomes
                        // 2, and the next load-more asks for page 3 again.
                        DataQueryPresenter.this.pageIndex = pageIndex - 1;
                    }
                    mView.getQueryProjectListAdapter().loadMoreFail();
                } else {
                    mView.getQueryProjectListAdapter().loadMoreEnd();
                }
            }
        });
    }

    @Override
    public void queryVideoProjectList() {
    }

    @Override
    public void onRefresh() {
        pageIndex=1;
        // Refresh always starts again from page 1.
        queryProList(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        pageIndex++;
        queryProList(pageIndex);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows are read from the view's list adapter, not from the adapter passed in, so both must
        // show the same data.
        String projectId=mView.getQueryProjectListAdapter().getData().get(position).getProjectId();
        String projectName=mView.getQueryProjectListAdapter().getData().get(position).getProjectName();
        Intent intent;
        // Screen chosen by host fragment: data query opens DataProSecondActivity, device query
        // opens DeviceStatusActivity, and any other type opens QueryTourConfListActivity.
        if(mView.isInType()==Constants.dataQueryFragment){
            intent=new Intent(context, DataProSecondActivity.class);
        }else if(mView.isInType()== Constants.deviceQueryFragment){
            intent=new Intent(context, DeviceStatusActivity.class);
        }else{
            intent=new Intent(context, QueryTourConfListActivity.class);
        }
        intent.putExtra("projectId",projectId);
        intent.putExtra("projectName",projectName);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Null until queryProList first runs.
        if (dataQueryModel != null) {
            dataQueryModel.removeDisposable();
        }
    }
}
