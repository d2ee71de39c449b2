/*
 * Base for the app's activities. onCreate sets the layout, binds the views, applies the bar and
 * title settings, injects and attaches the presenter, runs initData, and then registers with
 * EventBus if the subclass asks for it. onDestroy undoes the registration and detaches the
 * presenter. Subclasses supply the layout id, the data setup and the injection.
 */
package com.gd.bgk.cloud.gcloud.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements IBaseView {

    @Inject
    protected P presenter;

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        // Binding must come after setContentView, because the views are looked up in the content
        // that was just set.
        ButterKnife.bind(this);
        ActionBar actionBar = getSupportActionBar();
        if (isHideBar() && actionBar != null) {
            actionBar.hide();
        }
        String title = setTitle();
        if (title != null) {
            // Calls the Activity setTitle(CharSequence) overload, not the String-returning hook
            // declared below.
            setTitle(title);
        }
        initDagger();
        if (presenter != null) {
            presenter.attachView(this, this);
        }
        // initDagger and attachView run first, so initData can already use presenter.
        initData();
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initDagger();

    public boolean isHideBar() {
        return false;
    }

    /**
     * 标题，返回 null 时不修改
     */
    protected String setTitle() {
        return null;
    }

    protected boolean isRegisterEventBus() {
        return false;
    }
}
