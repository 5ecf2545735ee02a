/*
 * Robolectric tests for the pro clock settings screen, run against AppDriver's stub. open logs in
 * and navigates by route, then waits until the pzv view is visible before any test touches a
 * control. For non-VIP users the controls are disabled and the save button is hidden. For VIP
 * users each switch and picker writes to ClockSettingStore as it changes, with no save needed. The
 * save button checks the motto title and then the motto content before anything is sent. A
 * successful save writes the stub ClockApi's settings and posts a ClockSettingUpdate, which the
 * test counts through the default EventBus.
 */
package site.obdaza.efficiency.clock;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.config.ClockSettingStore;
import site.obdaza.efficiency.base.entity.ClockSettingVO;
import site.obdaza.efficiency.base.entity.Event;
import site.obdaza.efficiency.clock.view.activity.ClockProSettingActivity;
import site.obdaza.efficiency.stub.ClockApi;
import site.obdaza.efficiency.stub.AccountApi;
import site.obdaza.efficiency.testing.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClockProSettingActivityTest {
    /**
     * Set by open, and read by every helper.
     */
    private ClockProSettingActivity screen;
    /**
     * A new test instance starts this at 0. It only rises when a save has gone through.
     */
    private int updates;

    @Before
    public void setUp() {
        AppDriver.start();
        // Needed for onClockSettingUpdate to receive anything; tearDown unregisters, because the
        // default bus outlives the test.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onClockSettingUpdate(Event.ClockSettingUpdate event) {
        updates++;
    }

    /** Logs in (as VIP or not) and opens the screen by its route, as the clock tab's quick settings do. */
    private long open(String mobile, boolean vip) {
        AccountApi.User stubUser = AppDriver.logIn(mobile, vip);
        ARouter.getInstance().build("/clock/ClockProSettingActivity").navigation();
        screen = AppDriver.follow(AppDriver.awaitStarted());
        // Waits for the screen to load, since the tests read and change its controls only after
        // that.
        AppDriver.await(() -> screen.findViewById(R.id.pzv).getVisibility() == View.VISIBLE);
        // Returned so a test can look up the stub's settings for this user.
        return stubUser.id;
    }

    private void tap(int id) {
        screen.findViewById(id).performClick();
        // Runs the work the click posted, such as toasts and dialogs, before the test checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void notVipSeesDisabledControlsAndTheJoinVipBox() {
        open("13970000001", false);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.join_member_container).getVisibility());
        // Each of these controls must be disabled for a non-VIP user.
        for (int id : new int[]{R.id.clock_enable_efficiency_mode_switch, R.id.rl_long_rest_frequency_container,
                R.id.clock_keep_screen_light_switch, R.id.clock_enable_motto_switch, R.id.aet_clock_text_title}) {
            assertFalse(screen.findViewById(id).isEnabled());
        }
        // With no save button, a non-VIP user cannot send settings.
        assertEquals(View.GONE, screen.findViewById(R.id.action_bar_right_view).getVisibility());
        tap(R.id.btn_purchase_vip);
        assertEquals("/efficiency/PurchaseVipActivity", AppDriver.openedRoute());
    }

    @Test
    public void vipSetsEfficiencyModeAndLongRestIntoTheStore() {
        open("13970000002", true);
        assertEquals(View.GONE, screen.findViewById(R.id.join_member_container).getVisibility());
        // The long rest controls stay disabled until efficiency mode is switched on.
        assertFalse("long rest follows efficiency mode", screen.findViewById(R.id.iv_long_rest_time_plus).isEnabled());
        ((CompoundButton) screen.findViewById(R.id.clock_enable_efficiency_mode_switch)).setChecked(true);
        assertTrue(screen.findViewById(R.id.iv_long_rest_time_plus).isEnabled());
        assertTrue(screen.findViewById(R.id.clock_enable_efficiency_mode_switch).isEnabled());

        tap(R.id.rl_long_rest_frequency_container);
        // Tapping the frequency row shows an AlertDialog list, taken here as the latest dialog.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("永不", picker.getListView().getAdapter().getItem(0));
        // Item 0 is the first label and item 4 gives a stored frequency of 4, so an item's index
        // is the frequency.
        shadowOf(picker).clickOnItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("每4个番茄", text(R.id.tv_long_rest_time_frequency));

        tap(R.id.iv_long_rest_time_plus);
        // Two increments and one decrement leave the long rest time at 1.
        tap(R.id.iv_long_rest_time_plus);
        tap(R.id.iv_long_rest_time_minus);
        assertEquals("1", text(R.id.et_long_rest_time_num));
        ((CompoundButton) screen.findViewById(R.id.clock_keep_screen_light_switch)).setChecked(true);

        // Read straight from the store without tapping save, which shows each control writes
        // through as it changes.
        ClockSettingVO stored = ClockSettingStore.load();
        assertEquals(1, stored.getClockEfficiencyMode());
        assertEquals(4, stored.getClockLongRestFrequency());
        assertEquals(1, stored.getClockLongRestTime());
        // A switched-on keep-screen-light is stored as 1.
        assertEquals(1, stored.getKeepScreenLight());
    }

    @Test
    public void vipSaveAsksForTheMottoTextsThenUpdatesTheSettingAndTellsTheClock() {
        // Checks the motto checks in order and shows that nothing is sent while they fail.
        long userId = open("13970000003", true);
        ((CompoundButton) screen.findViewById(R.id.clock_enable_motto_switch)).setChecked(true);
        // The motto switch enables the title field.
        assertTrue(screen.findViewById(R.id.aet_clock_text_title).isEnabled());

        tap(R.id.action_bar_right_view);
        // An empty title stops the save with the first toast.
        assertEquals("请输入心流语标题", ShadowToast.getTextOfLatestToast());
        ((TextView) screen.findViewById(R.id.aet_clock_text_title)).setText("专注");
        tap(R.id.action_bar_right_view);
        // With a title but no content, the second toast stops the save.
        assertEquals("请输入心流语内容", ShadowToast.getTextOfLatestToast());
        // Neither failed save reached the stub or posted an event.
        assertNull(AppDriver.stub().area(ClockApi.class).settings.get(userId));
        assertEquals(0, updates);

        ((TextView) screen.findViewById(R.id.aet_clock_text_content)).setText("一次只做一件事");
        tap(R.id.action_bar_right_view);
        // The third save passes both checks. The update event marks that the server call and the
        // store write are done.
        AppDriver.await(() -> updates == 1);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        ClockSettingVO saved = AppDriver.stub().area(ClockApi.class).settings.get(userId);
        assertEquals(1, saved.getClockTextEnableState());
        assertEquals("专注", saved.getClockTextTitle());
        assertEquals("一次只做一件事", saved.getClockTextContent());
        // After the save the local copy is flagged as matching the server.
        assertFalse("kept as the server's copy", ClockSettingStore.load().isHasUpdated());
    }
}
