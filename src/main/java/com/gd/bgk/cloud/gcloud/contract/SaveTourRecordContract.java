/*
 * Tour-record saving contract with two steps. A picture file is uploaded, and the View is told its
 * path through setImgPath. The record is then saved with project, configuration, name, type,
 * pictures and time range. The View receives the saved TourRecordDetailBean.
 */
package com.gd.bgk.cloud.gcloud.contract;

import com.gd.bgk.cloud.gcloud.base.IBaseView;
import com.gd.bgk.cloud.gcloud.bean.TourRecordDetailBean;
import com.gd.bgk.cloud.gcloud.model.ICallBack;

import java.io.File;

public interface SaveTourRecordContract {
    interface Presenter{
        void recordPictureUpload(File file);

        /**
         * pictures is a single String, so any picture references must be joined into it before the
         * call.
         */
        void saveTourRecord(int projectId,int confId,String name,int type,String pictures,String startTime,String endTime);
    }

    interface View extends IBaseView{
        void save(TourRecordDetailBean tourRecordDetailBean);

        void setImgPath(File file,String path);

    }

    interface Model{
        void recordPictureUpload(File file,ICallBack callBack);

        void saveTourRecord(int projectId,int confId,String name,int type,String pictures,String startTime,String endTime,ICallBack callBack);
    }
}
