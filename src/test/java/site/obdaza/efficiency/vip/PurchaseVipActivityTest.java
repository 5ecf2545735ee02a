/*
 * Robolectric tests of the VIP purchase screen against the stub server: each test logs in through
 * AppDriver on its own phone number, sets that user's VIP type and expiry on the stub's account
 * record, and opens the screen by its ARouter route. Assertions then check which container the
 * screen's goods answer selects and how prices are shown. The payment tests drive the pay dialog,
 * read the order the stub's GoodsApi recorded, and follow the app's reaction to a WeChat or Alipay
 * result. The last test reaches the screen from the splash screen's not-VIP dialog instead.
 */
package site.obdaza.efficiency.vip;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.config.UserSession;
import site.obdaza.efficiency.base.entity.Event;
import site.obdaza.efficiency.base.entity.UserApp;
import site.obdaza.efficiency.splash.SplashActivity;
import site.obdaza.efficiency.splash.presenter.SplashPresenterImpl;
import site.obdaza.efficiency.stub.AccountApi;
import site.obdaza.efficiency.stub.GoodsApi;
import site.obdaza.efficiency.testing.AppDriver;
import site.obdaza.efficiency.vip.view.PurchaseVipActivity;
import site.obdaza.efficiency.wxapi.WXPayEntryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PurchaseVipActivityTest {
    /**
     * Set only by open, so it stays null in tests that build another activity, and tearDown then
     * has nothing to destroy.
     */
    private ActivityController<PurchaseVipActivity> controller;
    private PurchaseVipActivity screen;
    /**
     * The stub server's own record of the logged-in user; writing its vipType and expiredTime
     * changes what goods/list answers on the next load.
     */
    private AccountApi.User stubUser;
    /**
     * Filled by onPaySuccess only while this test object is registered on the default EventBus,
     * which only the Alipay test does.
     */
    private final List<Object> paySuccess = new java.util.ArrayList<>();

    @Before
    public void setUp() {
        // Runs before every test; the tests then use different phone numbers (13950000001 to
        // 13950000005), so each gets a user of its own on the stub.
        AppDriver.start();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Takes the activity opened by open through the rest of its lifecycle so it doesn't
            // outlive its test.
            controller.destroy();
        }
    }

    /**
     * EventBus finds this method by the annotation and calls it for each posted Event.PaySuccess
     * while the object is registered.
     */
    @Subscribe
    public void onPaySuccess(Event.PaySuccess event) {
        paySuccess.add(event);
    }

    /** Logs in, sets the user's VIP state on the stub, opens the screen by its route, waits for the goods. */
    private void open(String mobile, int vipType, String expiredTime) {
        UserApp user = AppDriver.logIn(mobile);
        // Looks the user up by the token the login produced, so the VIP fields set below land on
        // the same account the screen's requests will present.
        stubUser = AppDriver.stub().area(AccountApi.class).byToken(user.getToken());
        // The VIP state must be set before the screen is built, because the screen asks for the
        // goods, which report this vipType and expiredTime, while it starts.
        stubUser.vipType = vipType;
        stubUser.expiredTime = expiredTime;
        // The route only starts an intent; AppDriver.awaitStarted hands that intent to
        // buildActivity, so the activity is built from exactly what the route produced.
        ARouter.getInstance().build("/efficiency/PurchaseVipActivity").navigation();
        controller = Robolectric.buildActivity(PurchaseVipActivity.class, AppDriver.awaitStarted()).setup();
        screen = controller.get();
        // The purchase container becoming visible is taken as the sign that the goods answer has
        // arrived and been shown.
        AppDriver.await(() -> shown(R.id.ll_purchase_container));
    }

    private boolean shown(int id) {
        // Only VISIBLE counts, so INVISIBLE and GONE both read as not shown; an id missing from
        // the layout makes findViewById return null and this throws.
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Clicks a buy button, picks the pay type in the pay dialog (null keeps its default) and confirms. */
    private void pay(int buyButton, Integer payTypeRow) {
        screen.findViewById(buyButton).performClick();
        // The dialog fragment is added after the click rather than during it, so the test waits
        // for the "PayDialog" tag first and then for its view, which is null until the view has
        // been created.
        AppDriver.await(() -> screen.getSupportFragmentManager().findFragmentByTag("PayDialog") != null);
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("PayDialog");
        AppDriver.await(() -> dialog.getView() != null);
        // With null the dialog's preselected pay type is used; the WeChat test passes null and
        // gets an order with payType 1, so that default is WeChat.
        if (payTypeRow != null) {
            dialog.getView().findViewById(payTypeRow).performClick();
            AppDriver.await(() -> true);
        }
        dialog.getView().findViewById(R.id.btn_confirm).performClick();
    }

    private GoodsApi.Order lastOrder() {
        List<GoodsApi.Order> orders = AppDriver.stub().area(GoodsApi.class).orders;
        // Only valid once an order exists: with none, size() - 1 is -1 and get throws.
        return orders.get(orders.size() - 1);
    }

    @Test
    public void showsBothGoodsToANonMemberWithTheDiscountedOriginStruckThrough() {
        open("13950000001", 0, "");
        assertTrue(shown(R.id.unpaid_container));
        assertFalse(shown(R.id.one_month_container) || shown(R.id.life_container));
        assertEquals("¥68.00", text(R.id.tv_unpaid_life_sale_price));
        assertEquals("¥128.00", text(R.id.tv_unpaid_life_origin_price));
        TextView origin = screen.findViewById(R.id.tv_unpaid_life_origin_price);
        assertTrue((origin.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertTrue(shown(R.id.tv_unpaid_life_origin_price) && shown(R.id.iv_unpaid_limit_time_life));
        assertEquals("¥12.00", text(R.id.tv_unpaid_sale_price_one_month));
        assertFalse(shown(R.id.tv_unpaid_origin_price_one_month) || shown(R.id.iv_unpaid_limit_time_one_month));
    }

    @Test
    public void aOneMonthMemberSeesTheExpiryAndBothGoods() {
        open("13950000002", 2, "2030-01-31");
        assertTrue(shown(R.id.one_month_container));
        assertFalse(shown(R.id.unpaid_container) || shown(R.id.life_container));
        assertEquals("会员有效期至：2030-01-31", text(R.id.tv_expired_time_one_month));
        assertEquals("¥68.00", text(R.id.tv_one_month_sale_price_life));
        assertEquals("¥128.00", text(R.id.tv_one_month_origin_price_life));
        assertTrue(shown(R.id.tv_one_month_limit_time_life));
        assertEquals("¥12.00", text(R.id.tv_one_month_sale_price_one_month));
        assertFalse(shown(R.id.tv_one_month_origin_price_one_month));
    }

    @Test
    public void aLifetimeMemberSeesNoGoods() {
        open("13950000003", 1, "");
        assertTrue(shown(R.id.life_container));
        assertFalse(shown(R.id.unpaid_container) || shown(R.id.one_month_container));
    }

    @Test
    public void wechatPaymentOfTheOrderAnsweredCancelledShowsPayFailed() {
        open("13950000004", 0, "");
        pay(R.id.btn_unpaid_life_buy, null);
        Intent result = AppDriver.awaitStarted();
        GoodsApi.Order order = lastOrder();
        assertEquals(stubUser.id, order.userId);
        assertEquals(1, order.goodsId);
        assertEquals(1, order.payType);
        assertEquals(WXPayEntryActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(order.orderId, result.getStringExtra("prepayId"));
        // Runs the started WXPayEntryActivity so its result reaches the purchase screen.
        AppDriver.follow(result);
        AppDriver.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserSession.getUser().isVip());
        assertEquals(0, stubUser.vipType);
    }

    @Test
    public void alipayPaymentAnsweredPaidMakesTheUserVipAndReloadsTheGoods() {
        open("13950000005", 0, "");
        // Registered before paying so the PaySuccess event posted by the payment is caught; the
        // finally block unregisters even when an assertion fails.
        EventBus.getDefault().register(this);
        try {
            // Makes the next PayTask payment answer paid, which leads to the success toast below.
            PayTask.nextPayPaid = true;
            // The platform tells the backend of the payment, which the stub never hears: set it here.
            stubUser.vipType = 2;
            stubUser.expiredTime = "2030-02-28";
            pay(R.id.btn_unpaid_one_month_buy, R.id.rl_alipay_container);
            AppDriver.await(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
            // goodsId 2 is the one-month good and payType 2 is the Alipay row picked in the
            // dialog.
            assertEquals(2, lastOrder().goodsId);
            assertEquals(2, lastOrder().payType);
            assertTrue(UserSession.getUser().isVip());
            // Exactly one event: a second post for the same payment would make this 2.
            assertEquals(1, paySuccess.size());
            // After success the screen reloads the goods and switches from the unpaid layout to
            // the one-month layout.
            AppDriver.await(() -> shown(R.id.one_month_container));
            assertEquals("会员有效期至：2030-02-28", text(R.id.tv_expired_time_one_month));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void theNotVipDialogConfirmOpensThePurchaseScreen() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 50004 is the code the stub server's error envelope uses for a user who needs VIP;
        // feeding it to handleResponse is what makes the splash presenter show the ConfirmDialog.
        new SplashPresenterImpl(activity).handleResponse("{\"errorCode\":50004,\"errorData\":\"\"}");
        AppDriver.await(() -> activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialog") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialog");
        AppDriver.await(() -> dialog.getView() != null);
        dialog.getView().findViewById(R.id.tv_dialog_confirm).performClick();
        // Confirming the dialog must start the purchase screen; the started intent is checked by
        // class name only.
        assertEquals(PurchaseVipActivity.class.getName(), AppDriver.awaitStarted().getComponent().getClassName());
    }
}
