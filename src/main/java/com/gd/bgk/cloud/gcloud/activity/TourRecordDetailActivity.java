/*
 * Read-only detail view of one inspection record. initData sets up a three-column picture grid
 * with the presenter as item-click listener, then asks the presenter for the record whose id came
 * in the recordId extra. The presenter answers through setData, which fills in the name, start
 * time and end time, and replaces the grid's contents with the record's pictures.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.adapter.ItemAdapter;
import com.gd.bgk.cloud.gcloud.base.BaseActivity;
import com.gd.bgk.cloud.gcloud.bean.TourRecordDetailBean;
import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;
import com.gd.bgk.cloud.gcloud.contract.TourRecordDetailContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.presenter.TourRecordDetailPresenter;

/**
 * 巡检记录详情
 */
public class TourRecordDetailActivity extends BaseActivity<TourRecordDetailPresenter> implements TourRecordDetailContract.View {

    @BindView(R.id.tv_tourDetail_name)
    TextView tv_tourDetail_name;
    @BindView(R.id.tv_tourDetail_startTime)
    TextView tv_tourDetail_startTime;
    @BindView(R.id.tv_tourDetail_endTime)
    TextView tv_tourDetail_endTime;
    @BindView(R.id.rv_tourDetail_pictures)
    RecyclerView recyclerView;

    ItemAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tour_record_detail;
    }

    @Override
    protected String setTitle() {
        return "巡检记录详情";
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ItemAdapter(R.layout.item_picture);
        // Picture taps go to the presenter.
        adapter.setOnItemClickListener(presenter);
        recyclerView.setAdapter(adapter);
        // If the recordId extra is missing, 0 is requested as the id.
        presenter.getTourRecordDetail(getIntent().getIntExtra("recordId", 0));
    }

    @Override
    protected void initDagger() {
        DaggerMainComponent.builder().build().inject(this);
    }

    @Override
    public void setData(TourRecordDetailBean bean) {
        // A null bean leaves the screen as initData left it: an empty grid and unchanged text
        // views.
        if (bean == null) {
            return;
        }
        // Values are shown exactly as returned. setNewData then replaces, rather than appends to,
        // the picture list, so a repeated call does not duplicate images.
        tv_tourDetail_name.setText(bean.getName());
        tv_tourDetail_startTime.setText(bean.getStartTime());
        tv_tourDetail_endTime.setText(bean.getEndTime());
        //图片地址，点击查看大图
        adapter.setNewData(bean.getPictures());
    }

    /**
     * The loading, progress and error callbacks are no-ops, so a failed fetch leaves the screen
     * blank.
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
