package com.gd.bgk.cloud.gcloud.model;

import com.gd.bgk.cloud.gcloud.bean.TourRecordDetailBean;
import com.gd.bgk.cloud.gcloud.constants.GlobalContext;
import com.gd.bgk.cloud.gcloud.contract.SaveTourRecordContract;
import com.gd.bgk.cloud.gcloud.net.BaseObserver;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SaveTourRecordModel extends BaseModel implements SaveTourRecordContract.Model {

    @Inject
    public SaveTourRecordModel() {
    }

    @Override
    public void recordPictureUpload(File fileBody, final ICallBack iCallBack) {
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"),
                fileBody);
        MultipartBody.Part photo =
                MultipartBody.Part.createFormData("file", fileBody.getName(), body);
        RequestBody name = RequestBody.create(MediaType.parse("multipart/form-data"),
                GlobalContext.getUserPostToken());
        addDisposable(apiServer.recordPictureUpload(name, photo),
                new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        iCallBack.onSuccess(s);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        iCallBack.onError(code, msg);
                    }
                });
    }

    @Override
    public void saveTourRecord(int id, int type, String remark, int temperature, String damageTime, String imgUid, String sfId, final ICallBack iCallBack) {
        addDisposable(apiServer.saveTourRecord(GlobalContext.getUserPostToken(), id, type, remark, temperature, damageTime, imgUid, sfId),
                new BaseObserver<TourRecordDetailBean>() {
                    @Override
                    public void onSuccess(TourRecordDetailBean s) {
                        iCallBack.onSuccess(s);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        iCallBack.onError(code, msg);
                    }
                });
    }
}
