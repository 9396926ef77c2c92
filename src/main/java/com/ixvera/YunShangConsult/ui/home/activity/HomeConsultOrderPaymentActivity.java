/*
 * Shows the order number passed as the index extra; HomeConsultOrderPayActivity extends it and
 * adds the price.
 */
package com.ixvera.YunShangConsult.ui.home.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.YunShangConsult.R;
import com.ixvera.YunShangConsult.common.BaseActivity;

/**
 * 支付结果: the order it was handed (indexPayType 5 a package order, 4 one at 0.00).
 */
public class HomeConsultOrderPaymentActivity extends BaseActivity {

    @BindView(R.id.tv_order_id)
    TextView tvOrderId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_consult_order_payment;
    }

    @Override
    protected void initViewsAndEvents() {
        // A missing index extra shows the prefix followed by the text null.
        tvOrderId.setText("订单号：" + getIntent().getStringExtra("index"));
    }
}
