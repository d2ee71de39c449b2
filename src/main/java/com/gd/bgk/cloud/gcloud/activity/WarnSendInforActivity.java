/*
 * Shows the details of one sent warning message: its content, send time, channel and receivers.
 * initData reads the rule id and warning time from the launching Intent and asks the presenter for
 * the record, and setData then fills the four text views. The loading, error and progress
 * callbacks are left empty.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.base.BaseActivity;
import com.gd.bgk.cloud.gcloud.bean.WarnSendInfoBean;
import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;
import com.gd.bgk.cloud.gcloud.contract.WarnSendInfoContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.presenter.WarnSendInfoPresenter;

/**
 * 预警发送信息
 */
public class WarnSendInforActivity extends BaseActivity<WarnSendInfoPresenter> implements WarnSendInfoContract.View {

    @BindView(R.id.tv_warnSendInfo_content)
    TextView tv_warnSendInfo_content;
    @BindView(R.id.tv_warnSendInfo_sendTime)
    TextView tv_warnSendInfo_sendTime;
    @BindView(R.id.tv_warnSendInfo_sendType)
    TextView tv_warnSendInfo_sendType;
    @BindView(R.id.tv_warnSendInfo_receivers)
    TextView tv_warnSendInfo_receivers;

    @Override
    public int getLayoutId() {
        return R.layout.activity_warn_send_infor;
    }

    @Override
    protected String setTitle() {
        return "发送信息";
    }

    @Override
    protected void initData() {
        // A missing ruleId extra becomes 0 and a missing warningTime becomes null, and both are
        // passed to the presenter unchecked.
        presenter.queryWarnSendInforS(getIntent().getIntExtra("ruleId", 0), getIntent().getStringExtra("warningTime"));
    }

    @Override
    protected void initDagger() {
        DaggerMainComponent.builder().build().inject(this);
    }

    @Override
    public void setData(WarnSendInfoBean bean) {
        tv_warnSendInfo_content.setText(bean.getContent());
        tv_warnSendInfo_sendTime.setText(bean.getSendTimeStr());
        //1-手机wap微信，2-pc微信
        switch (bean.getSendType()) {
            case 1:
                tv_warnSendInfo_sendType.setText("手机wap微信");
                break;
            case 2:
                tv_warnSendInfo_sendType.setText("pc微信");
                break;
        }
        // The receivers are shown exactly as the bean holds them, with no formatting.
        tv_warnSendInfo_receivers.setText(bean.getReceivers());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onErrorCode(ResponseParams responseParams) {

    }
}
