/*
 * Drives the login screen: checks that account and password are not empty, sends them through a
 * LoginModel, saves the returned token in shared preferences, and tells the view to show a message
 * and move on. versionInfo separately asks a HomeModel for the latest version. When that version
 * is newer than the installed build, it shows an update dialog that cannot be dismissed, and a
 * global flag stops the check from being repeated. detachView releases the login model's
 * subscriptions.
 */
package com.gd.bgk.cloud.gcloud.presenter;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gd.bgk.cloud.gcloud.base.BasePresenter;
import com.gd.bgk.cloud.gcloud.bean.VersionInfoBean;
import com.gd.bgk.cloud.gcloud.constants.Constants;
import com.gd.bgk.cloud.gcloud.constants.GlobalContext;
import com.gd.bgk.cloud.gcloud.contract.LoginContract;
import com.gd.bgk.cloud.gcloud.model.HomeModel;
import com.gd.bgk.cloud.gcloud.model.ICallBack;
import com.gd.bgk.cloud.gcloud.model.LoginModel;
import com.gd.bgk.cloud.gcloud.view.UpdateDialog;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

import javax.inject.Inject;

/**
 * 功能：登入
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    /**
     * Created anew on each login call and kept so that detachView can release its subscriptions;
     * it stays null until a login call gets past the empty-field checks.
     */
    LoginModel loginModel;

    @Inject
    public LoginPresenter() {
    }

    public void versionInfo() {
        // The flag is set after any successful response, whether or not a dialog was shown, so
        // later calls send no request; a failed request leaves it unset, so the check can run
        // again.
        if (GlobalContext.isShowUpdate) return;
        HomeModel homeModel = new HomeModel();
        homeModel.versionInfo(new ICallBack<VersionInfoBean>() {
            @Override
            public void onSuccess(VersionInfoBean data) {
                // Compares the server's version number, parsed from its string, with the installed
                // version code; for example, server 12 against installed 11 shows the dialog,
                // while 11 against 11 does not.
                if (Integer.parseInt(data.getVersionNo()) > AppUtils.getAppVersionCode()) {
                    UpdateDialog updateDialog = new UpdateDialog(getContext(), data);
                    updateDialog.show();
                    // Outside touches and the back key cannot dismiss the dialog.
                    updateDialog.setCanceledOnTouchOutside(false);
                    updateDialog.setCancelable(false);
                }
                GlobalContext.isShowUpdate = true;
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    @Override
    public void login(String name, String pwd) {
        // The account is checked first, so when both fields are empty only the account toast
        // appears and no request is sent.
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShort("账号不能为空");
            return;
        }
        if (StringUtils.isEmpty(pwd)) {
            ToastUtils.showShort("密码不能为空");
            return;
        }
        loginModel = new LoginModel();
        loginModel.login(name, pwd, new ICallBack<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    // Reads the response body as a flat string map and stores its loginToken
                    // entry; a parse failure is only logged, and the success message and
                    // navigation still follow.
                    Map<String, String> map = GsonUtils.fromJson(data, new TypeToken<Map<String, String>>() {
                    }.getType());
                    SPUtils.getInstance().put(Constants.TOKEN, map.get("loginToken"));
                } catch (Exception e) {
                    LogUtils.e(e);
                }
                mView.showMsg("登录成功");
                mView.startAct();
            }

            @Override
            public void onError(int code, String msg) {
                // Passes the model's error text to the view unchanged.
                mView.showMsg(msg);
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        // loginModel is null if no login call got past validation.
        if (loginModel != null) {
            loginModel.removeDisposable();
        }
    }
}
