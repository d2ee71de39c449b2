/*
 * Loads the detail of one tour record by id using the current user token, and relays the
 * TourRecordDetailBean or the error code and message to the caller.
 */
package com.gd.bgk.cloud.gcloud.model;

import com.gd.bgk.cloud.gcloud.bean.TourRecordDetailBean;
import com.gd.bgk.cloud.gcloud.constants.GlobalContext;
import com.gd.bgk.cloud.gcloud.contract.TourRecordDetailContract;
import com.gd.bgk.cloud.gcloud.net.BaseObserver;

import javax.inject.Inject;

public class TourRecordDetailModel extends BaseModel implements TourRecordDetailContract.Model {

    @Inject
    public TourRecordDetailModel() {
    }

    @Override
    public void getTourRecordDetail(int recordId, final ICallBack iCallBack) {
        // The observer is registered through the inherited addDisposable, and neither result is
        // altered before it reaches iCallBack.
        addDisposable(apiServer.getTourRecordDetail(GlobalContext.getUserPostToken(), recordId),
                new BaseObserver<TourRecordDetailBean>() {
                    @Override
                    public void onSuccess(TourRecordDetailBean bean) {
                        iCallBack.onSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        iCallBack.onError(code, msg);
                    }
                });
    }
}
