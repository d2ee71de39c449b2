/*
 * Base for the app's fragments, following BaseActivity across the fragment's view lifecycle. The
 * layout is inflated and bound in onCreateView. The presenter is injected and attached, and
 * initData runs, in onViewCreated. onDestroyView unregisters from EventBus and detaches the
 * presenter, so a presenter is attached again each time the view is recreated.
 */
package com.gd.bgk.cloud.gcloud.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements IBaseView {

    @Inject
    protected P presenter;

    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here because attachView in onViewCreated passes this context, which is set before
        // any view exists.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDagger();
        if (presenter != null) {
            presenter.attachView(this, mContext);
        }
        initData();
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (presenter != null) {
            presenter.detachView();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initDagger();

    protected boolean isRegisterEventBus() {
        return false;
    }
}
