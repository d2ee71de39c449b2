/*
 * Creates an inspection record. The user picks images one at a time from the system chooser. Each
 * image is copied into the cache directory and uploaded by the presenter, and the returned paths
 * fill a three-column grid. Saving sends the project and config ids, the name, the comma-joined
 * picture paths, and a start/end time pair to the presenter. When the presenter calls save(), the
 * activity returns RESULT_OK to its caller. The start time is fixed when initData runs, and the
 * end time is taken at the save click.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.adapter.ItemAdapter;
import com.gd.bgk.cloud.gcloud.base.BaseActivity;
import com.gd.bgk.cloud.gcloud.bean.TourRecordDetailBean;
import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;
import com.gd.bgk.cloud.gcloud.contract.SaveTourRecordContract;
import com.gd.bgk.cloud.gcloud.di.component.DaggerMainComponent;
import com.gd.bgk.cloud.gcloud.presenter.SaveTourRecordPresenter;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.Collections;

/**
 * 新增巡检记录
 */
public class SaveTourRecordActivity extends BaseActivity<SaveTourRecordPresenter> implements SaveTourRecordContract.View {

    /**
     * Request code that matches the picker's result in onActivityResult.
     */
    private static final int REQUEST_PICK_PICTURE = 1;

    @BindView(R.id.et_saveTour_name)
    EditText et_saveTour_name;
    @BindView(R.id.rv_saveTour_pictures)
    RecyclerView recyclerView;

    ItemAdapter adapter;

    private int projectId;
    private int confId;
    /**
     * Formatted as yyyy-MM-dd HH:mm:ss in the default locale and time zone, the same pattern used
     * for the end time.
     */
    private String startTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_save_tour_record;
    }

    @Override
    protected String setTitle() {
        return "新增巡检记录";
    }

    @Override
    protected void initData() {
        // Both ids default to 0 if the caller omitted them.
        projectId = getIntent().getIntExtra("projectId", 0);
        confId = getIntent().getIntExtra("confId", 0);
        // The caller's name is only a prefill; the user can edit it before saving.
        et_saveTour_name.setText(getIntent().getStringExtra("name"));
        //巡检开始时间为打开页面的时间
        startTime = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ItemAdapter(R.layout.item_picture);
        // The presenter handles taps on picture thumbnails.
        adapter.setOnItemClickListener(presenter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initDagger() {
        DaggerMainComponent.builder().build().inject(this);
    }

    @OnClick({R.id.btn_saveTour_pick, R.id.btn_saveTour_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_saveTour_pick:
                //选择图片
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PICK_PICTURE);
                break;
            case R.id.btn_saveTour_save:
                // Saving is refused until at least one upload has added a path to the grid.
                if (adapter.getData().size() == 0) {
                    ToastUtils.showShort("请先上传图片");
                    return;
                }
                // Paths are joined with commas; for example, ["a.jpg", "b.jpg"] becomes
                // "a.jpg,b.jpg". The end time is read now, so the two times span from when the
                // screen opened to the save click.
                presenter.saveTourRecord(projectId, confId, et_saveTour_name.getText().toString().trim(), 1,
                        TextUtils.join(",", adapter.getData()), startTime,
                        TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns without RESULT_OK or data and is ignored, as is a result with
        // no content Uri.
        if (requestCode == REQUEST_PICK_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            //把选中的图片复制到缓存目录后上传
            File file = new File(getCacheDir(), "tour_" + System.currentTimeMillis() + ".jpg");
            try {
                // An upload is started only when the copy succeeds. A Uri that cannot be opened
                // throws FileNotFoundException, which is logged, and nothing is uploaded.
                if (FileIOUtils.writeFileFromIS(file, getContentResolver().openInputStream(data.getData()))) {
                    presenter.recordPictureUpload(file);
                }
            } catch (FileNotFoundException e) {
                LogUtils.e(e);
            }
        }
    }

    @Override
    public void setImgPath(File file, String path) {
        adapter.addData(Collections.singletonList(path));
    }

    @Override
    public void save(TourRecordDetailBean tourRecordDetailBean) {
        ToastUtils.showShort("保存成功");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The loading, progress and error callbacks are no-ops, so a failed upload or save shows
     * nothing on this screen.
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
