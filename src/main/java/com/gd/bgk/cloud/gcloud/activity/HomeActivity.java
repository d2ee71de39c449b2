/*
 * Holds the five main tabs as fragments in one container and switches between them with a radio
 * group. initData builds the fragments and reuses any that the fragment manager restored under the
 * tags home0 to home4. It adds the others, hides all but the current one, and asks the presenter
 * for version info. A tab switch hides the visible fragment and shows the chosen one rather than
 * replacing it, so each fragment keeps its state. A sticky event updates the count shown on the
 * warning tab.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.base.BaseActivity;
import com.gd.bgk.cloud.gcloud.bean.EventBusModel;
import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;
import com.gd.bgk.cloud.gcloud.constants.Constants;
import com.gd.bgk.cloud.gcloud.constants.EventBusConstants;
import com.gd.bgk.cloud.gcloud.contract.HomeContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.fragment.AboutFragment;
import com.gd.bgk.cloud.gcloud.fragment.DataQueryFragment;
import com.gd.bgk.cloud.gcloud.fragment.WarnInfoFragment;
import com.gd.bgk.cloud.gcloud.presenter.HomePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页：数据、设备、巡检、预警、视频
 */
public class HomeActivity extends BaseActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.rg_home)
    RadioGroup rg_home;
    @BindView(R.id.rb_home_warn)
    RadioButton rb_home_warn;

    /**
     * Indexes 0 to 4 match the radio buttons in the listener below and the tags "home" + index.
     */
    private Fragment[] fragments;
    /**
     * Index of the visible fragment; it starts at 0, so the first tab is shown when the screen
     * opens.
     */
    private int current = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initData() {
        // The first three entries are the same fragment class, told apart only by the inType
        // argument.
        fragments = new Fragment[]{dataQueryFragment(Constants.dataQueryFragment), dataQueryFragment(Constants.deviceQueryFragment), dataQueryFragment(Constants.patrolFragment),
                new WarnInfoFragment(), new AboutFragment()};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            //重建时(如旋转)沿用FragmentManager已恢复的fragment，不再重复添加
            Fragment restored = getSupportFragmentManager().findFragmentByTag("home" + i);
            if (restored != null) {
                // The restored fragment takes the place of the new one in the array, so
                // showFragment works on the fragment that is attached.
                fragments[i] = restored;
                continue;
            }
            transaction.add(R.id.fl_home, fragments[i], "home" + i);
            if (i != current) {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commit();

        rg_home.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id not listed here leaves the visible fragment unchanged.
                switch (checkedId) {
                    case R.id.rb_home_data:
                        showFragment(0);
                        break;
                    case R.id.rb_home_device:
                        showFragment(1);
                        break;
                    case R.id.rb_home_patrol:
                        showFragment(2);
                        break;
                    case R.id.rb_home_warn:
                        showFragment(3);
                        break;
                    case R.id.rb_home_video:
                        showFragment(4);
                        break;
                }
            }
        });
        presenter.versionInfo();
    }

    /**
     * inType is passed as an argument, so the fragment can read it again after it is recreated.
     */
    private Fragment dataQueryFragment(int inType) {
        Bundle bundle = new Bundle();
        bundle.putInt("inType", inType);
        DataQueryFragment fragment = new DataQueryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showFragment(int index) {
        // Selecting the tab that is already visible does nothing.
        if (index == current) {
            return;
        }
        // Hide and show leave both fragments attached, so their views and state survive the
        // switch.
        getSupportFragmentManager().beginTransaction().hide(fragments[current]).show(fragments[index]).commit();
        current = index;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Opts this screen in to event-bus registration, which the subscriber below needs.
        return true;
    }

    /**
     * 未处理预警数
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventBusCome(EventBusModel model) {
        // Because the subscription is sticky, the last model posted is delivered when the screen
        // registers, so a count posted earlier still shows. Other codes are ignored; data 3 gives
        // "预警(3)".
        if (model != null && model.getCode() == EventBusConstants.UPDATE_WARN_INFO_NUM) {
            rb_home_warn.setText("预警(" + model.getData() + ")");
        }
    }

    @Override
    protected void initDagger() {
        DaggerMainComponent.builder().build().inject(this);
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
