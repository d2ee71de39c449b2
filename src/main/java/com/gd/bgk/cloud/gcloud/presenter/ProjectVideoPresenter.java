/*
 * Pages through one project's video list and opens the player for a tapped camera.
 * queryProjectVideoList and onRefresh reset to page 1, and onLoadMoreRequested moves on to the
 * next page. All three share query, which reads projectId and pageIndex when it runs. Each
 * response sets the adapter's load-more state to end, complete or failed. A tapped item becomes an
 * intent carrying the camera id, name and server login details that starts the video player.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gd.bgk.cloud.gcloud.activity.VideoPlayerActivity;
import com.gd.bgk.cloud.gcloud.base.BasePresenter;
import com.gd.bgk.cloud.gcloud.bean.ProjectVideoBean;
import com.gd.bgk.cloud.gcloud.constants.Constants;
import com.gd.bgk.cloud.gcloud.contract.ProjectVideoContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.model.ICallBack;
import com.gd.bgk.cloud.gcloud.model.ProjectVideoModel;
import com.hikvision.sdk.net.bean.SubResourceNodeBean;

import java.util.List;

import javax.inject.Inject;

public class ProjectVideoPresenter extends BasePresenter<ProjectVideoContract.View> implements ProjectVideoContract.Presenter, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @Inject
    ProjectVideoModel model;
    /**
     * One-based page number; it is stepped back when a later page fails, so the next load-more
     * request retries that page.
     */
    private int pageIndex = 1;
    /**
     * Stays 0 until queryProjectVideoList runs, and is reused by refresh and load-more afterwards.
     */
    int projectId;

    @Inject
    public ProjectVideoPresenter() {
        DaggerMainComponent.builder().build().inject(this);
    }

    @Override
    public void queryProjectVideoList(int projectId) {
        this.projectId = projectId;
        pageIndex = 1;
        query();
    }

    private void query() {
        model.queryProjectVideoList(projectId, pageIndex, Constants.pageSize, new ICallBack<List<ProjectVideoBean>>() {
            @Override
            public void onSuccess(List<ProjectVideoBean> data) {
                // A null or empty page ends loading, even on page 1, and leaves the view's data
                // unchanged.
                if (data == null || data.size() == 0) {
                    mView.getAdapter().loadMoreEnd();
                    return;
                }
                // setData gets false for page 1 and true for later pages.
                if (pageIndex == 1) {
                    mView.setData(data, false);
                } else {
                    mView.setData(data, true);
                }
                mView.getAdapter().loadMoreComplete();
            }

            @Override
            public void onError(int code, String msg) {
                // The view receives null on every error, and here the flag is true only on page 1,
                // the reverse of the success route.
                mView.setData(null, pageIndex == 1);
                // Error code 2 is handled like the end of the data: loading ends and pageIndex is
                // not stepped back.
                if (code == 2) {
                    mView.getAdapter().loadMoreEnd();
                    return;
                }
                // For example, a failure on page 3 sets pageIndex back to 2, so the next load-more
                // request asks for page 3 again.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                mView.getAdapter().loadMoreFail();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item at the tapped position is cast to ProjectVideoBean, so the adapter's data has
        // to hold only that type.
        ProjectVideoBean bean = (ProjectVideoBean) adapter.getData().get(position);

        Intent intent = new Intent(getContext(), VideoPlayerActivity.class);
        intent.putExtra("CameraUuid", bean.getCameraUuid());
        intent.putExtra("Name", bean.getName());

        // The server address and credentials travel as intent extras for the player screen to
        // read.
        intent.putExtra("loginAddress", bean.getServerIp());
        intent.putExtra("userName", bean.getServerUserName());
        intent.putExtra("password", bean.getServerUserPsw());

        // The camera id is also wrapped as a SubResourceNodeBean's sys code and sent under the
        // CAMERA key.
        SubResourceNodeBean subResourceNodeBean = new SubResourceNodeBean();
        subResourceNodeBean.setSysCode(bean.getCameraUuid());
        intent.putExtra(Constants.IntentKey.CAMERA, subResourceNodeBean);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the page before querying; onError undoes the step when that page fails.
        pageIndex++;
        query();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        query();
    }

    @Override
    public void detachView() {
        super.detachView();
        model.removeDisposable();
    }
}
