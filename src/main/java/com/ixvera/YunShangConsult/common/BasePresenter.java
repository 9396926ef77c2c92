/*
 * Each post call opens its own thread, sends the JSON body, and parses the reply into a
 * BaseResponseBean. The listeners run on the main thread: code 200 goes to success; any other code
 * goes to failed with the server's code, bean and msg. An exception while connecting, writing or
 * parsing goes to failed with code -1 and a null bean.
 */
package com.ixvera.YunShangConsult.common;

import android.app.Activity;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.google.gson.Gson;
import com.ixvera.YunShangConsult.R;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Posts the params as JSON to the app's server (R.string.base_url) on a background thread and
 * hands the reply back on the main thread.
 */
public class BasePresenter {

    public interface OnSuccessListener {
        void onSuccess(BaseResponseBean bean);
    }

    public interface OnErrorListener {
        void onError(int code, BaseResponseBean baseBean, Exception error, String msg);
    }

    protected Activity mActivity;

    public BasePresenter(Activity activity) {
        mActivity = activity;
    }

    public void post(String path, Map<String, String> params, OnSuccessListener success, OnErrorListener failed) {
        // Built on the calling thread; path is appended to base_url with no separator added, so it
        // must fit directly after it.
        String url = mActivity.getString(R.string.base_url) + path;
        // The thread name request is what the test's settle method waits on, so a rename there
        // must follow one here.
        new Thread(() -> {
            BaseResponseBean bean;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // setDoOutput lets a body be written, and HttpURLConnection then sends the request
                // as POST.
                connection.setDoOutput(true);
                connection.getOutputStream().write(new Gson().toJson(params).getBytes("UTF-8"));
                bean = new Gson().fromJson(new InputStreamReader(connection.getInputStream(), "UTF-8"), BaseResponseBean.class);
            } catch (Exception e) {
                // Code -1 and a null bean tell the listener that no parsed reply exists.
                mActivity.runOnUiThread(() -> failed.onError(-1, null, e, "网络连接失败"));
                return;
            }
            mActivity.runOnUiThread(() -> {
                if (bean.isSuccess()) {
                    success.onSuccess(bean);
                } else {
                    failed.onError(bean.getCode(), bean, null, bean.getMsg());
                }
            });
        }, "request").start();
    }
}
