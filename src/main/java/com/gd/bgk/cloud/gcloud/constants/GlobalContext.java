/*
 * Static helpers used across the app. Directory getters build paths under external storage, and
 * the media and log getters create their folder on demand. getUserPostToken turns the saved login
 * token into a time-stamped encoded string, so login must have stored the token under
 * Constants.TOKEN first. setItemColor briefly highlights a view. The two calendar getters give a
 * fixed past start and the current minute as bounds.
 */
package com.gd.bgk.cloud.gcloud.constants;

import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gd.bgk.cloud.gcloud.utils.Base64;
import com.gd.bgk.cloud.gcloud.utils.BtoaEncode;
import com.gd.bgk.cloud.gcloud.utils.EncodingUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class GlobalContext {
    /**
     * Base folder appended to the external storage root; the media and log folder names are
     * appended after it.
     */
    private static String BASE_PATH = "/gyun/";
    public static String LOGS_PATH = "/logs/";
    private static String MEDIA = "/media/";
    public static String ymToken;

    /**
     * Ensures the folder exists before returning its path, so callers can write into it directly;
     * the result of the creation call is not checked.
     */
    public static String getMediaDir() {
        FileUtils.createOrExistsDir(getBaseDir() + MEDIA);
        return getBaseDir() + MEDIA;
    }

    public static String getBaseDir() {
        return Environment.getExternalStorageDirectory().getPath() + BASE_PATH;
    }

    public static String getLogDir() {
        FileUtils.createOrExistsDir(getBaseDir() + LOGS_PATH);
        return getBaseDir() + LOGS_PATH;
    }

    public static String getUserPostToken(){
        String token=SPUtils.getInstance().getString(Constants.TOKEN);
        // The current epoch milliseconds are prefixed so each call yields a different string, e.g.
        // "1700000000000,<token>".
        String now=System.currentTimeMillis()+"";
        String timeAndToken = now + "," + token;//token:登录时返回

        try {
            // URI-component encoding runs before btoaEncode, so the encoder only sees
            // percent-escaped ASCII.
            return BtoaEncode.btoaEncode(EncodingUtil.encodeURIComponent(timeAndToken));
        } catch (Exception e) {
            e.printStackTrace();
            // On any encoding failure the method returns an empty string instead of throwing.
            return "";
        }
    }

    /**
     * Holds only the most recent reset timer, shared across all calls.
     */
    private static Disposable disposable;
    /**
     * Paints the view grey at once, then repaints it white 500 ms later.
     */
    public static void setItemColor(final View view) {
        view.setBackgroundColor(Color.parseColor("#D6D6D6"));
        // Cancels the reset still pending from an earlier call before scheduling a new one.
        if(disposable!=null) {
            disposable.dispose();
            disposable=null;
        }
        disposable= Observable.timer(500,TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        view.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    }
                });
    }
    public static boolean isShowUpdate;
    /**
     * Standalone entry point that prints a sample time-and-token string and its encodings from
     * Base64.encodeStringUTF8 and btoaEncode, so the two can be compared.
     */
    public static void main(String[] args) {
        String now = System.currentTimeMillis() + "";
        String timeAndToken = now + "," + "YOUR_LOGIN_TOKEN";
        System.out.println(timeAndToken);
        try {
            String s0 = Base64.encodeStringUTF8(EncodingUtil.encodeURIComponent(timeAndToken));
            String s1 = BtoaEncode.btoaEncode(EncodingUtil.encodeURIComponent(timeAndToken));
            System.out.println(s0);
            System.out.println(s1);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public static Calendar getStartCalendar() {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so this is 10 November 2000; the hour, minute and second
        // keep the current time.
        calendar.set(2000, 10, 10);
        return calendar;
    }

    public static Calendar getEndCalendar() {
        Calendar calendar = Calendar.getInstance();
        // Copies the current year, month, day, hour and minute; seconds and milliseconds already
        // hold the current time from getInstance.
        calendar.set(Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH),
                Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                Calendar.getInstance().get(Calendar.MINUTE));
        return calendar;
    }

}
