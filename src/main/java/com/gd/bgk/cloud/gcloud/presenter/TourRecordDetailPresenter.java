/*
 * Loads the detail of one tour record through the injected model and passes it to the attached
 * view. Tapping a photo item in the view's list opens PhotoActivity. The constructor injects
 * itself, so model is set before any query. getTourRecordDetail answers asynchronously through the
 * callback and hands null to the view on error. detachView releases the model's pending work after
 * the base class detaches the view.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gd.bgk.cloud.gcloud.activity.PhotoActivity;
import com.gd.bgk.cloud.gcloud.base.BasePresenter;
import com.gd.bgk.cloud.gcloud.bean.TourRecordDetailBean;
import com.gd.bgk.cloud.gcloud.contract.TourRecordDetailContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.model.ICallBack;
import com.gd.bgk.cloud.gcloud.model.TourRecordDetailModel;

import javax.inject.Inject;

public class TourRecordDetailPresenter extends BasePresenter<TourRecordDetailContract.View>
        implements TourRecordDetailContract.Presenter, BaseQuickAdapter.OnItemClickListener {

    @Inject
    TourRecordDetailModel model;

    @Inject
    public TourRecordDetailPresenter() {
        // Fills model during construction, so the presenter has a model even when it is created
        // with plain new.
        DaggerMainComponent.builder().build().inject(this);
    }


    @Override
    public void getTourRecordDetail(int recordId) {


        model.getTourRecordDetail(recordId, new ICallBack<TourRecordDetailBean>() {
            @Override
            public void onSuccess(TourRecordDetailBean detailBean) {
                mView.setData(detailBean);
            }

            @Override
            public void onError(int code, String msg) {

                // On error the view gets a null bean, so setData has to cope with null.
                mView.setData(null);

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intent intent = new Intent(getContext(), PhotoActivity.class);
        // Each adapter item is turned into text with toString and sent as the "url" extra, so the
        // list items must already be the photo addresses.
        intent.putExtra("url", baseQuickAdapter.getData().get(i).toString());
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposal follows super.detachView, so requests still pending are dropped once the view
        // is detached.
        model.removeDisposable();
    }
}
