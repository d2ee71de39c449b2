/*
 * Contract for device status. One query is paged and filtered by time range, project and RTU name.
 * The other is unpaged and keyed by RTU code. Results reach the View through setData with a
 * more-pages flag, or through setDataByCal as a plain list.
 */
package com.gd.bgk.cloud.gcloud.contract;

import com.gd.bgk.cloud.gcloud.adapter.DeviceStateAdapter;
import com.gd.bgk.cloud.gcloud.base.IBaseView;
import com.gd.bgk.cloud.gcloud.bean.DeviceBean;
import com.gd.bgk.cloud.gcloud.model.ICallBack;

import java.util.List;

public interface DeviceStateContract {
    interface Presenter{
        /**
         * The page index comes first here, while the Model takes page number and size after the
         * filters, so the presenter has to reorder the arguments.
         */
        void queryDeviceStatusList( int pageIndex,String startTime, String endTime, String projectId, String rtuName);
        void queryDeviceStatusListByRtuCode( String startTime, String endTime,String rtuCode);
    }
    interface View extends IBaseView{
        void setData(List<DeviceBean> list, boolean isMore);
        void setDataByCal(List<DeviceBean> list);
        DeviceStateAdapter getAdapter();

    }
    interface Model{
        void queryDeviceStatusList(String startTime, String endTime, String projectId, String rtuName,
                                   int pageNo, int pageSize,ICallBack callBack);
        /**
         * Takes no paging arguments, so the whole result arrives at once.
         */
        void queryDeviceStatusListByRtuCode(String startTime, String endTime,String rtuCode,
                                            ICallBack callBack);
    }
}
