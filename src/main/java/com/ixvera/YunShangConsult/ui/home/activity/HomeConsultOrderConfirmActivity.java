/*
 * Shows the order-confirmation screen for booking a consultation with a counselor. It reads the
 * counselor id, package id, consult type, order type, planner flag and chosen time slot from the
 * launching Intent, asks the presenter for the counselor detail, and fills the header,
 * consult-type label and total price from the callback. The user adds consult questions and
 * personal info through two child screens; their results arrive in onActivityResult, are kept in
 * fields and saved to SpUtil lists. Placing the order checks the agreement box and package id,
 * then hands every collected id to the presenter, whose getOrderSuccess callback opens a payment
 * screen chosen by orderType and the shown total, then finishes this one.
 */
package com.ixvera.YunShangConsult.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.YunShangConsult.AppApplication;
import com.ixvera.YunShangConsult.R;
import com.ixvera.YunShangConsult.common.BaseActivity;
import com.ixvera.YunShangConsult.ui.home.bean.HomeConsultDetailBean;
import com.ixvera.YunShangConsult.ui.home.bean.HomeConsultTimeBean;
import com.ixvera.YunShangConsult.ui.home.bean.OrderQuestionsBean;
import com.ixvera.YunShangConsult.ui.home.bean.OrderUserInfoBean;
import com.ixvera.YunShangConsult.ui.home.popwindow.HomePublicBenefitPopWindow;
import com.ixvera.YunShangConsult.ui.home.popwindow.HomeServicePopWindow;
import com.ixvera.YunShangConsult.ui.home.presenter.HomeConsultOrderPresenter;
import com.donkingliang.labels.LabelsView;
import com.example.framwork.bean.EventMessage;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.EventBusUtils;
import com.example.framwork.utils.LogPlus;
import com.example.framwork.utils.PriceUtils;
import com.example.framwork.utils.SpUtil;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class HomeConsultOrderConfirmActivity extends BaseActivity {


    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_header)
    RoundedImageView ivHeader;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_certification)
    TextView tvCertification;
    @BindView(R.id.labels_history)
    LabelsView labelsHistory;
    @BindView(R.id.tv_person_num)
    TextView tvPersonNum;
    @BindView(R.id.tv_practice_year)
    TextView tvPracticeYear;
    @BindView(R.id.tv_consult_title)
    TextView tvConsultTitle;
    @BindView(R.id.tv_consult_info)
    TextView tvConsultInfo;
    @BindView(R.id.tv_consult_type)
    TextView tvConsultType;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_user_emergency)
    TextView tvUserEmergency;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.box_explain)
    CheckBox boxExplain;
    @BindView(R.id.rl_discount_coupon)
    RelativeLayout rlDiscountCoupon;
    @BindView(R.id.tv_discount_coupon)
    TextView tvDiscountCoupon;
    @BindView(R.id.tv_price_all2)
    TextView tvPriceAll2;
    @BindView(R.id.tv_price_all)
    TextView tvPriceAll;
    @BindView(R.id.ll_order_place)
    LinearLayout llOrderPlace;

    /**
     * mDetailId comes from the "index" extra and mPackageID from "indexPackageID", but picking a
     * coupon overwrites mPackageID with the coupon id. mUserDataId and mQuestionsID are set only
     * in onActivityResult, so they stay null until the user returns from those screens.
     */
    private String mDetailId, mUserDataId, mQuestionsID, mPackageID, isPlanner;

    /**
     * consultType 1, 2 and 3 are shown as voice, video and face-to-face. orderType 5 is a package
     * with a fixed zero total, 4 shows the coupon row, 4 and 6 share the zero-price check on
     * success, and any other value goes straight to the pay screen.
     */
    private int consultType, orderType;

    /**
     * Null when no slot was chosen; it is passed to the presenter unchanged either way.
     */
    private HomeConsultTimeBean.ForenoonTimeBean checkTimeBean;

    //请求数据
    private HomeConsultOrderPresenter mPresenter;
    /**
     * Holds the undiscounted total as text so each coupon choice recomputes from it; it stays "0"
     * until the detail callback has set a price.
     */
    private String mFormatPriceAll = "0";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_consult_order_confirm;
    }

    /**
     * Left empty because the extras are read in initViewsAndEvents instead.
     */
    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        // Sizes the spacer to the status bar height so the title bar is drawn below it.
        viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
        tvTitle.setText("确认订单");
        mDetailId = getIntent().getStringExtra("index");
        mPackageID = getIntent().getStringExtra("indexPackageID");
        consultType = getIntent().getIntExtra("checkType", 0);
        orderType = getIntent().getIntExtra("orderType", 0);
        isPlanner = getIntent().getStringExtra("is_planner_order");
        // The cast throws ClassCastException if a different Serializable type is stored under
        // "checkTimeBean".
        checkTimeBean = (HomeConsultTimeBean.ForenoonTimeBean) getIntent().getSerializableExtra("checkTimeBean");
        if (checkTimeBean == null) {
            tvTime.setText("没有选择预约时间");

        } else {
            tvTime.setText(checkTimeBean.getDate() + "");
        }

        // The coupon row is visible only here, so the rl_discount_coupon click can only happen for
        // coupon orders.
        if (orderType == 4) {
            rlDiscountCoupon.setVisibility(View.VISIBLE);

        }

        // All presenter results come back through this listener, which runs on this activity's
        // views and fields.
        mPresenter = new HomeConsultOrderPresenter(mActivity, new HomeConsultOrderPresenter.IMerchantListView() {
            @Override
            public void getDetailSuccess(HomeConsultDetailBean bean) {
                // Caught so a bad info object, such as a null certification list making initDetail
                // throw, still lets the consult type and price below be set.
                try {
                    initDetail(bean.getInfo());
                } catch (Exception e) {
                   LogPlus.e(e);
                }


                // Package orders ignore the price list: the total is forced to zero, and
                // mFormatPriceAll is set too so it matches the display.
                if (orderType == 5) {
                    if (consultType == 1) {
                        tvConsultType.setText("语音咨询");
                        tvConsultType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_voice_green, 0, 0, 0);
                    } else if (consultType == 2) {
                        tvConsultType.setText("视频咨询");
                        tvConsultType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_video_green, 0, 0, 0);
                    } else if (consultType == 3) {
                        tvConsultType.setText("面对面咨询");
                        tvConsultType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_face_green, 0, 0, 0);
                    }

                    //套餐的价格为0
                    try {
                        mFormatPriceAll = PriceUtils.formatPrice(0.00d);
                        tvPriceAll.setText(PriceUtils.formatPrice(0.00d) + "");
                        tvPriceAll2.setText("¥" + PriceUtils.formatPrice(0.00d));
                    } catch (Exception e) {
                       LogPlus.e(e);
                    }



                } else {

                    // For each consult type the price list is scanned for the entry whose type
                    // text equals the type number; appending "" makes the comparison work whatever
                    // type getType returns. If several entries match, the last one wins; if none
                    // match, the total keeps its previous value. A consultType outside 1 to 3
                    // leaves the label and total untouched.
                    if (consultType == 1) {
                        tvConsultType.setText("语音咨询");
                        tvConsultType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_voice_green, 0, 0, 0);

                        //获得语音的价格

                        try {
                            for (int i = 0; i < bean.getPriceList().size(); i++) {
                                HomeConsultDetailBean.PriceListBean priceListBean = bean.getPriceList().get(i);

                                if ("1".equals(priceListBean.getType() + "")) {
                                    // A positive is_edit_price selects edit_price over price: for
                                    // example is_edit_price 1, edit_price 88 and price 120 show
                                    // 88.00, while is_edit_price 0 shows 120.00.
                                    if (priceListBean.getIs_edit_price() > 0) {
                                        mFormatPriceAll = PriceUtils.formatPrice(priceListBean.getEdit_price()) + "";
                                        tvPriceAll.setText(PriceUtils.formatPrice(priceListBean.getEdit_price()) + "");
                                        tvPriceAll2.setText("¥" + PriceUtils.formatPrice(priceListBean.getEdit_price()));
                                    } else {
                                        mFormatPriceAll = PriceUtils.formatPrice(priceListBean.getPrice()) + "";
                                        tvPriceAll.setText(PriceUtils.formatPrice(priceListBean.getPrice()) + "");
                                        tvPriceAll2.setText("¥" + PriceUtils.formatPrice(priceListBean.getPrice()));
                                    }
                                }
                            }
                        } catch (Exception e) {
                           LogPlus.e(e);
                        }

                    } else if (consultType == 2) {
                        tvConsultType.setText("视频咨询");
                        tvConsultType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_video_green, 0, 0, 0);

                        //获得视频的价格
                        try {
                            for (int i = 0; i < bean.getPriceList().size(); i++) {
                                HomeConsultDetailBean.PriceListBean priceListBean = bean.getPriceList().get(i);
                                // Same selection as the voice branch, matching price entries of
                                // type 2.
                                if ("2".equals(priceListBean.getType() + "")) {
                                    if (priceListBean.getIs_edit_price() > 0) {
                                        mFormatPriceAll = PriceUtils.formatPrice(priceListBean.getEdit_price()) + "";
                                        tvPriceAll.setText(PriceUtils.formatPrice(priceListBean.getEdit_price()) + "");
                                        tvPriceAll2.setText("¥" + PriceUtils.formatPrice(priceListBean.getEdit_price()));
                                    } else {
                                        mFormatPriceAll = PriceUtils.formatPrice(priceListBean.getPrice()) + "";
                                        tvPriceAll.setText(PriceUtils.formatPrice(priceListBean.getPrice()) + "");
                                        tvPriceAll2.setText("¥" + PriceUtils.formatPrice(priceListBean.getPrice()));
                                    }
                                }
                            }
                        } catch (Exception e) {
                           LogPlus.e(e);
                        }

                    } else if (consultType == 3) {
                        tvConsultType.setText("面对面咨询");
                        tvConsultType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_face_green, 0, 0, 0);
                        //获得见面的价格
                        try {
                            for (int i = 0; i < bean.getPriceList().size(); i++) {
                                HomeConsultDetailBean.PriceListBean priceListBean = bean.getPriceList().get(i);

                                // Same selection again, matching price entries of type 3.
                                if ("3".equals(priceListBean.getType() + "")) {
                                    if (priceListBean.getIs_edit_price() > 0) {
                                        mFormatPriceAll = PriceUtils.formatPrice(priceListBean.getEdit_price()) + "";
                                        tvPriceAll.setText(PriceUtils.formatPrice(priceListBean.getEdit_price()) + "");
                                        tvPriceAll2.setText("¥" + PriceUtils.formatPrice(priceListBean.getEdit_price()));
                                    } else {
                                        mFormatPriceAll = PriceUtils.formatPrice(priceListBean.getPrice()) + "";
                                        tvPriceAll.setText(PriceUtils.formatPrice(priceListBean.getPrice()) + "");
                                        tvPriceAll2.setText("¥" + PriceUtils.formatPrice(priceListBean.getPrice()));
                                    }
                                }
                            }
                        } catch (Exception e) {
                           LogPlus.e(e);
                        }
                    }

                }
            }


            // Routes to the next screen once the server has created the order, passing the new
            // order id as "index", and finishes this screen each time so it is not returned to.
            @Override
            public void getOrderSuccess(String orderId) {

                // Package orders post event 10013 and open HomeConsultOrderPaymentActivity with
                // indexPayType 5, sending no price.
                if (orderType == 5) {
                    //发送事件通知
                    EventBusUtils.post(new EventMessage(10013));
                    //进入支付页面
                    Bundle bundle = new Bundle();
                    bundle.putInt("indexPayType", 5);
                    bundle.putInt("orderType", orderType);
                    bundle.putString("index", orderId);
                    AppApplication.openActivity(mActivity, HomeConsultOrderPaymentActivity.class, bundle);
                    //关闭当前界面
                    finish();
                } else if (orderType == 4 || orderType == 6) {
                    //订单提交成功之后,判断价格是否为0,
                    if (Double.parseDouble(tvPriceAll.getText().toString()) == 0) {
                        //进入付款成功页面
                        Bundle bundle = new Bundle();
                        // When the shown total parses to zero, as after a free coupon, the same
                        // payment-result screen is opened with indexPayType 4 instead of the pay
                        // screen.
                        bundle.putInt("indexPayType", 4);
                        bundle.putInt("orderType", orderType);
                        bundle.putString("index", orderId);
                        AppApplication.openActivity(mActivity, HomeConsultOrderPaymentActivity.class, bundle);
                        //关闭当前界面
                        finish();
                    } else {
                        //进入支付页面
                        Bundle bundle = new Bundle();
                        // The price sent is the text on screen, so a coupon discount reaches the
                        // pay screen; mFormatPriceAll is not used here.
                        bundle.putString("index", orderId);
                        bundle.putString("price", tvPriceAll.getText().toString());
                        bundle.putInt("orderType", orderType);
                        AppApplication.openActivity(mActivity, HomeConsultOrderPayActivity.class, bundle);
                        //关闭当前界面
                        finish();
                    }
                } else {
                    //进入支付页面
                    Bundle bundle = new Bundle();
                    // Order types other than 4, 5 and 6 skip the zero check and always go to the
                    // pay screen with the shown total.
                    bundle.putString("index", orderId);
                    bundle.putString("price", tvPriceAll.getText().toString());
                    bundle.putInt("orderType", orderType);
                    AppApplication.openActivity(mActivity, HomeConsultOrderPayActivity.class, bundle);
                    //关闭当前界面
                    finish();
                }
            }

            // Codes 68 and 69 are the ones requested by the two explain links in onClick; each
            // shows the returned text in a popup titled service agreement or booking notice, and
            // any other code is ignored.
            @Override
            public void getExplain(int code, String msg) {
                if (code == 68) {
                    HomeServicePopWindow homeServicePopWindow = new HomeServicePopWindow(mActivity, "服务协议", msg);
                    homeServicePopWindow.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);
                } else if (code == 69) {
                    HomeServicePopWindow homeServicePopWindow = new HomeServicePopWindow(mActivity, "预约须知", msg);
                    homeServicePopWindow.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);
                }
            }

            // Left empty, so a failed detail or order request changes nothing on this screen.
            @Override
            public void mError(int code, BaseResponseBean baseBean, Exception error, String msg) {

            }
        });
        // Requested once at start; header, consult type and price appear only after
        // getDetailSuccess runs.
        mPresenter.getDetail(mDetailId);
    }

    /**
     * 初始化详情
     *
     * @param bean
     */
    private void initDetail(HomeConsultDetailBean.InfoBean bean) {

        // Appending "" turns each value into text before it is set on a TextView.
        ImageLoaderUtils.displayHeader(mActivity, ivHeader, bean.getHead_img() + "");
        tvUserName.setText(bean.getUser_nickname() + "");
        tvAddress.setText(bean.getAddress() + "");
        tvPracticeYear.setText("从业" + bean.getEmployment_time() + "");
        tvPersonNum.setText(bean.getTotal_order_number() + "人次咨询");
        // The header price shows the counselor's minimum price, not the total for the chosen
        // consult type.
        tvPrice.setText(PriceUtils.formatPrice(bean.getMin_price()) + "");

        List<String> counselor_certification = bean.getCounselor_certification();
        String certification = "";
        // Joins the certifications with "丨" and no trailing separator: ["A","B","C"] gives
        // "A丨B丨C", and an empty list gives an empty string.
        for (int i = 0; i < counselor_certification.size(); i++) {
            if (i == counselor_certification.size() - 1) {
                certification += counselor_certification.get(i);
            } else {
                certification += (counselor_certification.get(i) + "丨");
            }
        }
        tvCertification.setText(certification+"");

        // The label view is hidden when the domain list is null or empty, so no empty label row is
        // left.
        if (bean.getDomain_list() != null && bean.getDomain_list().size() > 0) {
            labelsHistory.setVisibility(View.VISIBLE);
            labelsHistory.setLabels(bean.getDomain_list());
        } else {
            labelsHistory.setVisibility(View.GONE);
        }

    }

    /**
     * ButterKnife binds these ids to this handler; each case is one tappable area of the layout.
     */
    @OnClick({R.id.iv_return, R.id.ll_consult_detail, R.id.ll_user_info, R.id.ll_order_place, R.id.rl_discount_coupon, R.id.tv_explain1, R.id.tv_explain2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.ll_consult_detail:
                // Request code 201 pairs with result code 202 in onActivityResult to receive the
                // consult title, content and questions id.
                startActivityFromChild(this,
                        new Intent(mActivity, HomeConsultOrderConfirmConsultQuestionsActivity.class)
                        , 201);
                break;
            case R.id.ll_user_info:
                // Request code 101 pairs with result code 102 in onActivityResult to receive the
                // user and emergency contact details.
                startActivityFromChild(this,
                        new Intent(mActivity, HomeConsultOrderConfirmUserInfoActivity.class)
                        , 101);
                break;
            case R.id.ll_order_place:

                //下单
                //判断是否同意协议
                if (!boxExplain.isChecked()) {
                    toast("请同意《服务协议》与《预约须知》");
                    return;
                }

                // Package and coupon orders must have a package id before ordering; for coupon
                // orders it is the intent value until a coupon is picked. Other order types are
                // not checked.
                if (orderType == 5) {
                    //咨询类型为套餐
                    if (StringUtils.isEmpty(mPackageID)) {
                        toast("选择套餐失败，请重新选择");
                        return;
                    }
                } else if (orderType == 4) {
                    //咨询类型为优惠券
                    if (StringUtils.isEmpty(mPackageID)) {
                        toast("选择优惠券失败，请重新选择");
                        return;
                    }
                }

                // Sends every collected value; mUserDataId, mQuestionsID and checkTimeBean may
                // still be null here, since nothing above checks them.
                mPresenter.getOrderConsult(orderType, mPackageID, checkTimeBean, consultType, mDetailId, mUserDataId, mQuestionsID, isPlanner);
                break;
            case R.id.rl_discount_coupon:
                //选择优惠券
                HomePublicBenefitPopWindow homePublicBenefitPopWindow = new HomePublicBenefitPopWindow(mActivity);
                // The popup is anchored at the bottom of the window through tvTitle, which is used
                // only as a token view.
                homePublicBenefitPopWindow.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);
                // Runs when a coupon is picked: it closes the popup, stores the coupon id as
                // mPackageID and recomputes the shown total.
                homePublicBenefitPopWindow.setMyOnClick(bean -> {
                    homePublicBenefitPopWindow.dismiss();
                    //获得优惠卷的套餐id
                    mPackageID = bean.getId() + "";
                    //2为折扣，其余为免单
                    if (2 == bean.getCoupon_type()) {
                        tvDiscountCoupon.setText("折扣");
                        // The ratio is taken as a percent off. With mFormatPriceAll "200.00" and
                        // ratio 30, discount is 70 and the total is 200 * 70 / 100 = 140.00.
                        // Because the base is mFormatPriceAll, not the shown text, picking a
                        // second coupon does not stack on the first.
                        int discount = 100 - bean.getRatio();
                        double priceAll = Double.parseDouble(mFormatPriceAll);
                        tvPriceAll.setText(PriceUtils.formatPrice(priceAll * discount / 100) + "");
                        tvPriceAll2.setText("¥" + PriceUtils.formatPrice(priceAll * discount / 100));
                    } else {
                        // Any coupon type other than 2 is treated as free, and the zero total
                        // later sends the order to the payment-result screen.
                        tvDiscountCoupon.setText("免单");
                        //支付价格为0.00
                        tvPriceAll.setText(PriceUtils.formatPrice(0.00d) + "");
                        tvPriceAll2.setText("¥" + PriceUtils.formatPrice(0.00d));
                    }

                });
                break;
            case R.id.tv_explain1:

                // 68 asks for the service agreement text; the reply comes back through getExplain
                // with the same code.
                mPresenter.getExplain(68);
                break;

            case R.id.tv_explain2:
                mPresenter.getExplain(69);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Updates the first saved user-info entry, or a new one when none is stored, with every
        // extra from the result, so a missing extra overwrites the stored field with null.
        if (requestCode == 101 && resultCode == 102) {
            //用户信息

            List<OrderUserInfoBean> mList = SpUtil.getList("OrderUserInfoBean");
            OrderUserInfoBean userInfoBean;
            if (mList != null && mList.size() > 0) {
                userInfoBean = mList.get(0);
            } else {
                userInfoBean = new OrderUserInfoBean();
            }


            String userName = data.getStringExtra("userName");//用户姓名
            String userAge = data.getStringExtra("userAge");//用户年龄
            String userSex = data.getStringExtra("userSex");//用户性别
            String userPhone = data.getStringExtra("userPhone");
            String userCode = data.getStringExtra("userCode");
            String emergencyName = data.getStringExtra("emergencyName");//紧急联系人
            String emergencyPhone = data.getStringExtra("emergencyPhone");//紧急联系人
            String emergencyRelation = data.getStringExtra("emergencyRelation");//紧急联系人
            mUserDataId = data.getStringExtra("userDataId");


            LogPlus.e(mUserDataId);

            userInfoBean.setUserName(userName);
            userInfoBean.setUserAge(userAge);
            userInfoBean.setUserSex(userSex);
            userInfoBean.setUserPhone(userPhone);
            userInfoBean.setUserCode(userCode);
            userInfoBean.setEmergencyName(emergencyName);
            userInfoBean.setEmergencyPhone(emergencyPhone);
            userInfoBean.setEmergencyRelation(emergencyRelation);
            userInfoBean.setUserDataId(mUserDataId);

            List<OrderUserInfoBean> userinfoList = new ArrayList<>();
            userinfoList.add(userInfoBean);

            // The stored list is replaced by a one-element list, so only the latest user info is
            // kept.
            SpUtil.putList("OrderUserInfoBean", userinfoList);

            // A sex value of "1" is shown as male; any other value, null included, is shown as
            // female.
            tvUserInfo.setText(userInfoBean.getUserName() + "   " + userInfoBean.getUserAge() + "周岁   " + ("1".equals(userInfoBean.getUserSex()) ? "男" : "女"));
            tvUserPhone.setText(userInfoBean.getUserPhone() + "");
            tvUserEmergency.setText(userInfoBean.getEmergencyName() + "   " + userInfoBean.getEmergencyPhone() + "   " + userInfoBean.getEmergencyRelation());
        } else if (requestCode == 201 && resultCode == 202) {
            //咨询信息
            String title = data.getStringExtra("title");
            String content = data.getStringExtra("content");
            // The questions id is kept for the order request; the bean below is built fresh
            // instead of read from storage.
            mQuestionsID = data.getStringExtra("questionsID");
            LogPlus.e(mUserDataId);

            OrderQuestionsBean questionsBean = new OrderQuestionsBean();
            questionsBean.setTitle(title);
            questionsBean.setContent(content);
            questionsBean.setQuestionsID(mQuestionsID);

            List<OrderQuestionsBean> mList = new ArrayList<>();
            mList.add(questionsBean);
            // Overwrites the stored questions list with this single entry, as done for user info
            // above.
            SpUtil.putList("OrderQuestionsBean", mList);

            tvConsultTitle.setText(questionsBean.getTitle());
            tvConsultInfo.setText(questionsBean.getContent());
        }
    }
}
