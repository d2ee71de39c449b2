/*
 * Subclasses AppCompatCheckBox without adding behaviour, declaring only the two-argument
 * constructor used for layout inflation.
 */
package com.gd.bgk.cloud.gcloud.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * 登录页“记住密码”选择框
 */
public class MyCheckBox extends AppCompatCheckBox {

    public MyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
