package com.ixvera.YunShangConsult.ui.home.bean;

/**
 * 优惠券: coupon_type 2 is a discount of ratio percent, any other type makes the order free.
 */
public class HomePublicBenefitBean {

    private int id;
    private String name;
    private int coupon_type;
    private int ratio;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCoupon_type() {
        return coupon_type;
    }

    public int getRatio() {
        return ratio;
    }
}
