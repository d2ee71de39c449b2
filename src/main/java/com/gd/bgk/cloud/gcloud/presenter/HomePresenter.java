/*
 * Checks for a newer app version on the home screen. versionInfo returns at once when
 * GlobalContext.isShowUpdate is set. Otherwise it asks the model for version info and opens a
 * dialog the user cannot dismiss when the server's version number is higher than the installed
 * version code. detachView also calls removeDisposable on the model.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.blankj.utilcode.util.AppUtils;
import com.gd.bgk.cloud.gcloud.base.BasePresenter;
import com.gd.bgk.cloud.gcloud.bean.VersionInfoBean;
import com.gd.bgk.cloud.gcloud.constants.GlobalContext;
import com.gd.bgk.cloud.gcloud.contract.HomeContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.model.HomeModel;
import com.gd.bgk.cloud.gcloud.model.ICallBack;
import com.gd.bgk.cloud.gcloud.view.UpdateDialog;

import javax.inject.Inject;

/**
 * 类描述:首页
 */
public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    /**
     * 接收dagger注入
     */
    @Inject
    HomeModel homeModel;

    /**
     * Holds the last dialog shown; each newer-version result creates a new one.
     */
    UpdateDialog updateDialog;

    @Inject
    public HomePresenter(){
        DaggerMainComponent.builder()
                .build()
                .inject(this);
    }

    @Override
    public void versionInfo() {
        if(GlobalContext.isShowUpdate){
            return;
        }
        homeModel.versionInfo(new ICallBack<VersionInfoBean>() {
            @Override
            public void onSuccess(VersionInfoBean bean) {
                // versionNo must be a decimal integer, or parseInt throws NumberFormatException;
                // if it is "12" and the installed code is 11, the dialog is shown.
                if(Integer.parseInt(bean.getVersionNo())>AppUtils.getAppVersionCode()){
                     updateDialog=new UpdateDialog(getContext(),bean);
                    updateDialog.show();
                    updateDialog.setCanceledOnTouchOutside(false);
                    updateDialog.setCancelable(false);
                }
            }

            @Override
            public void onError(int status, String message) {

            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        homeModel.removeDisposable();
    }
}
