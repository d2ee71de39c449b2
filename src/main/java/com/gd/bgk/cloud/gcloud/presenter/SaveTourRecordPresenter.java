/*
 * Presenter for saving a tour record. recordPictureUpload sends one image file through
 * SaveTourRecordModel and gives the view that file together with the returned string.
 * saveTourRecord sends the record fields, including a pictures string, and hands the resulting
 * TourRecordDetailBean to the view. Clicking an adapter item opens PhotoActivity for that item.
 * Upload and save errors are not passed to the view.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gd.bgk.cloud.gcloud.activity.PhotoActivity;
import com.gd.bgk.cloud.gcloud.base.BasePresenter;
import com.gd.bgk.cloud.gcloud.bean.TourRecordDetailBean;
import com.gd.bgk.cloud.gcloud.contract.SaveTourRecordContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.model.ICallBack;
import com.gd.bgk.cloud.gcloud.model.SaveTourRecordModel;

import java.io.File;

import javax.inject.Inject;

/**
 * 保存巡查记录
 */
public class SaveTourRecordPresenter extends BasePresenter<SaveTourRecordContract.View> implements SaveTourRecordContract.Presenter, BaseQuickAdapter.OnItemClickListener {

    @Inject
    SaveTourRecordModel model;

    @Inject
    public SaveTourRecordPresenter() {
        DaggerMainComponent.builder().build().inject(this);
    }


    @Override
    public void recordPictureUpload(File file) {
        model.recordPictureUpload(file, new ICallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // Each call creates its own callback that captures its own file, so the view can
                // pair every returned string with the file that was sent.
                mView.setImgPath(file, data);
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    @Override
    public void saveTourRecord(int projectId, int confId, String name, int type, String pictures, String startTime, String endTime) {
        model.saveTourRecord(projectId, confId, name, type, pictures, startTime, endTime, new ICallBack<TourRecordDetailBean>() {
            @Override
            public void onSuccess(TourRecordDetailBean data) {
                mView.save(data);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getContext(), PhotoActivity.class);
        // Whatever the clicked item's toString returns is what PhotoActivity receives under "url";
        // a position outside the adapter's data throws.
        intent.putExtra("url", adapter.getData().get(position).toString());
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void detachView() {
        super.detachView();
        model.removeDisposable();
    }
}
