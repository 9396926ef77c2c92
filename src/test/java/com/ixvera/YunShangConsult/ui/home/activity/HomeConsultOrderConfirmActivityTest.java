/*
 * Robolectric tests of the confirm-order screen, run against a local Python server started from
 * stubs/server.py. open starts that server once per JVM, launches the screen with the given
 * extras, and settles; settle spins the main looper until no thread named request remains, so
 * every BasePresenter reply has been delivered. fillChild drives a child form screen and feeds its
 * result back. placeOrder ticks the agreement and places the order, and popup opens a popup and
 * returns its content. The server process is shared static state, ended by a shutdown hook.
 */
package com.ixvera.YunShangConsult.ui.home.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.example.framwork.bean.EventMessage;
import com.example.framwork.utils.SpUtil;
import com.ixvera.YunShangConsult.R;
import com.ixvera.YunShangConsult.ui.home.bean.*;

import org.greenrobot.eventbus.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.*;
import java.time.Duration;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class HomeConsultOrderConfirmActivityTest {

    private static Process server;
    /**
     * Last EventMessage code seen; it stays 0 until the test registers and an event arrives.
     */
    private int event;

    /**
     * With the default posting mode, EventBus calls this on the thread that posted.
     */
    @Subscribe
    public void onEvent(EventMessage message) {
        event = message.getCode();
    }

    /** The first time, starts stubs/server.py at R.string.base_url. */
    static HomeConsultOrderConfirmActivity open(String index, int checkType, int orderType, String packageId,
                                                HomeConsultTimeBean.ForenoonTimeBean time) {
        if (server == null) {
            // Only the port of base_url is passed, so the server listens where the app is built to
            // call.
            String port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort() + "";
            try {
                server = new ProcessBuilder("python3", "stubs/server.py", port).redirectErrorStream(true).start();
                // Reading one line blocks until the server writes something, with stderr merged
                // in, so no request goes out before it has started.
                new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // Nothing else ends the server process, so it is stopped when the JVM exits.
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeConsultOrderConfirmActivity.class)
                .putExtra("index", index).putExtra("checkType", checkType).putExtra("orderType", orderType)
                .putExtra("indexPackageID", packageId).putExtra("checkTimeBean", time);
        // setup runs the screen through create and resume, which sends its first requests; settle
        // then waits for their replies.
        return settle(Robolectric.buildActivity(HomeConsultOrderConfirmActivity.class, intent).setup().get());
    }

    /** Runs the main looper until the requests to the server are answered. */
    private static <T> T settle(T result) {
        // Idles in 10 ms steps so queued callbacks run while request threads finish; the do-while
        // idles at least once, even when no request was sent.
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        } while (Thread.getAllStackTraces().keySet().stream().anyMatch(thread -> thread.getName().equals("request")));
        // A last idle runs whatever the final request thread posted just before it ended.
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    private static void click(Activity activity, int id) {
        // The boolean from performClick is passed only so that settle runs after the click.
        settle(activity.findViewById(id).performClick());
    }

    private static String text(View... views) {
        StringBuilder text = new StringBuilder();
        for (View view : views) {
            // Views are joined with single spaces, so "焦虑" and "压力大" give "焦虑 压力大"; each view must
            // be a TextView or the cast fails.
            text.append(text.length() > 0 ? " " : "").append(((TextView) view).getText());
        }
        return text.toString();
    }

    /** Taps a row, fills the screen it opens field by field, saves, and hands back its result. */
    private static Intent fillChild(HomeConsultOrderConfirmActivity activity, int row, boolean man, String... values) {
        click(activity, row);
        // The tap must have started a child screen; its intent is built into a real activity.
        Intent started = shadowOf(activity).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(shadowOf(started).getIntentClass().asSubclass(Activity.class), started).setup().get();
        // Fields are found as siblings of the save button, in layout order.
        ViewGroup form = (ViewGroup) screen.findViewById(R.id.tv_save).getParent();
        // i walks the form's children and value walks values, so values fill only EditTexts, in
        // order; any other child sets the rb_man radio instead. Two values such as 张三 and 30 fill
        // the first two fields and leave the rest empty.
        for (int i = 0, value = 0; value < values.length; i++) {
            if (form.getChildAt(i) instanceof EditText) {
                ((EditText) form.getChildAt(i)).setText(values[value++]);
            } else {
                ((RadioButton) screen.findViewById(R.id.rb_man)).setChecked(man);
            }
        }
        // Save posts to the server; settle waits until the child has either set its result or
        // shown its error toast.
        click(screen, R.id.tv_save);
        // The confirm screen receives the result as if the child had returned, so it updates its
        // fields.
        shadowOf(activity).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // Null when the server refused the form, because saveForResult sets no result in that
        // case.
        return shadowOf(screen).getResultIntent();
    }

    private static Intent placeOrder(HomeConsultOrderConfirmActivity activity) {
        // Without the ticked agreement the order is refused, as the last test checks.
        activity.boxExplain.setChecked(true);
        click(activity, R.id.ll_order_place);
        // A placed order finishes the confirm screen and starts the next one.
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    private static ViewGroup popup(Activity activity, int id) {
        click(activity, id);
        // The latest popup window is the one the click just showed.
        return (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void opensWithTheCounselorsDetailAndEditedPriceThenBackCloses() {
        // Expected texts come from the server's consult/detail reply for id 1; labelsHistory child
        // 1 is the second label shown.
        HomeConsultOrderConfirmActivity activity = open("1", 2, 0, null, null);
        assertEquals("确认订单 没有选择预约时间 李老师 上海市 从业8年 126人次咨询 99.00 二级咨询师丨婚姻咨询师 婚恋情感 视频咨询 ¥150.00",
                text(activity.tvTitle, activity.tvTime, activity.tvUserName, activity.tvAddress, activity.tvPracticeYear, activity.tvPersonNum,
                        activity.tvPrice, activity.tvCertification, activity.labelsHistory.getChildAt(1), activity.tvConsultType, activity.tvPriceAll2));
        assertNotNull(activity.tvConsultType.getCompoundDrawables()[0]);
        // With orderType 0 the coupon row stays hidden.
        assertEquals(View.GONE, activity.rlDiscountCoupon.getVisibility());
        click(activity, R.id.iv_return);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void questionIsKeptShownAndItsIdKeptForTheOrder() {
        HomeConsultOrderConfirmActivity activity = open("1", 1, 0, null, null);
        // The id is the one the server returned, read from the child screen's result extras.
        String questionsID = fillChild(activity, R.id.ll_consult_detail, true, "焦虑", "压力大").getStringExtra("questionsID");
        assertEquals("焦虑 压力大", text(activity.tvConsultTitle, activity.tvConsultInfo));
        // The confirm screen keeps the saved question through SpUtil under this key.
        List<OrderQuestionsBean> stored = SpUtil.getList("OrderQuestionsBean");
        assertEquals("焦虑", stored.get(0).getTitle());
        // the field that the order is placed with
        assertEquals(questionsID, ReflectionHelpers.getField(activity, "mQuestionsID"));
    }

    @Test
    public void clientDetailsAreKeptShownAndTheirIdKeptForTheOrder() {
        HomeConsultOrderConfirmActivity activity = open("1", 1, 0, null, null);
        // an error reply is shown
        assertNull(fillChild(activity, R.id.ll_user_info, true, "张三", "30"));
        // The toast is the server's msg, shown through saveForResult's error listener.
        assertEquals("请填写userPhone", ShadowToast.getTextOfLatestToast());
        fillChild(activity, R.id.ll_user_info, true, "张三", "30", "138");
        assertEquals("张三   30周岁   男", text(activity.tvUserInfo));
        // All seven fields are filled, and rb_man is unchecked, so sex is sent as 2 and shown as
        // 女.
        String userDataId = fillChild(activity, R.id.ll_user_info, false, "李四", "25", "136", "B2", "赵六", "137", "母亲").getStringExtra("userDataId");
        // Name, age and sex are joined by three spaces, and so are the emergency contact's fields.
        assertEquals("李四   25周岁   女 136 赵六   137   母亲", text(activity.tvUserInfo, activity.tvUserPhone, activity.tvUserEmergency));
        List<OrderUserInfoBean> stored = SpUtil.getList("OrderUserInfoBean");
        assertEquals("李四", stored.get(0).getUserName());
        assertEquals(userDataId, ReflectionHelpers.getField(activity, "mUserDataId"));
    }

    @Test
    public void couponPricesStartFromThePriceBeforeAnyCoupon() {
        // orderType 4 makes the coupon row appear.
        HomeConsultOrderConfirmActivity activity = open("1", 3, 4, null, null);
        // Coupons are popup children 2 and 3, after the title and text rows; picking 2 again after
        // the free coupon checks that each discount is worked from the original price, so 80.00
        // shows both times.
        for (int coupon : new int[]{2, 3, 2}) {
            popup(activity, R.id.rl_discount_coupon).getChildAt(coupon).performClick();
            assertEquals(coupon == 2 ? "折扣 80.00 ¥80.00" : "免单 0.00 ¥0.00", text(activity.tvDiscountCoupon, activity.tvPriceAll, activity.tvPriceAll2));
        }
    }

    @Test
    public void agreementAndNoticeShowTheServersText() {
        HomeConsultOrderConfirmActivity activity = open("1", 1, 0, null, null);
        // innerText joins the popup's title with the text the server sends for that explain code.
        assertEquals("服务协议 咨询内容予以保密。", shadowOf(popup(activity, R.id.tv_explain1)).innerText());
        assertEquals("预约须知 请提前一天取消。", shadowOf(popup(activity, R.id.tv_explain2)).innerText());
    }

    @Test
    public void orderOpensThePayPageOrThePaymentResultWithTheServersOrderId() {
        Intent pay = placeOrder(open("1", 1, 0, null, null));
        HomeConsultOrderPayActivity payPage = Robolectric.buildActivity(HomeConsultOrderPayActivity.class, pay).setup().get();
        // The order id 1 comes from the server's consult/order reply, and the price comes through
        // the price extra.
        assertEquals("订单号：1 ¥99.00", text(payPage.tvOrderId, payPage.tvPrice));

        HomeConsultTimeBean.ForenoonTimeBean time = new HomeConsultTimeBean.ForenoonTimeBean();
        time.setDate("12-20 09:00");
        HomeConsultOrderConfirmActivity activity = open("2", 3, 5, "7", time);
        // A picked time replaces the placeholder text, and the package order totals 0.00.
        assertEquals("12-20 09:00 面对面咨询 0.00", text(activity.tvTime, activity.tvConsultType, activity.tvPriceAll));
        assertEquals(View.GONE, activity.labelsHistory.getVisibility());
        // Registered before placing the order so the event it posts is caught.
        EventBus.getDefault().register(this);
        // A package order opens the payment result screen with indexPayType 5.
        assertEquals(5, placeOrder(activity).getIntExtra("indexPayType", 0));
        assertEquals(10013, event);

        activity = open("1", 1, 4, null, null);
        // Child 3 is the free coupon, which makes the order 0.00 and leads to indexPayType 4.
        popup(activity, R.id.rl_discount_coupon).getChildAt(3).performClick();
        Intent payment = placeOrder(activity);
        assertEquals(4, payment.getIntExtra("indexPayType", 0));
        HomeConsultOrderPaymentActivity paymentPage = Robolectric.buildActivity(HomeConsultOrderPaymentActivity.class, payment).setup().get();
        assertEquals("订单号：3", text(paymentPage.tvOrderId));
    }

    @Test
    public void orderIsRefusedWithoutAgreementCouponPackageOrKnownCounselor() {
        // Each case holds the index, the orderType and the expected toast; null means no toast, as
        // for the unknown counselor 99.
        String[][] cases = {{"1", "0", "请同意《服务协议》与《预约须知》"}, {"1", "4", "选择优惠券失败，请重新选择"},
                {"1", "5", "选择套餐失败，请重新选择"}, {"99", "0", null}};
        for (String[] refused : cases) {
            HomeConsultOrderConfirmActivity activity = open(refused[0], 1, Integer.parseInt(refused[1]), null, null);
            // Only the first case leaves the agreement unticked, so every later case is refused by
            // a different check.
            activity.boxExplain.setChecked(refused != cases[0]);
            // Cleared so that a toast raised while opening is not mistaken for the refusal.
            ShadowToast.reset();
            click(activity, R.id.ll_order_place);
            assertEquals(refused[2], ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
            // Counselor 99 leaves the name blank, while a known counselor shows one.
            assertEquals(refused[0].equals("99"), text(activity.tvUserName).isEmpty());
        }
    }
}
