/*
 * Checks the rules shared by every backend call, without any screen: BaseObserver turns an
 * envelope or a failure into exactly one callback, and the helpers encode the password and the
 * token. A stream of parsed envelopes followed by an error is fed through an observer that records
 * each callback in order. Fixed inputs are compared to fixed expected strings.
 */
package com.gd.bgk.cloud.gcloud;

import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;
import com.gd.bgk.cloud.gcloud.net.BaseObserver;
import com.gd.bgk.cloud.gcloud.utils.Base64;
import com.gd.bgk.cloud.gcloud.utils.BtoaEncode;
import com.gd.bgk.cloud.gcloud.utils.EncodingUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;

/** The rules every backend call rests on: the envelope's codes and the encodings of the password and the token. */
@RunWith(RobolectricTestRunner.class)
public class NetRulesTest {

    @Test
    public void envelopeGivesDataOnlyForCodeOneWithData() {
        List<String> seen = new ArrayList<>();
        // Records each callback as text, in arrival order, so one string comparison checks both
        // the dispatch and its order.
        BaseObserver<List<String>> observer = new BaseObserver<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                seen.add("success " + data);
            }

            @Override
            public void onError(int code, String msg) {
                seen.add("error " + code + " " + msg);
            }
        };
        // concatWith puts the IOException after all three envelopes, so the error is the last
        // thing delivered.
        Observable.just(envelope("{\"code\":1,\"msg\":\"ok\",\"data\":[\"a\"]}"), envelope("{\"code\":1,\"msg\":\"保存成功\"}"),
                envelope("{\"code\":2,\"msg\":\"没有数据\"}"))
                .concatWith(Observable.<ResponseParams<List<String>>>error(new IOException("refused")))
                .subscribeWith(observer);
        // Only code 1 with data reaches onSuccess. Code 1 without data goes to onError with its
        // code and message, as any other code does. A transport failure arrives as code -1, with
        // 网络异常： before the exception's message.
        assertEquals("[success [a], error 1 保存成功, error 2 没有数据, error -1 网络异常：refused]", seen.toString());
    }

    @Test
    public void passwordAndTokenEncodingsMatchTheBrowsers() throws Exception {
        // Like JavaScript's encodeURIComponent: letters, digits and ! ' ( ) ~ * stay as they are,
        // while @, space, +, / and the UTF-8 bytes of 中 are percent-encoded.
        assertEquals("Zs%402020!%20a%2Bb%2F%E4%B8%AD'()~*", EncodingUtil.encodeURIComponent("Zs@2020! a+b/中'()~*"));
        assertEquals("5Lit", Base64.encodeStringUTF8("中"));
        // The token is URI-encoded before the btoa step, so its comma becomes %2C first.
        assertEquals("MTcwMDAwMDAwMDAwMCUyQ2Fi", BtoaEncode.btoaEncode(EncodingUtil.encodeURIComponent("1700000000000,ab")));
    }

    private static ResponseParams<List<String>> envelope(String json) {
        // The TypeToken keeps the generic type, so data is parsed as a List<String> rather than
        // raw maps.
        return new Gson().fromJson(json, new TypeToken<ResponseParams<List<String>>>() {
        }.getType());
    }
}
