/*
 * Robolectric tests for the personal tab inside MainActivity. They cover the tab bar, the user
 * header before and after a login event, and the entries that need a login. They also cover the
 * prize screen, the about screen, the share dialog (including after the activity is recreated),
 * the store, feedback and clear-cache entries, and a confirmed logout. Each test opens
 * MainActivity, taps the personal tab and drives views by id. `main` receives the taps, while
 * `screen` is whichever activity the text and image helpers read. Results are read back through
 * the routes, intents, toasts and session state that AppDriver and UserSession expose.
 */
package site.obdaza.efficiency.personal;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.LocalDateTime;
import java.util.Base64;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.config.UserSession;
import site.obdaza.efficiency.base.entity.Event;
import site.obdaza.efficiency.base.entity.UserApp;
import site.obdaza.efficiency.main.MainActivity;
import site.obdaza.efficiency.personal.view.PersonalFragment;
import site.obdaza.efficiency.stub.AccountApi;
import site.obdaza.efficiency.stub.ClockApi;
import site.obdaza.efficiency.testing.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalTabTest {
    /**
     * The MainActivity under test. It stays the target of tap() even after a test points `screen`
     * at a screen opened from it.
     */
    private MainActivity main;
    /** The screen shown last, whose views the helpers below look up. */
    private Activity screen;

    @Before
    public void setUp() {
        // Runs before every test. The logged-out tests expect a login prompt without logging out
        // first, so they rely on this call to start them without a saved user.
        AppDriver.start();
    }

    /** Opens the main screen and taps its personal tab. */
    private PersonalFragment openPersonalTab() {
        // setup() carries the activity through create, start and resume. Both fields are set, so
        // the helpers read the main screen until a test follows another activity.
        screen = main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_personal).performClick();
        // The tab switch is queued on the main looper, so the fragment is found by its tag (the
        // class's simple name) only after this idle.
        idle();
        return (PersonalFragment) main.getSupportFragmentManager().findFragmentByTag(PersonalFragment.class.getSimpleName());
    }

    private void tap(int id) {
        // Always clicks in `main`, unlike text() and imageOf(), which read `screen`. Each click is
        // followed by an idle so its queued work has run before the caller asserts.
        main.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper at this moment.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private int imageOf(int id) {
        // Returns the resource id the drawable was created from. It is -1 for a drawable not made
        // from a resource, as the avatar check below expects.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tabBarShowsThreeTabsAndTheTappedTabsFragment() {
        PersonalFragment personal = openPersonalTab();
        // The three tab labels are joined with single spaces and compared in one assertion.
        assertEquals("专注 目标 我的", text(R.id.tab_clock) + " " + text(R.id.tab_target) + " " + text(R.id.tab_personal));
        assertTrue(personal.isVisible());
        assertTrue(main.findViewById(R.id.tab_personal).isSelected());
        assertFalse(main.findViewById(R.id.tab_clock).isSelected());
        // Hiding the tabs removes the whole bar (GONE), not just its contents.
        main.setTabVisible(false);
        assertEquals(View.GONE, main.findViewById(R.id.tab_bar).getVisibility());
    }

    @Test
    public void headerShowsLoginPromptThenTheUserOnLoginEvent() {
        openPersonalTab();
        assertEquals("点击登录", text(R.id.tv_nickname));
        assertEquals(R.drawable.ic_default_avatar, imageOf(R.id.civ_avatar));
        // While logged out, the logout entry is INVISIBLE, so it keeps its layout space.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.logout).getVisibility());
        // Tapping the header while logged out asks the router for the login screen rather than
        // opening a profile.
        tap(R.id.view_user_header);
        assertEquals("/efficiency/LoginActivity", AppDriver.openedRoute());

        // Logging in only saves the user. The header changes only when the LoginIn event below is
        // posted and the looper has run its handler.
        UserApp user = AppDriver.logIn("13940000001");
        EventBus.getDefault().post(new Event.LoginIn(user));
        idle();
        // The expected nickname carries the last four digits of the number used to log in.
        assertEquals("用户0001", text(R.id.tv_nickname));
        // With no avatar set, the header falls back to the logo resource.
        assertEquals(R.mipmap.ic_logo, imageOf(R.id.civ_avatar));
        assertEquals(View.VISIBLE, main.findViewById(R.id.logout).getVisibility());

        // The avatar becomes a file served by the stub server, built from the PNG below. The user
        // is saved again before the event is re-posted, so the session and the event agree.
        user.setAvatar(AppDriver.stub().putFile("avatar.png", Base64.getDecoder().decode(PNG)));
        UserSession.saveUser(user);
        EventBus.getDefault().post(new Event.LoginIn(user));
        // The avatar loads off the main thread, so the test waits until the view holds a
        // BitmapDrawable before it checks the source.
        AppDriver.await(() -> ((ImageView) main.findViewById(R.id.civ_avatar)).getDrawable() instanceof BitmapDrawable);
        assertEquals("loaded, not from a resource", -1, imageOf(R.id.civ_avatar));
    }

    /** A 1x1 PNG. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==";

    /**
     * The four entries that need a login. Their order must match the routes array in the logged-in
     * test.
     */
    private static final int[] GATED = {R.id.tvwti_clock_setting, R.id.tvwti_finished_target, R.id.tvwti_vip_member, R.id.tvwti_prize};

    @Test
    public void gatedEntriesOpenLoginWhenLoggedOut() {
        openPersonalTab();
        for (int id : GATED) {
            // Each tap is checked against the most recent route, so every entry on its own must
            // lead to the login screen.
            tap(id);
            assertEquals("/efficiency/LoginActivity", AppDriver.openedRoute());
        }
    }

    @Test
    public void gatedEntriesOpenTheirScreensWhenLoggedIn() {
        // Logging in before the tab opens lets the fragment start in the logged-in state, with no
        // LoginIn event needed.
        AppDriver.logIn("13940000002");
        openPersonalTab();
        String[] routes = {"/clock/ClockProSettingActivity", "/target/FinishedTargetActivity",
                "/efficiency/PurchaseVipActivity", "/efficiency/UserPrizeActivity"};
        for (int i = 0; i < GATED.length; i++) {
            tap(GATED[i]);
            assertEquals(routes[i], AppDriver.openedRoute());
        }
    }

    @Test
    public void prizesLightTheIconsOfThePrizesTheUserEarned() {
        UserApp user = AppDriver.logIn("13940000003");
        AccountApi.User stubUser = AppDriver.stub().area(AccountApi.class).byToken(user.getToken());
        // The stub user is made a VIP and given ten 25-minute focus records dated now. Against
        // that data, only the efficiency and focus prizes are expected to be lit.
        stubUser.vip = true;
        for (int i = 0; i < 10; i++) {
            AppDriver.stub().area(ClockApi.class).recordFocus(stubUser.id, 25, LocalDateTime.now());
        }
        openPersonalTab();
        tap(R.id.tvwti_prize);
        // The prize screen is started through an intent, so `screen` is switched to it so that
        // imageOf() reads its views.
        screen = AppDriver.follow(AppDriver.awaitStarted());
        // The icons are set after an asynchronous load. Waiting for the first one to change lets
        // the other three be asserted directly.
        AppDriver.await(() -> imageOf(R.id.iv_efficiency_prize) == R.drawable.efficiency_mode_prize_enable);
        assertEquals(R.drawable.prize_disable, imageOf(R.id.iv_target_prize));
        assertEquals(R.drawable.focus_time_prize_enable, imageOf(R.id.iv_focus_prize));
        assertEquals(R.drawable.prize_disable, imageOf(R.id.iv_youxiu_prize));
    }

    @Test
    public void aboutUsShowsNameAndVersion() {
        openPersonalTab();
        tap(R.id.tvwti_about_us);
        // The about screen is followed the same way, so text() reads its name and version.
        screen = AppDriver.follow(AppDriver.awaitStarted());
        assertEquals("Efficiency", text(R.id.tv_app_name));
        assertEquals("版本 1.0", text(R.id.tv_version));
    }

    @Test
    public void shareDialogHandsTitleTextAndLinkToEachApp() {
        PersonalFragment personal = openPersonalTab();
        tap(R.id.tvwti_share_app);
        // The share dialog is added to the fragment's child manager, not the activity's, so it
        // must be looked up there.
        DialogFragment dialog = (DialogFragment) personal.getChildFragmentManager().findFragmentByTag("ShareDialog");
        int[] buttons = {R.id.view_qq, R.id.view_qqzone, R.id.view_wechat, R.id.view_wechat_circle};
        // Each pair of buttons targets the same package, so the package alone cannot tell the two
        // buttons of a pair apart.
        String[] apps = {"com.tencent.mobileqq", "com.tencent.mobileqq", "com.tencent.mm", "com.tencent.mm"};
        for (int i = 0; i < buttons.length; i++) {
            dialog.getDialog().findViewById(buttons[i]).performClick();
            idle();
            // Each click starts exactly one intent, and nextStarted() takes it, so the loop checks
            // every button's intent in turn.
            Intent shared = AppDriver.nextStarted();
            assertEquals(Intent.ACTION_SEND, shared.getAction());
            assertEquals(apps[i], shared.getPackage());
            assertFalse(shared.getStringExtra(Intent.EXTRA_SUBJECT).isEmpty());
            assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("我找到了一个很好用的效率工具"));
            assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("\nhttps://a.app.qq.com/o/simple.jsp?pkgname=site.obdaza.efficiency"));
        }
        // Tapping the dialog's content area, outside the four buttons, dismisses the dialog.
        dialog.getDialog().findViewById(R.id.view_content).performClick();
        idle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void shareDialogMadeAgainBySystemStillShares() {
        // The controller is kept so the activity can be recreated, as the system does on a
        // configuration change.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        screen = main = controller.get();
        tap(R.id.tab_personal);
        tap(R.id.tvwti_share_app);
        // After recreate(), the fragment manager restores the fragment and its dialog. The test
        // checks that the restored dialog can still build the share text. `screen` still points at
        // the old activity but is not read afterwards.
        main = controller.recreate().get();
        idle();
        Fragment personal = main.getSupportFragmentManager().findFragmentByTag(PersonalFragment.class.getSimpleName());
        DialogFragment dialog = (DialogFragment) personal.getChildFragmentManager().findFragmentByTag("ShareDialog");
        dialog.getDialog().findViewById(R.id.view_wechat).performClick();
        idle();
        assertTrue(AppDriver.nextStarted().getStringExtra(Intent.EXTRA_TEXT).startsWith("我找到了一个很好用的效率工具"));
    }

    @Test
    public void goodCommentFeedbackAndClearCache() throws Exception {
        openPersonalTab();
        tap(R.id.tvwti_give_good_comment);
        // The good-comment entry opens a market URI built from the app's package name.
        assertEquals("market://details?id=site.obdaza.efficiency", AppDriver.nextStarted().getDataString());

        tap(R.id.tvwti_problem_feedback);
        // With the needed package not installed, a toast appears and no intent is started.
        assertEquals("请先安装QQ", ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppDriver.nextStarted());
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Registering a PackageInfo with the shadow package manager makes the same tap start the
        // chat intent.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        tap(R.id.tvwti_problem_feedback);
        assertTrue(AppDriver.nextStarted().getDataString().startsWith("mqqwpa://im/chat"));

        // A file is made under HttpCache in the cache directory. Clearing the cache must remove
        // the directory itself, not just empty it.
        File cached = new File(main.getCacheDir(), "HttpCache/entry");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        tap(R.id.tvwti_clear_cache);
        assertFalse(cached.getParentFile().exists());
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutAfterConfirmClearsTheSessionAndOpensLogin() {
        AppDriver.logIn("13940000004");
        openPersonalTab();
        tap(R.id.logout);
        // The confirmation dialog lives in the activity's fragment manager. The session must stay
        // logged in until the user confirms.
        DialogFragment confirm = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ConfirmDialog");
        assertTrue(UserSession.isLoggedIn());
        confirm.getDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        idle();
        assertFalse(UserSession.isLoggedIn());
        assertEquals("/efficiency/LoginActivity", AppDriver.openedRoute());
        // After logout, the main screen finishes, so it does not stay under the login screen.
        assertTrue(main.isFinishing());
    }
}
