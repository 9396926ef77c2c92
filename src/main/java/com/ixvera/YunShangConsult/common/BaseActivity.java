package com.ixvera.YunShangConsult.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.ButterKnife;

import java.util.Map;

public abstract class BaseActivity extends Activity {

    protected Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewLayoutID());
        ButterKnife.bind(this);
        mActivity = this;
        getIntentData(getIntent());
        initViewsAndEvents();
    }

    protected abstract int getContentViewLayoutID();

    protected void getIntentData(Intent intent) {
    }

    protected void initViewsAndEvents() {
    }

    protected void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Has the server keep a form, then finishes with resultCode, the form as extras and the id the
     * server gave under idKey; shows an error reply as a toast.
     */
    protected void saveForResult(String path, Map<String, String> params, String idKey, int resultCode) {
        new BasePresenter(this).post(path, params, bean -> {
            Intent intent = new Intent();
            for (Map.Entry<String, String> param : params.entrySet()) {
                intent.putExtra(param.getKey(), param.getValue());
            }
            setResult(resultCode, intent.putExtra(idKey, bean.parseObject(String.class)));
            finish();
        }, (code, baseBean, error, msg) -> toast(msg));
    }
}
