/*
 * Shows a paged list of devices with their status and a calendar view of one device.
 * queryDeviceStatusList saves its page and filter, so onLoadMoreRequested can ask for the next
 * page with the same filter. queryDeviceStatusListByRtuCode loads the data for one device code for
 * the calendar. Tapping a row opens that device's calendar screen.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gd.bgk.cloud.gcloud.activity.DeviceStateCalendarActivity;
import com.gd.bgk.cloud.gcloud.base.BasePresenter;
import com.gd.bgk.cloud.gcloud.bean.DeviceBean;
import com.gd.bgk.cloud.gcloud.constants.Constants;
import com.gd.bgk.cloud.gcloud.contract.DeviceStateContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.model.DeviceStateModel;
import com.gd.bgk.cloud.gcloud.model.ICallBack;

import java.util.List;

import javax.inject.Inject;

/**
 * 类描述:设备管理
 */
public class DeviceStatePresenter extends BasePresenter<DeviceStateContract.View> implements BaseQuickAdapter.RequestLoadMoreListener, DeviceStateContract.Presenter, BaseQuickAdapter.OnItemClickListener {

    /**
     * 接收dagger注入
     */
    @Inject
    DeviceStateModel model ;

    /**
     * Current page; load-more raises it and repeats the saved query.
     */
    private int pageIndex=1;

    private int pageSize=Constants.pageSize;

    /**
     * startTime, endTime, projectId and rtuName are saved by each queryDeviceStatusList call for
     * later load-more requests.
     */
    private String startTime;

    private String endTime;

    private String projectId;

    private String rtuName;

    @Inject
    public DeviceStatePresenter(){
        DaggerMainComponent.builder()
                .build()
                .inject(this);
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's rows are read as DeviceBean. selectMonth comes from the first status
        // entry, so the tapped row needs at least one.
        List<DeviceBean> list= adapter.getData();
        Intent intent=new Intent(context, DeviceStateCalendarActivity.class);
        intent.putExtra("rtuCode",list.get(position).getRtuCode());
        intent.putExtra("rtuName",list.get(position).getRtuName());
        intent.putExtra("selectMonth",list.get(position).getStatusList().get(0).getDate());
        ActivityUtils.startActivity(intent);

    }

    @Override
    public void onLoadMoreRequested() {
        pageIndex++;
        queryDeviceStatusList(pageIndex, startTime, endTime, projectId,rtuName);
    }

    @Override
    public void queryDeviceStatusList(final int pageIndex, String startTime, String endTime, String projectId,String rtuName) {
        // The caller's page becomes the current page, so passing 1 starts the list again.
        this.pageIndex=pageIndex;
        this.startTime=startTime;
        this.endTime=endTime;
        this.projectId=projectId;
        this.rtuName=rtuName;
        model.queryDeviceStatusList(startTime, endTime, projectId, rtuName,pageIndex, pageSize, new ICallBack<List<DeviceBean>>() {
            @Override
            public void onSuccess(List<DeviceBean> list) {
                if (list != null && list.size() != 0) {
                    // A non-empty result replaces the rows on page 1 and is appended on later
                    // pages; a null or empty list ends load-more.
                    if (pageIndex==1) {
                        mView.setData(list, false);
                    } else {
                        mView.setData(list, true);
                    }
                    mView.getAdapter().loadMoreComplete();
                } else {
                    mView.getAdapter().loadMoreEnd();
                }
            }

            @Override
            public void onError(int status, String message) {
                // 2 表示没有数据
                if (status != 2) {
                    // Steps the page back so it is asked for again: if page 3 fails, the field
                    // becomes 2, and the next load-more asks for 3.
                    if (pageIndex > 1) {
                        DeviceStatePresenter.this.pageIndex = pageIndex - 1;
                    }
                    mView.getAdapter().loadMoreFail();
                } else {
                    mView.getAdapter().loadMoreEnd();
                }
                // Runs for every error after the adapter state is set, always with append=true, so
                // the rows already shown stay.
                mView.setData(null,true);
            }
        });
    }
    @Override
    public void queryDeviceStatusListByRtuCode(String startTime, String endTime, String rtuCode) {
        // Adds a midnight time to both dates, so a date d is sent as "d 00:00:00". The result goes
        // to setDataByCal as received, and errors are ignored.
        model.queryDeviceStatusListByRtuCode(startTime + " 00:00:00", endTime + " 00:00:00", rtuCode, new ICallBack<List<DeviceBean>>() {
            @Override
            public void onSuccess(List<DeviceBean> list) {
                mView.setDataByCal(list);
            }

            @Override
            public void onError(int status, String message) {

            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        // After the view is detached, the model's removeDisposable is called as well.
        model.removeDisposable();
    }
}
