/*
 * Model that queries device status lists, either paged by project and device name or by a single
 * device code, within a start and end time. Both requests carry the user token from GlobalContext
 * and are subscribed through BaseModel.addDisposable. Each observer relays the list of DeviceBean,
 * or the error code and message, to the caller's ICallBack unchanged.
 */
package com.gd.bgk.cloud.gcloud.model;

import com.gd.bgk.cloud.gcloud.bean.DeviceBean;
import com.gd.bgk.cloud.gcloud.constants.GlobalContext;
import com.gd.bgk.cloud.gcloud.contract.DeviceStateContract;
import com.gd.bgk.cloud.gcloud.net.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class DeviceStateModel extends BaseModel implements DeviceStateContract.Model {

    @Inject
    public DeviceStateModel() {
        super();
    }

    /**
     * startTime and endTime are sent as strings, unparsed, so their format must match what the
     * server expects; pageNo and pageSize are not checked.
     */
    @Override
    public void queryDeviceStatusList(String startTime, String endTime, String projectId, String rtuName, int pageNo, int pageSize, ICallBack callBack) {
        addDisposable(apiServer.queryDeviceStatusList(GlobalContext.getUserPostToken(), startTime, endTime, projectId, rtuName, pageNo, pageSize), new BaseObserver<List<DeviceBean>>() {
            @Override
            public void onSuccess(List<DeviceBean> deviceBeans) {
                callBack.onSuccess(deviceBeans);
            }

            @Override
            public void onError(int error, String errorMsg) {
                callBack.onError(error, errorMsg);
            }
        });
    }

    /**
     * Unpaged variant that selects by rtuCode instead of project and device name.
     */
    @Override
    public void queryDeviceStatusListByRtuCode(String startTime, String endTime, String rtuCode, ICallBack callBack) {
        addDisposable(apiServer.queryDeviceStatusListByRtuCode(GlobalContext.getUserPostToken(), startTime, endTime, rtuCode), new BaseObserver<List<DeviceBean>>() {
            @Override
            public void onSuccess(List<DeviceBean> deviceBeans) {
                callBack.onSuccess(deviceBeans);
            }

            @Override
            public void onError(int error, String errorMsg) {
                callBack.onError(error, errorMsg);
            }
        });
    }
}
