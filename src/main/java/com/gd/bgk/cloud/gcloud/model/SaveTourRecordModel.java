/*
 * Uploads a tour record picture as a multipart request and saves a tour record, each call sending
 * the current user token and passing the server's reply to the caller's callback. The two calls
 * are independent here: nothing in this class feeds the upload's reply string into the pictures
 * argument of saveTourRecord, so the caller must do that.
 */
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
    public void recordPictureUpload(File file, final ICallBack iCallBack) {
        // The file is streamed as the body of a part named "file" that carries the file's own
        // name, so file must be non-null because getName is called on it.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"),
                file);
        MultipartBody.Part photo =
                MultipartBody.Part.createFormData("file", file.getName(), body);
        // The token travels as its own text part beside the photo rather than as a plain string
        // parameter.
        RequestBody token = RequestBody.create(MediaType.parse("multipart/form-data"),
                GlobalContext.getUserPostToken());
        addDisposable(apiServer.recordPictureUpload(token, photo),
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
    public void saveTourRecord(int projectId, int confId, String name, int type, String pictures, String startTime, String endTime, final ICallBack iCallBack) {
        // On success the saved record comes back as a TourRecordDetailBean and is handed to
        // iCallBack as is.
        addDisposable(apiServer.saveTourRecord(GlobalContext.getUserPostToken(), projectId, confId, name, type, pictures, startTime, endTime),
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
