/*
 * Shows the detail of one warning record and, while it is still unhandled, lets the user submit
 * handling notes. initData reads ruleId, warningTime, warnObjType and dealStatus from the
 * launching Intent. It then switches the remark views between their editable and read-only forms
 * by dealStatus and asks the presenter for the record, which arrives in setData. A tap on
 * btn_warnSend sends the two typed texts through dealOneWarnRecord, and onSuccess then posts an
 * UPDATE_WARN_LIST event and closes the screen. dealStatus is shared between the steps: setData
 * reads the value initData stored, so initData must run first.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.base.BaseActivity;
import com.gd.bgk.cloud.gcloud.bean.EventBusModel;
import com.gd.bgk.cloud.gcloud.bean.WarnSendLogDetailBean;
import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;
import com.gd.bgk.cloud.gcloud.constants.EventBusConstants;
import com.gd.bgk.cloud.gcloud.contract.WarnSendLogDetailContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.presenter.WarnSendLogDetailPresenter;

import org.greenrobot.eventbus.EventBus;

public class WarnSendLogDetailActivity extends BaseActivity<WarnSendLogDetailPresenter> implements WarnSendLogDetailContract.View{

    /**
     * These fields are filled by WarnSendLogDetailActivity_ViewBinding from the layout. The et_
     * and tv_ pairs for dealRemark and remarks are the editable and read-only forms of the same
     * value, and initData shows one view of each pair.
     */
    @BindView(R.id.tv_warnInfoDetail_content)
    TextView tv_warnInfoDetail_content;

    @BindView(R.id.et_warnInfoDetail_dealRemark)
    EditText et_warnInfoDetail_dealRemark;

    @BindView(R.id.tv_warnInfoDetail_dealRemark)
    TextView tv_warnInfoDetail_dealRemark;

    @BindView(R.id.tv_warnInfoDetail_paraId)
    TextView tv_warnInfoDetail_paraId;

    @BindView(R.id.tv_warnInfoDetail_priority)
    TextView tv_warnInfoDetail_priority;

    @BindView(R.id.tv_warnInfoDetail_warningTimeStr)
    TextView tv_warnInfoDetail_warningTimeStr;

    @BindView(R.id.tv_warnInfoDetail_valueName)
    TextView tv_warnInfoDetail_valueName;

    @BindView(R.id.et_warnInfoDetail_remarks)
    EditText et_warnInfoDetail_remarks;

    @BindView(R.id.tv_warnInfoDetail_remarks)
    TextView tv_warnInfoDetail_remarks;

    @BindView(R.id.tv_warnInfoDetail_dealUser)
    TextView tv_warnInfoDetail_dealUser;

    @BindView(R.id.tv_warnInfoDetail_dealTime)
    TextView tv_warnInfoDetail_dealTime;

    @BindView(R.id.btn_warnSend)
    Button btn_warnSend;

    @BindView(R.id.tr_warnInfoDetail_dealUser)
    TableRow tr_warnInfoDetail_dealUser;

    @BindView(R.id.tr_warnInfoDetail_dealTime)
    TableRow tr_warnInfoDetail_dealTime;

    int ruleId;//预警规则Id
    /**
     * Passed unchanged with ruleId to both presenter calls; it is null when the Intent carries no
     * such extra.
     */
    String warningTime;
    int dealStatus; //是否已经处理



    @Override
    public void setData(WarnSendLogDetailBean bean) {
        //预警规则内容
        tv_warnInfoDetail_content.setText(bean.getContent());

        // Remark texts are filled only for handled records; for any other status initData has
        // hidden these read-only views, and the EditTexts keep what the user types.
        if(dealStatus == 1){
            //处理备注
            tv_warnInfoDetail_dealRemark.setText(bean.getDealRemark());
            //处置提示
            tv_warnInfoDetail_remarks.setText(bean.getRemarks());
        }
        //参数名
        tv_warnInfoDetail_paraId.setText(bean.getvName());
        //预警等级
        switch (bean.getPriority()){
            // Priority 0 falls through to case 1, so 0 and 1 both show 一级 on warn_1. Any value
            // outside 0..3 leaves the label's text and background as the layout set them.
            case 0: //0-危急，按一级显示
            case 1:
                tv_warnInfoDetail_priority.setText("一级");
                tv_warnInfoDetail_priority.setBackgroundColor(mContext.getResources().getColor(R.color.warn_1));
                break;
            case 2:
                tv_warnInfoDetail_priority.setText("二级");
                tv_warnInfoDetail_priority.setBackgroundColor(mContext.getResources().getColor(R.color.warn_2));
                break;
            case 3:
                tv_warnInfoDetail_priority.setText("三级");
                tv_warnInfoDetail_priority.setBackgroundColor(mContext.getResources().getColor(R.color.warn_3));
                break;
        }

        //预警时间
        tv_warnInfoDetail_warningTimeStr.setText(bean.getWarningTimeStr());
        //参数值
        tv_warnInfoDetail_valueName.setText(bean.getValueName());

        //处理人
        tv_warnInfoDetail_dealUser.setText(bean.getDealUSysName());
        //处理时间
        if (bean.getDealTime() != null) tv_warnInfoDetail_dealTime.setText(TimeUtils.date2String(bean.getDealTime()));

    }

    /**
     * Called after a handling request succeeds. Posting UPDATE_WARN_LIST lets any subscriber to
     * that key reload its list, and finish then closes this screen.
     */
    @Override
    public void onSuccess() {
        //处理预警成功
        EventBus.getDefault().post(new EventBusModel<>(EventBusConstants.UPDATE_WARN_LIST));
        finish();
    }

    @Override
    protected void initData() {
        // Missing int extras default to 0, so an absent dealStatus counts as unhandled and an
        // absent ruleId is sent as 0.
        ruleId = this.getIntent().getIntExtra("ruleId",0);
        warningTime = this.getIntent().getStringExtra("warningTime");
        // Kept local because it goes only into the detail request and not into dealOneWarnRecord.
        int warnObjType = this.getIntent().getIntExtra("warnObjType",0);
        dealStatus = this.getIntent().getIntExtra("dealStatus",0);
        //如果dealStatus == 0 ,即未处理，显示处置信息的输入内容及标题。
        //如果dealStatus == 1 ,即已处理，隐藏处置信息的输入内容及标题。
        //处理预警 标题
        btn_warnSend.setVisibility(View.VISIBLE);
        // Only dealStatus 1 counts as handled. Any other value, for example 2, takes the else
        // branch and shows the editable form together with the send button.
        if(dealStatus == 1){
            btn_warnSend.setVisibility(View.GONE);
            et_warnInfoDetail_dealRemark.setVisibility(View.GONE);
            et_warnInfoDetail_remarks.setVisibility(View.GONE);
            tv_warnInfoDetail_dealRemark.setVisibility(View.VISIBLE);
            tv_warnInfoDetail_remarks.setVisibility(View.VISIBLE);
            tr_warnInfoDetail_dealUser.setVisibility(View.VISIBLE);
            tr_warnInfoDetail_dealTime.setVisibility(View.VISIBLE);
        }else {
            tv_warnInfoDetail_dealRemark.setVisibility(View.GONE);
            tv_warnInfoDetail_remarks.setVisibility(View.GONE);
            et_warnInfoDetail_dealRemark.setVisibility(View.VISIBLE);
            et_warnInfoDetail_remarks.setVisibility(View.VISIBLE);
            tr_warnInfoDetail_dealUser.setVisibility(View.GONE);
            tr_warnInfoDetail_dealTime.setVisibility(View.GONE);
        }

        //请求该条预警记录详情
        presenter.getWarnSendLogDetail(ruleId,warningTime,warnObjType);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_warn_send_log_detail;
    }

    @Override
    public void onErrorCode(ResponseParams data) {

    }

    @OnClick({R.id.btn_warnSend})
    public void onClick(View view){
        // Reachable only while the button is visible, that is when dealStatus is not 1. Empty
        // fields are sent as empty strings, not null.
        switch (view.getId()){
            case R.id.btn_warnSend:
                //处理预警
                presenter.dealOneWarnRecord(ruleId,warningTime,et_warnInfoDetail_dealRemark.getText().toString()
                        ,et_warnInfoDetail_remarks.getText().toString());
                break;
        }
    }


    @Override
    protected String setTitle() {
        return "预警详情";
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    protected void initDagger()
    {
        // Injecting this activity sets presenter through
        // WarnSendLogDetailActivity_MembersInjector. presenter stays null until this has run, so
        // initData and onClick depend on it.
        DaggerMainComponent.builder()
                .build()
                .inject(this);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onProgress(int progress) {

    }
}
