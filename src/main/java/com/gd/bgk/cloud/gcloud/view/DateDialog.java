/*
 * Lets the user pick a start day and an end day on two DatePickers, both first set from the
 * current range text. The result goes to the ICallBack only when the end is not before the start.
 */
package com.gd.bgk.cloud.gcloud.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gd.bgk.cloud.gcloud.R;
import com.gd.bgk.cloud.gcloud.model.ICallBack;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 自定义时间段选择：开始日期 00:00:00 至 结束日期 23:59:59，回调 "开始#结束"
 */
public class DateDialog extends Dialog {
    private DatePicker dp_date_start;
    private DatePicker dp_date_end;

    public DateDialog(Context context, String currentRange, final ICallBack<String> callBack) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_date);
        dp_date_start = findViewById(R.id.dp_date_start);
        dp_date_end = findViewById(R.id.dp_date_end);
        //当前时间段 "开始至结束"
        String[] range = currentRange.split("至");
        setDate(dp_date_start, range[0]);
        // With no separator, the end picker falls back to today, just as setDate does for any text
        // that cannot be parsed.
        setDate(dp_date_end, range.length > 1 ? range[1] : null);
        findViewById(R.id.btn_date_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_date_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String start = getDate(dp_date_start) + " 00:00:00";
                String end = getDate(dp_date_end) + " 23:59:59";
                // A plain string comparison works because both values are zero-padded yyyy-MM-dd
                // followed by fixed times, so text order matches time order. The same day passes,
                // since 23:59:59 sorts after 00:00:00.
                if (end.compareTo(start) < 0) {
                    ToastUtils.showShort("结束时间不能早于开始时间");
                    return;
                }
                // The dialog is dismissed before the callback runs, so the callback always acts on
                // an already closed dialog.
                dismiss();
                callBack.onSuccess(start + "#" + end);
            }
        });
    }

    private void setDate(DatePicker picker, String time) {
        Calendar calendar = Calendar.getInstance();
        // trim removes spaces around the separator. TimeUtils.string2Date parses with its default
        // pattern, and a null result leaves the calendar at the current date.
        Date date = time == null ? null : TimeUtils.string2Date(time.trim());
        if (date != null) {
            calendar.setTime(date);
        }
        // Calendar months are 0-based, which is also what DatePicker expects, so no adjustment is
        // needed here.
        picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    private String getDate(DatePicker picker) {
        // getMonth is 0-based, hence the +1. Locale.CHINA keeps the padded fields in ASCII digits.
        return String.format(Locale.CHINA, "%04d-%02d-%02d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
    }
}
