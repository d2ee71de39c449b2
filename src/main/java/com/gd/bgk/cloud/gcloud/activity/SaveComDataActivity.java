/*
 * Form for entering one value for a parameter. It reads paraId and proName from the launching
 * intent, rejects input that is empty after trimming, and asks the presenter to save the value.
 * When the presenter reports onSuccess, it shows a toast, posts an UPDATE_DATA_ADD event on the
 * default EventBus, and closes itself.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.base.BaseActivity;
import com.gd.bgk.cloud.gcloud.bean.EventBusModel;
import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;
import com.gd.bgk.cloud.gcloud.constants.EventBusConstants;
import com.gd.bgk.cloud.gcloud.contract.SaveComposeDataContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.presenter.SaveComposeDataPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * 录入数据
 */
public class SaveComDataActivity extends BaseActivity<SaveComposeDataPresenter> implements SaveComposeDataContract.View {

    @BindView(R.id.et_scd_value)
    EditText et_scd_value;

    /**
     * Both values come from intent extras in initData and are sent unchanged with the save. The
     * proName extra also supplies the title.
     */
    private String paraId;
    private String proName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_save_com_data;
    }

    @Override
    protected String setTitle() {
        return getIntent().getStringExtra("proName");
    }

    @Override
    protected void initData() {
        paraId = getIntent().getStringExtra("paraId");
        proName = getIntent().getStringExtra("proName");
    }

    @Override
    protected void initDagger() {
        DaggerMainComponent.builder().build().inject(this);
    }

    @OnClick({R.id.btn_scd_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_scd_save:
                // Trimming makes whitespace-only input count as empty, so it is blocked with a
                // toast before any presenter call.
                String value = et_scd_value.getText().toString().trim();
                if (StringUtils.isEmpty(value)) {
                    ToastUtils.showShort("请输入数据");
                    return;
                }
                // The value is not checked for format here; it is sent as typed, minus surrounding
                // whitespace.
                presenter.saveComposeData(paraId, proName, value);
                break;
        }
    }

    @Override
    public void onSuccess() {
        ToastUtils.showShort("保存成功");
        // The event is posted before finish, and only on success. Subscribers elsewhere receive it
        // as their signal that data was added.
        EventBus.getDefault().post(new EventBusModel<>(EventBusConstants.UPDATE_DATA_ADD));
        finish();
    }

    /**
     * The loading, progress and error callbacks are no-ops, so a failed save leaves the form open
     * with no message.
     */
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
