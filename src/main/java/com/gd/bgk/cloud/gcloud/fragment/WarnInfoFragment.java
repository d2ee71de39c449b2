/*
 * Shows a pull-to-refresh, paged list of warning send log entries, filtered by a date range and by
 * the selected tab. The injected presenter handles all list and tab events. The range exists only
 * as the text of tv_qhd_date_range: two timestamps joined by "至". queryWarnList reads the range
 * back from that text, so every path that changes the range sets the text first and queries
 * afterwards. Those paths are the preset buttons, the custom dialog and becoming hidden or shown.
 * Results return through setData, and an event bus message can force a reload.
 */
package com.gd.bgk.cloud.gcloud.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.adapter.WarnInfoAdapter;
import com.gd.bgk.cloud.gcloud.base.BaseFragment;
import com.gd.bgk.cloud.gcloud.bean.EventBusModel;
import com.gd.bgk.cloud.gcloud.bean.WarnSendLogBean;
import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;
import com.gd.bgk.cloud.gcloud.constants.EventBusConstants;
import com.gd.bgk.cloud.gcloud.contract.WarnInfoContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.model.ICallBack;
import com.gd.bgk.cloud.gcloud.presenter.WarnInfoPresenter;
import com.gd.bgk.cloud.gcloud.utils.AdapterUtils;
import com.gd.bgk.cloud.gcloud.view.DateDialog;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WarnInfoFragment extends BaseFragment<WarnInfoPresenter> implements WarnInfoContract.View {

    @BindView(R.id.sr_warnInfo)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.rv_warnInfo)
    RecyclerView recyclerView;
    @BindView(R.id.tv_qhd_date_range)
    TextView tv_qhd_date_range;
    @BindView(R.id.rg_qhd)
    RadioGroup rg_qhd;
    WarnInfoAdapter adapter;
    /**
     * Only the three preset buttons set this. The custom button leaves it false because its query
     * runs later, from the dialog callback.
     */
    private boolean isClick;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_warn_info;
    }

    @Override
    protected void initDagger() {
        DaggerMainComponent.builder().build().inject(this);
    }


    /**
     * Runs on both hide and show. It resets the period to the one-day button and reruns initData,
     * so the range text returns to the last day and a new query is sent.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        rg_qhd.check(R.id.rb_qhd_one);
        initData();
    }

    @Override
    protected void initData() {
        // The default range runs from one day before now to now, in the form "yyyy-MM-dd
        // HH:mm:ss至yyyy-MM-dd HH:mm:ss". queryWarnList splits this text back at "至".
        tv_qhd_date_range.setText(TimeUtils.date2String(TimeUtils.getDateByNow(-1L, TimeConstants.DAY), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) + "至" + TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
        // The presenter is the listener for tab changes, swipe refresh, load more and item clicks.
        // The queries those events need are issued there, not in this fragment.
        tabLayout.addOnTabSelectedListener(presenter);
        refreshLayout.setOnRefreshListener(presenter);
        adapter = new WarnInfoAdapter(R.layout.item_warn_info);
        adapter.setOnLoadMoreListener(presenter, recyclerView);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(presenter);
        adapter.setOnItemChildClickListener(presenter);

        // Must come after the range text is set and the adapter attached, because it reads that
        // text and its results land in the adapter.
        queryWarnList();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(EventBusModel model) {
        // code 281 asks for the warn send log list to be reloaded
        if (model != null && model.getCode() == EventBusConstants.UPDATE_WARN_LIST) {
            queryWarnList();
        }
    }

    @Override
    public void showLoading() {
        // Hands the adapter to AdapterUtils with the flag true to set its empty view. hideLoading
        // below does nothing.
        AdapterUtils.setAdapterEmptyView(mContext, adapter, true);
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
    public void showError(String message) {

    }

    @Override
    public void onErrorCode(ResponseParams responseParams) {

    }

    @Override
    public void setData(List<WarnSendLogBean> data, boolean isLoadMore) {
        // There are four cases. Data with isLoadMore appends a page, and data without it replaces
        // the list. Null with isLoadMore swaps in the empty_data layout and clears the list. Null
        // without it leaves the list as it was. In every case the refresh spinner stops.
        if (data == null) {
            if (isLoadMore) {
                adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_data, (ViewGroup) recyclerView.getParent(), false));
                adapter.setNewData(null);
            }
        } else {
            if (isLoadMore) {
                adapter.addData(data);
            } else {
                adapter.setNewData(data);
            }
        }
        refreshLayout.setRefreshing(false);
    }

    /**
     * These accessors let the presenter read the range text, the adapter and the period radio
     * group that this fragment holds.
     */
    @Override
    public TextView getTimeRange() {
        return tv_qhd_date_range;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public RadioGroup getRadioGroup() {
        return rg_qhd;
    }

    @OnClick({R.id.rb_qhd_one, R.id.rb_qhd_month, R.id.rb_qhd_seven, R.id.rb_qhd_custom})
    public void onClick(View view) {
        // Reset on each click, so that a preset button triggers the query at the end of this
        // method and the custom button does not.
        isClick = false;
        switch (view.getId()) {
            case R.id.rb_qhd_one:
                tv_qhd_date_range.setText(TimeUtils.date2String(TimeUtils.getDateByNow(-1L, TimeConstants.DAY), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) + "至" + TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
                isClick = true;
                break;
            case R.id.rb_qhd_month:
                tv_qhd_date_range.setText(TimeUtils.date2String(TimeUtils.getDateByNow(-30L, TimeConstants.DAY), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) + "至" + TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
                isClick = true;
                break;
            case R.id.rb_qhd_seven:
                tv_qhd_date_range.setText(TimeUtils.date2String(TimeUtils.getDateByNow(-7L, TimeConstants.DAY), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) + "至" + TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
                isClick = true;
                break;
            case R.id.rb_qhd_custom:
                isClick = false;
                // The dialog receives the current range text. On success it returns a range
                // separated by "#", which becomes "至" so that queryWarnList can split it. An error
                // callback leaves the range and the list unchanged.
                DateDialog dateDialog = new DateDialog(mContext, tv_qhd_date_range.getText().toString(), new ICallBack<String>() {
                    @Override
                    public void onSuccess(String range) {
                        tv_qhd_date_range.setText(range.replace("#", "至"));
                        queryWarnList();
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
                dateDialog.show();
                break;
        }
        if (isClick) {
            queryWarnList();
        }
    }

    /**
     * The range text must contain "至", or range[1] is out of bounds. Sends the start, the end and
     * the zero-based selected tab index, which is -1 if no tab is selected.
     */
    private void queryWarnList() {
        String[] range = tv_qhd_date_range.getText().toString().split("至");
        presenter.queryWarnSendLogList(range[0], range[1], tabLayout.getSelectedTabPosition());
    }


}
