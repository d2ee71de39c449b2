/*
 * Login screen that fills the user name, password and two checkboxes from SharedPreferences on
 * start, and sends the typed user name and password to the presenter when the login button is
 * tapped. startAct hides the loading dialog, stores the checkbox states and, depending on the
 * save-password box, either the credentials or empty strings. It then opens the home screen,
 * closes itself and starts a warning-count query. initData already calls the presenter, so
 * initDagger must have injected it before initData runs.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.base.BaseActivity;
import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;
import com.gd.bgk.cloud.gcloud.constants.Constants;
import com.gd.bgk.cloud.gcloud.contract.LoginContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.presenter.LoginPresenter;
import com.gd.bgk.cloud.gcloud.presenter.WarnInfoPresenter;
import com.gd.bgk.cloud.gcloud.utils.UIUtils;
import com.gd.bgk.cloud.gcloud.view.MyCheckBox;

import java.text.SimpleDateFormat;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.et_login_username)
    EditText et_login_username;
    @BindView(R.id.et_login_password)
    EditText et_login_password;
    @BindView(R.id.cb_auto_login)
    CheckBox cb_auto_login;
    @BindView(R.id.cb_save_pwd)
    MyCheckBox cb_save_pwd;
    @Override
    protected void initData() {
        // Keys "userName" and "passWord" are written in startAct; a missing key reads as an empty
        // string, so the first launch shows empty fields.
        et_login_username.setText(SPUtils.getInstance().getString("userName"));
        et_login_password.setText(SPUtils.getInstance().getString("passWord"));
        // Missing boolean keys read as false, so both boxes start unchecked until a login has
        // stored them.
        cb_save_pwd.setChecked(SPUtils.getInstance().getBoolean(Constants.SAVE_PWD));
        cb_auto_login.setChecked(SPUtils.getInstance().getBoolean(Constants.AUTO_LOGIN));
        presenter.versionInfo();
    }

    @Override
    public boolean isHideBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @OnClick({R.id.btn_login})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_login) {
            // The dialog stays up until showMsg or startAct hides it, so every result of the login
            // call must reach one of them.
            showLoading();
            // Text is passed exactly as typed; no trimming or empty check happens here.
            presenter.login(et_login_username.getText().toString(), et_login_password.getText().toString());
        }
    }

    @Override
    protected void initDagger() {
        DaggerMainComponent.builder().build().inject(this);
    }


    @Override
    public void showLoading() {
        UIUtils.showLoadingProgressDialog(this, "登录中...",true);
    }

    @Override
    public void hideLoading() {
        UIUtils.cancelProgressDialog();
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void showMsg(String msg) {
        // The dialog is hidden before the toast, so a result reported through this method leaves
        // the form usable again.
        hideLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onErrorCode(ResponseParams responseParams) {

    }

    @Override
    public void startAct() {
        hideLoading();
        // Both checkbox states are saved on each call so initData restores them on the next
        // launch.
        SPUtils.getInstance().put(Constants.SAVE_PWD, cb_save_pwd.isChecked());
        SPUtils.getInstance().put(Constants.AUTO_LOGIN, cb_auto_login.isChecked());
        // With save-password off, empty strings overwrite any stored values, so the next start
        // shows blank fields instead of the previous account.
        if (cb_save_pwd.isChecked()){
            SPUtils.getInstance().put("userName", et_login_username.getText().toString());
            SPUtils.getInstance().put("passWord",et_login_password.getText().toString());
        }else {
            SPUtils.getInstance().put("userName", "");
            SPUtils.getInstance().put("passWord","");
        }
        ActivityUtils.startActivity(HomeActivity.class);
        // Finishing removes the login screen, so going back from the home screen does not return
        // here.
        finish();
        // Queries the count of unhandled warnings between exactly one day before now and now, both
        // as "yyyy-MM-dd HH:mm:ss" text; MainActivity.startAct makes the same query when login is
        // skipped.
        WarnInfoPresenter warnInfoPresenter = new WarnInfoPresenter();
        warnInfoPresenter.queryUnDealedWarnCount(TimeUtils.date2String(TimeUtils.getDateByNow(-1, TimeConstants.DAY), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")),
                TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
    }
}
