/*
 * Three requests for the confirm-order screen, each reporting to the IMerchantListView given at
 * construction: consult/detail parsed into HomeConsultDetailBean, consult/order returning an order
 * id string, and explain returning text for a code. Errors from any of them go straight to
 * mView.mError with BasePresenter's arguments. All callbacks therefore run on the main thread.
 */
package com.ixvera.YunShangConsult.ui.home.presenter;

import android.app.Activity;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.ixvera.YunShangConsult.common.BasePresenter;
import com.ixvera.YunShangConsult.ui.home.bean.HomeConsultDetailBean;
import com.ixvera.YunShangConsult.ui.home.bean.HomeConsultTimeBean;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class HomeConsultOrderPresenter extends BasePresenter {

    public interface IMerchantListView {
        void getDetailSuccess(HomeConsultDetailBean bean);

        void getOrderSuccess(String orderId);

        /**
         * code is handed back with the text, so a view that asks for several explanations can tell
         * the replies apart.
         */
        void getExplain(int code, String msg);

        void mError(int code, BaseResponseBean baseBean, Exception error, String msg);
    }

    private IMerchantListView mView;

    public HomeConsultOrderPresenter(Activity activity, IMerchantListView view) {
        super(activity);
        mView = view;
    }

    public void getDetail(String id) {
        post("consult/detail", Collections.singletonMap("id", id), bean -> mView.getDetailSuccess(bean.parseObject(HomeConsultDetailBean.class)), mView::mError);
    }

    public void getOrderConsult(int orderType, String packageId, HomeConsultTimeBean.ForenoonTimeBean checkTimeBean, int consultType,
                                String detailId, String userDataId, String questionsId, String isPlanner) {
        Map<String, String> params = new HashMap<>();
        // Ints travel as decimal strings, such as orderType 5 becoming "5", because the params map
        // holds only strings.
        params.put("orderType", orderType + "");
        params.put("packageId", packageId);
        // checkTimeBean may be null when no time was picked, and the time entry is then null.
        params.put("time", checkTimeBean == null ? null : checkTimeBean.getDate());
        params.put("consultType", consultType + "");
        params.put("detailId", detailId);
        params.put("userDataId", userDataId);
        params.put("questionsId", questionsId);
        params.put("isPlanner", isPlanner);
        post("consult/order", params, bean -> mView.getOrderSuccess(bean.parseObject(String.class)), mView::mError);
    }

    public void getExplain(int code) {
        // code is captured by the lambda, so each reply is matched to the request that asked for
        // it even when two are in flight.
        post("explain", Collections.singletonMap("code", code + ""), bean -> mView.getExplain(code, bean.parseObject(String.class)), mView::mError);
    }
}
