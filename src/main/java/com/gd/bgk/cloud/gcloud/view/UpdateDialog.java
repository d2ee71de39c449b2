/*
 * Shows a new version's name, number and notes in a dialog without a title, and its download
 * button hands the download URL to the system to open.
 */
package com.gd.bgk.cloud.gcloud.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.bean.VersionInfoBean;

/**
 * 版本更新提示，点击“立即更新”打开下载地址
 */
public class UpdateDialog extends Dialog {

    public UpdateDialog(Context context, final VersionInfoBean bean) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_update);
        TextView tv_update_version = findViewById(R.id.tv_update_version);
        // The name comes first and the version number follows in full-width brackets, after the
        // 新版本： label.
        tv_update_version.setText("新版本：" + bean.getVersionName() + "（" + bean.getVersionNo() + "）");
        TextView tv_update_content = findViewById(R.id.tv_update_content);
        tv_update_content.setText(bean.getContent());
        findViewById(R.id.btn_update_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An ACTION_VIEW intent lets another app open the URL, and the dialog stays open.
                // startActivity throws ActivityNotFoundException if no installed app handles the
                // URL.
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getDownloadUrl())));
            }
        });
    }
}
