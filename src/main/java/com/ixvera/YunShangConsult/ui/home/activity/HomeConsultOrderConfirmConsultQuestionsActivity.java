/*
 * Screen that sends the typed title and content to order/questions. Through
 * BaseActivity.saveForResult it then finishes with result 202, with both texts as extras and the
 * server's id under questionsID. An error reply leaves it open and shows the server's msg.
 */
package com.ixvera.YunShangConsult.ui.home.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsult.R;
import com.ixvera.YunShangConsult.common.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 咨询问题, handed back with result 202
 */
public class HomeConsultOrderConfirmConsultQuestionsActivity extends BaseActivity {

    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_consult_order_confirm_consult_questions;
    }

    @OnClick(R.id.tv_save)
    public void onClick(View view) {
        // The keys here are also the extra names under which the caller reads the texts back.
        Map<String, String> params = new HashMap<>();
        params.put("title", etTitle.getText().toString());
        params.put("content", etContent.getText().toString());
        saveForResult("order/questions", params, "questionsID", 202);
    }
}
