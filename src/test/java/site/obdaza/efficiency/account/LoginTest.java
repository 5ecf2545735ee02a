/*
 * Robolectric tests of the login flows against the stub server: phone plus SMS code, a wrong code,
 * QQ and WeChat sign-in that need a bound phone, and the protocol links. Each test reaches the
 * login screen the way the app does, from SplashActivity. Event.LoginIn posts are counted through
 * an EventBus subscription that lasts for one test.
 */
package site.obdaza.efficiency.account;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.elbbbird.android.socialsdk.SocialSDK;
import com.elbbbird.android.socialsdk.model.SocialUser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.config.UserSession;
import site.obdaza.efficiency.base.entity.Event;
import site.obdaza.efficiency.base.entity.UserApp;
import site.obdaza.efficiency.personal.view.BindPhoneActivity;
import site.obdaza.efficiency.personal.view.LoginActivity;
import site.obdaza.efficiency.splash.SplashActivity;
import site.obdaza.efficiency.stub.AccountApi;
import site.obdaza.efficiency.testing.AppDriver;
import site.obdaza.efficiency.web.view.CommonWebActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * A fresh test instance starts at zero, so asserting exactly 1 also catches a doubled post.
     */
    private int loginEvents;

    @Before
    public void setUp() {
        AppDriver.start();
        // Registered in setUp and removed in tearDown, so the default EventBus never keeps an old
        // test instance.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onLoginIn(Event.LoginIn event) {
        loginEvents++;
    }

    /** The login screen as the app opens it from the splash screen when nobody is logged in. */
    private LoginActivity openLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Waits for the config request to finish, then runs 2800 ms of timers so the splash
        // screen's delayed start of the login screen fires.
        AppDriver.await(() -> UserSession.getAppConfig() != null);
        AppDriver.runTimers(2800);
        return AppDriver.follow(AppDriver.nextStarted());
    }

    private static TextView view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Types the number and taps send code; gives the code the stub server sent. */
    private static String sendCode(Activity activity, String mobile) {
        view(activity, R.id.et_mobile).setText(mobile);
        view(activity, R.id.tv_code_tips).performClick();
        // The code button is disabled once the countdown starts, which marks the request as sent.
        AppDriver.await(() -> !view(activity, R.id.tv_code_tips).isEnabled());
        // The code is read from the stub server, so no test hardcodes it.
        return AppDriver.stub().area(AccountApi.class).sentCode(mobile);
    }

    private static void tapLogin(Activity activity, String code) {
        view(activity, R.id.et_code).setText(code);
        view(activity, R.id.btn_login).performClick();
    }

    @Test
    public void logsInWithThePhoneAndTheSmsCode() {
        LoginActivity login = openLogin();
        String code = sendCode(login, "13930000001");
        // Right after sending, the button shows a 60 s countdown; one 1000 ms step of timers takes
        // it to 59.
        assertEquals("60秒后重新获取", view(login, R.id.tv_code_tips).getText().toString());
        AppDriver.runTimers(1000);
        assertEquals("59秒后重新获取", view(login, R.id.tv_code_tips).getText().toString());

        tapLogin(login, code);
        // A successful login finishes the login screen, so waiting on isFinishing waits for the
        // whole response to be handled.
        AppDriver.await(login::isFinishing);
        assertEquals("13930000001", UserSession.getUser().getMobile());
        assertTrue(UserSession.isLoggedIn());
        assertEquals(1, loginEvents);
        // The main screen is opened by ARouter path and checked through AppDriver's record of the
        // last route.
        assertEquals("/efficiency/MainActivity", AppDriver.openedRoute());
    }

    @Test
    public void wrongCodeIsToastedAndLogsNobodyIn() {
        LoginActivity login = openLogin();
        String code = sendCode(login, "13930000002");
        // Picks a code that cannot match: if the stub sent 000000 the test types 111111, otherwise
        // 000000.
        tapLogin(login, code.equals("000000") ? "111111" : "000000");
        AppDriver.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.isLoggedIn());
        // The login screen stays open after a rejected code.
        assertFalse(login.isFinishing());
    }

    @Test
    public void qqAccountWithNoPhoneOpensBindPhone() {
        LoginActivity login = openLogin();
        view(login, R.id.tv_qq_login).performClick();
        // Without signInAs first, the QQ sign-in ends as cancelled and starts no screen.
        AppDriver.await(() -> true);
        assertNull("a cancelled sign-in goes nowhere", AppDriver.nextStarted());

        SocialSDK.signInAs(new SocialUser("qq-3-1", "小青", "http://127.0.0.1/a.png", 1));
        view(login, R.id.tv_qq_login).performClick();
        // A QQ account without a phone leads to BindPhoneActivity, with the account as the
        // USER_APP extra.
        Intent bind = AppDriver.awaitStarted();
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        UserApp account = bind.getParcelableExtra("USER_APP");
        assertEquals("qq-3-1", account.getOpenid());
        assertEquals("小青", account.getNickname());
        assertEquals(2, account.getLoginType());
        assertFalse(UserSession.isLoggedIn());
    }

    @Test
    public void bindsAPhoneToAWeChatAccountAndLogsIn() {
        LoginActivity login = openLogin();
        SocialSDK.signInAs(new SocialUser("wx-3-1", "小微", "http://127.0.0.1/b.png", 2));
        view(login, R.id.tv_wechat_login).performClick();
        BindPhoneActivity bind = AppDriver.follow(AppDriver.awaitStarted());

        String code = sendCode(bind, "13930000003");
        // A second request with the bad number 123 is rejected with a toast, and the countdown the
        // first request started goes back to its idle text.
        view(bind, R.id.et_mobile).setText("123");
        view(bind, R.id.tv_code_tips).performClick();
        // The button becomes enabled again, which signals the reset.
        AppDriver.await(() -> view(bind, R.id.tv_code_tips).isEnabled());
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals("the countdown is reset on error", "获取验证码", view(bind, R.id.tv_code_tips).getText().toString());

        // The good number goes back in; the code from the first request is still the one the stub
        // expects.
        view(bind, R.id.et_mobile).setText("13930000003");
        tapLogin(bind, code);
        AppDriver.await(bind::isFinishing);
        UserApp user = UserSession.getUser();
        assertEquals("13930000003", user.getMobile());
        assertEquals("wx-3-1", user.getOpenid());
        assertEquals(1, user.getLoginType());
        assertEquals(1, loginEvents);
        // Binding closes the login screen underneath as well as the bind screen.
        assertTrue("the login screen closes too", login.isFinishing());
        assertEquals("/efficiency/MainActivity", AppDriver.openedRoute());
    }

    @Test
    public void protocolLinksShowTheirPages() throws Exception {
        LoginActivity login = openLogin();
        // Each link is checked on its own, so the order of Map.of's entries does not matter.
        Map<Integer, String> links = Map.of(R.id.tv_user_protocol, "用户协议", R.id.tv_yinsi_protocol, "隐私政策");
        for (Map.Entry<Integer, String> link : links.entrySet()) {
            view(login, link.getKey()).performClick();
            CommonWebActivity web = AppDriver.follow(AppDriver.nextStarted());
            WebView webView = web.findViewById(R.id.webview);
            // Robolectric's WebView loads nothing: fetch the page it was given and report its title.
            String page = new String(new URL(shadowOf(webView).getLastLoadedUrl()).openStream().readAllBytes(), StandardCharsets.UTF_8);
            // (?s) lets .* cross newlines, so the whole page collapses to the text between the
            // title tags.
            String title = page.replaceAll("(?s).*<title>(.*)</title>.*", "$1");
            // Calls the activity's chrome client directly, standing in for the title callback a
            // real WebView would make.
            shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, title);
            assertEquals(link.getValue(), view(web, R.id.actionbar_title).getText().toString());
        }
    }
}
