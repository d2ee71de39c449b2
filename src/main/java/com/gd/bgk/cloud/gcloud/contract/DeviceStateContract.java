package com.gd.bgk.cloud.gcloud.contract;

import com.gd.bgk.cloud.gcloud.adapter.DeviceStateAdapter;
import com.gd.bgk.cloud.gcloud.base.IBaseView;
import com.gd.bgk.cloud.gcloud.bean.DeviceBean;
import com.gd.bgk.cloud.gcloud.model.ICallBack;

import java.util.List;

public interface DeviceStateContract {
    interface Presenter{
        void queryDeviceStatusList( int plt,String trans, String deviceId, String transNo, String deviceName);
        void queryDeviceStatusListByRtuCode( String projectId, String rtuCode,String transNo);
    }
    interface View extends IBaseView{
        void setData(List<DeviceBean> list, boolean isMore);
        void setDataByCal(List<DeviceBean> list);
        DeviceStateAdapter getAdapter();

    }
    interface Model{
        void queryDeviceStatusList(String projectId, String deviceId, String transNo, String deviceName,
                                   int position, int pageSize,ICallBack callBack);
        void queryDeviceStatusListByRtuCode(String projectId, String rtuCode,String deviceName,
                                            ICallBack callBack);
    }
}
