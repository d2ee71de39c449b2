/*
 * Shows a single image full screen in a zoomable PhotoView. The image comes either from a drawable
 * resource id or from a URL passed in the intent. A tap on the image closes the screen.
 */
package com.gd.bgk.cloud.gcloud.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.base.BaseActivity;
import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;
import com.github.chrisbanes.photoview.PhotoView;

public class PhotoActivity extends BaseActivity {

    @BindView(R.id.imageView9)
    PhotoView imageView9;
    private String url;
    private int imageResource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title is removed and the fullscreen flags are set before super.onCreate, because
        // requestWindowFeature throws once content has been added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.imageView9,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView9:
                finish();
                break;
        }
    }

    @Override
    protected void initData() {
        url = getIntent().getStringExtra("url");
        // The "mipmap" extra defaults to 0, and 0 selects the URL path. For example, if mipmap
        // holds a drawable id, that drawable is shown and "url" is ignored.
        imageResource = getIntent().getIntExtra("mipmap", 0);
        if (imageResource != 0) {
            imageView9.setImageResource(imageResource);
        } else {
            // Glide shows the loading image while it fetches, and load_error if the request fails.
            Glide.with(this).load(url).placeholder(R.mipmap.loading).error(R.mipmap.load_error).into(imageView9);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    protected void initDagger() {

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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onErrorCode(ResponseParams bean) {

    }

    @Override
    public boolean isHideBar() {
        return true;
    }
}
