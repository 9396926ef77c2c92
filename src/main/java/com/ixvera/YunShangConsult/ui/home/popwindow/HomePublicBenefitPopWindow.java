/*
 * Popup that requests coupon/list as soon as it is built, then adds one tappable row per coupon
 * below the base class's title and empty text rows. The rows arrive only after the reply comes
 * back on the main thread, so the popup can show before they appear. An error reply shows the
 * server's msg as a toast and adds no rows.
 */
package com.ixvera.YunShangConsult.ui.home.popwindow;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvera.YunShangConsult.common.BasePresenter;
import com.ixvera.YunShangConsult.ui.home.bean.HomePublicBenefitBean;

import java.util.HashMap;

/**
 * 选择优惠券: the client's coupons from the server; tapping one hands it to MyOnClick.
 */
public class HomePublicBenefitPopWindow extends HomeServicePopWindow {

    public interface MyOnClick {
        void onClick(HomePublicBenefitBean bean);
    }

    private MyOnClick myOnClick;

    public HomePublicBenefitPopWindow(Activity activity) {
        super(activity, "选择优惠券", "");
        new BasePresenter(activity).post("coupon/list", new HashMap<>(), bean -> {
            for (HomePublicBenefitBean coupon : bean.parseObject(HomePublicBenefitBean[].class)) {
                TextView tvCoupon = new TextView(activity);
                // Coupon type 2 is labelled 折扣 and every other type 免单, each after the name and
                // three spaces.
                tvCoupon.setText(coupon.getName() + "   " + (2 == coupon.getCoupon_type() ? "折扣" : "免单"));
                tvCoupon.setPadding(0, 20, 0, 20);
                // myOnClick is read when the row is tapped, not when it is made, so setMyOnClick
                // may be called after construction; a tap before any listener is set throws
                // NullPointerException.
                tvCoupon.setOnClickListener(v -> myOnClick.onClick(coupon));
                ((LinearLayout) getContentView()).addView(tvCoupon);
            }
        }, (code, baseBean, error, msg) -> Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show());
    }

    public void setMyOnClick(MyOnClick myOnClick) {
        this.myOnClick = myOnClick;
    }
}
