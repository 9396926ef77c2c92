package com.ixvera.YunShangConsult.ui.home.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.YunShangConsult.R;

/**
 * 支付订单: the order and its price. Paying is a billing service, not this code.
 */
public class HomeConsultOrderPayActivity extends HomeConsultOrderPaymentActivity {

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_consult_order_pay;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        tvPrice.setText("¥" + getIntent().getStringExtra("price"));
    }
}
