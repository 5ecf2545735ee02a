/*
 * Robolectric tests for the clock tab of MainActivity: the focus countdown and its end, cancelling
 * by holding the circle, the white noise popup, the quick settings popup, syncing settings with
 * AppDriver's stub, the long rest cycle, and stopping on leave. setUp makes frames cost no time
 * and records each MediaPlayer that is made. It also names every file-descriptor data source by
 * its offset, so playing() can tell which raw sound is loaded by comparing offsets. openClock
 * builds the activity through its full start-up and finds the clock fragment by tag. Time then
 * moves only through AppDriver.runTimers, so each countdown figure can be traced in milliseconds.
 */
package site.obdaza.efficiency.clock;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.utils.PrefsUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.config.ClockSettingStore;
import site.obdaza.efficiency.base.entity.ClockSettingVO;
import site.obdaza.efficiency.base.entity.Event;
import site.obdaza.efficiency.base.entity.UserApp;
import site.obdaza.efficiency.clock.view.fragment.ClockFragment;
import site.obdaza.efficiency.main.MainActivity;
import site.obdaza.efficiency.stub.AccountApi;
import site.obdaza.efficiency.stub.ClockApi;
import site.obdaza.efficiency.testing.AppDriver;
import site.obdaza.efficiency.widget.FastSettingPopupWindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClockTabTest {
    /**
     * The application returned by AppDriver.start; notification, vibrator and popup lookups go
     * through it.
     */
    private Application app;
    /**
     * Set by each test's logIn. focuses() and idOf use its token to find the stub user.
     */
    private UserApp user;
    /**
     * Kept so a test can drive the activity's lifecycle, as the leaving test does.
     */
    private ActivityController<MainActivity> screen;
    private MainActivity main;
    /**
     * Looked up by the tag that MainActivity adds it under, its class's simple name.
     */
    private ClockFragment clock;
    /** The clock's media player, once it has made one. */
    private MediaPlayer player;

    @Before
    public void setUp() {
        app = AppDriver.start();
        // Frames take no time here, so the looper's clock moves only as a test says.
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
        // Every media source reports a length of 500 and no preparation delay, so playback starts
        // at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // Keeps the latest player made. A new player replaces the old one here.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = mediaPlayer);
        // A raw sound is played from its place in the app's package: its offset tells which it is.
        DataSource.setFileDescriptorTransform((fd, offset) -> "offset " + offset);
    }

    /** Opens the main screen on its clock tab. */
    private void openClock() {
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        clock = (ClockFragment) main.getSupportFragmentManager().findFragmentByTag(ClockFragment.class.getSimpleName());
        // Runs the work posted during start-up before a test reads the tab.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(View view) {
        view.performClick();
        idle();
    }

    private View view(int id) {
        return main.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private List<ClockApi.Focus> focuses() {
        // The stub keeps every user's focus records in one list, so they are filtered by this
        // user's id.
        return AppDriver.stub().area(ClockApi.class).focuses.stream()
                .filter(focus -> focus.userId == idOf(user)).collect(Collectors.toList());
    }

    private static long idOf(UserApp user) {
        return AppDriver.stub().area(AccountApi.class).byToken(user.getToken()).id;
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private Vibrator vibrator() {
        return (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /** The raw sound that the clock plays now, or 0. */
    private int playing() {
        // A missing or stopped player counts as silence, 0.
        if (player == null || !player.isPlaying()) {
            return 0;
        }
        // Checks each raw sound's offset against the player's data source. If none match,
        // playing() returns -1.
        for (int raw : new int[]{R.raw.notify_sound, R.raw.hailang, R.raw.xiliu, R.raw.senlin, R.raw.anbian, R.raw.xiaoyu}) {
            long offset = app.getResources().openRawResourceFd(raw).getStartOffset();
            if (shadowOf(player).getDataSource().equals(DataSource.toDataSource("offset " + offset))) {
                return raw;
            }
        }
        return -1;
    }

    private DialogFragment dialog() {
        // Returns null once the dialog is dismissed, which the first test relies on.
        return (DialogFragment) clock.getChildFragmentManager().findFragmentByTag("ConfirmDialog");
    }

    private PopupWindow popup() {
        return shadowOf(app).getLatestPopupWindow();
    }

    private void press(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // Both times are now, and the point (10, 10) lies inside the view, so the view treats it
        // as a touch on itself.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    @Test
    public void focusCountdownEndsWithNotificationSoundVibrationDialogAndRecordsTheMinutes() {
        user = AppDriver.logIn("13960000001");
        openClock();
        // With no setting changed, a focus lasts 25 minutes.
        assertEquals("25:00", text(R.id.tv_time_count_down));
        assertEquals("点击开始专注", text(R.id.view_action));

        tap(view(R.id.rl_time_container));
        AppDriver.runTimers(1000);
        // One second after the start: 25:00 - 0:01 = 24:59.
        assertEquals("24:59", text(R.id.tv_time_count_down));
        assertEquals("专注中", text(R.id.view_action_type));
        assertEquals("长按圆环取消", text(R.id.view_action));
        // 1,000 + 1,498,000 ms = 1,499,000 ms, which is 24:59 elapsed, leaving 00:01 and no
        // notification yet.
        AppDriver.runTimers(1_498_000);
        assertEquals("00:01", text(R.id.tv_time_count_down));
        assertTrue(notifications().isEmpty());

        // The last second ends the focus, which brings the notification, the sound, the vibration
        // and the dialog at once.
        AppDriver.runTimers(1000);
        Notification notification = notifications().get(0);
        assertEquals("番茄熟了", notification.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotificationChannel(notification.getChannelId()));
        // The notification's content intent must be immutable.
        assertTrue(shadowOf(notification.contentIntent).isImmutable());
        assertEquals(R.raw.notify_sound, playing());
        assertFalse(player.isLooping());
        assertTrue(shadowOf(vibrator()).isVibrating());
        // A repeat index of 0 makes the vibration pattern loop until cancelled, which is why
        // confirming the dialog must stop it.
        assertEquals(0, shadowOf(vibrator()).getRepeat());
        assertEquals("本次25分钟的计时结束了", ((TextView) dialog().getView().findViewById(R.id.tv_content)).getText().toString());
        // The focus record is sent in the background, so this waits for it.
        AppDriver.await(() -> focuses().size() == 1);
        assertEquals(25, focuses().get(0).minutes);
        // Efficiency mode is off: the next focus follows.
        assertEquals("25:00", text(R.id.tv_time_count_down));
        assertEquals("点击开始专注", text(R.id.view_action));

        // Confirming stops both the sound and the vibration and dismisses the dialog.
        dialog().getView().findViewById(R.id.tv_dialog_confirm).performClick();
        idle();
        assertEquals(0, playing());
        assertFalse(shadowOf(vibrator()).isVibrating());
        assertNull(dialog());
    }

    @Test
    public void holdingTheCircleToItsEndCancelsTheCountdown() {
        user = AppDriver.logIn("13960000002");
        openClock();
        View circle = view(R.id.view_cancel_circle);
        // The cancel circle appears only while a countdown runs.
        assertEquals(View.GONE, circle.getVisibility());
        tap(view(R.id.rl_time_container));
        AppDriver.runTimers(5000);
        assertEquals(View.VISIBLE, circle.getVisibility());

        press(circle, MotionEvent.ACTION_DOWN);
        AppDriver.runTimers(1000);
        press(circle, MotionEvent.ACTION_UP);
        AppDriver.runTimers(1000);
        // 5 s + 1 s + 1 s = 7 s have passed, so 24:53 shows that the countdown went on through the
        // short hold.
        assertEquals("a release before the end cancels nothing", "24:53", text(R.id.tv_time_count_down));

        press(circle, MotionEvent.ACTION_DOWN);
        // A hold of 1.5 s reaches the end of the circle, which resets the clock to its idle state.
        AppDriver.runTimers(1500);
        assertEquals(View.GONE, circle.getVisibility());
        assertEquals("25:00", text(R.id.tv_time_count_down));
        assertEquals("点击开始专注", text(R.id.view_action));
        // Past a full focus length, no notification comes, so the cancelled countdown left no
        // timer behind.
        AppDriver.runTimers(1_500_000);
        assertTrue(notifications().isEmpty());
        assertEquals("25:00", text(R.id.tv_time_count_down));
    }

    @Test
    public void whiteNoisePlaysThePickedSoundInALoopUntilClosed() {
        user = AppDriver.logIn("13960000003");
        openClock();
        tap(view(R.id.iv_change_white_noise));
        // While the popup is open, the top actions are hidden.
        assertEquals(View.INVISIBLE, view(R.id.top_action_container).getVisibility());
        RecyclerView list = popup().getContentView().findViewById(R.id.recyclerView);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("溪流", ((TextView) list.getChildAt(2).findViewById(R.id.tv_title)).getText().toString());

        // Picking item 2 plays its sound in a loop and stores the item's position under
        // SELECTED_ID_KEY.
        tap(list.getChildAt(2));
        assertEquals(R.raw.xiliu, playing());
        assertTrue(player.isLooping());
        assertEquals(2, PrefsUtils.getLong(app, PrefsUtils.SELECTED_ID_KEY, -1));
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.view_dot).getVisibility());

        // Item 0 stops the sound and stores position 0.
        tap(list.getChildAt(0));
        assertEquals(0, playing());
        assertEquals(0, PrefsUtils.getLong(app, PrefsUtils.SELECTED_ID_KEY, -1));

        // Tapping the popup's background closes it and brings back the top actions.
        tap(popup().getContentView().findViewById(R.id.view_bg));
        assertFalse(popup().isShowing());
        assertEquals(View.VISIBLE, view(R.id.top_action_container).getVisibility());
    }

    @Test
    public void quickSettingsSaveTheFocusMinutesAndOpenTheClockScreens() {
        user = AppDriver.logIn("13960000004");
        openClock();
        tap(view(R.id.iv_fast_setting));
        View window = popup().getContentView();
        tap(window.findViewById(R.id.view_plus));
        tap(window.findViewById(R.id.view_plus));
        tap(window.findViewById(R.id.view_minus));
        // Starting from 25, the taps go 26, 27, then back to 26.
        assertEquals("26", ((TextView) window.findViewById(R.id.et_num)).getText().toString());
        assertEquals(26, ClockSettingStore.load().getClockFocusTime());
        // A quick-settings change is written to the store at once and flagged for the next upload.
        assertTrue("marked for upload", ClockSettingStore.load().isHasUpdated());
        ((TextView) window.findViewById(R.id.et_num)).setText("40");
        // The typed value is read when the popup closes, so the clock then shows 40:00.
        popup().dismiss();
        idle();
        assertEquals("40:00", text(R.id.tv_time_count_down));
        // Made from attributes, the popup shows the saved setting too.
        View made = new FastSettingPopupWindow(main, (AttributeSet) null).getContentView();
        assertEquals("40", ((TextView) made.findViewById(R.id.et_num)).getText().toString());

        Map<Integer, String> routes = Map.of(R.id.change_bg_container, "/clock/ClockBgListActivity",
                R.id.tv_efficiency_mode, "/clock/ClockProSettingActivity",
                R.id.tv_today_focus_time, "/clock/ClockStatisticsActivity");
        // Each of these entries opens its screen's route and closes the popup.
        for (Map.Entry<Integer, String> route : routes.entrySet()) {
            tap(view(R.id.iv_fast_setting));
            tap(popup().getContentView().findViewById(route.getKey()));
            assertEquals(route.getValue(), AppDriver.openedRoute());
            assertFalse(popup().isShowing());
        }
    }

    @Test
    public void startFetchesAndShowsTheSettingsRefreshesOnUpdateAndGoesFullScreen() {
        user = AppDriver.logIn("13960000005");
        // The settings are put on the server before the tab opens, so only a fetch can bring them
        // to the screen.
        AppDriver.post("clock/setting/update", Map.of("clockFocusTime", 40, "clockTextEnableState", 1,
                "clockTextTitle", "专注", "clockTextContent", "一次做好一件事", "clockBgType", 3,
                "clockBg", "#27AE60", "keepScreenLight", 1), user.getToken());
        openClock();
        // The tab fetches on start, and the countdown shows the fetched focus time once that is
        // done.
        AppDriver.await(() -> text(R.id.tv_time_count_down).equals("40:00"));
        assertEquals("专注", text(R.id.tv_motto_title));
        assertEquals("一次做好一件事", text(R.id.tv_motto_desc));
        // Background type 3 with a colour string becomes a ColorDrawable; the six-digit colour
        // gets full alpha.
        assertEquals(0xFF27AE60, ((ColorDrawable) view(R.id.view_main_bg).getBackground()).getColor());
        // A keepScreenLight of 1 sets FLAG_KEEP_SCREEN_ON on the window.
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        ClockSettingVO setting = ClockSettingStore.load();
        setting.setClockTextEnableState(2);
        setting.setKeepScreenLight(2);
        ClockSettingStore.save(setting);
        // The event makes the tab read the store again. A value of 2 hides the motto and clears
        // the keep-screen flag.
        EventBus.getDefault().post(new Event.ClockSettingUpdate());
        idle();
        assertEquals(View.GONE, view(R.id.rl_motto_title_container).getVisibility());
        assertEquals(0, main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Full screen hides the tab bar and swaps the button's icon; a second tap brings the bar
        // back.
        tap(view(R.id.iv_fullscreen));
        assertEquals(View.GONE, view(R.id.tab_bar).getVisibility());
        assertEquals(R.drawable.main_exit_fullscreen, shadowOf(((ImageView) view(R.id.iv_fullscreen)).getDrawable()).getCreatedFromResId());
        tap(view(R.id.iv_fullscreen));
        assertEquals(View.VISIBLE, view(R.id.tab_bar).getVisibility());
    }

    @Test
    public void startUploadsOnlyChangedSettingsThenKeepsTheServerCopy() {
        ClockApi server = AppDriver.stub().area(ClockApi.class);
        user = AppDriver.logIn("13960000006");
        // The server holds 40, but the local store holds 30 and is flagged as changed.
        AppDriver.post("clock/setting/update", Map.of("clockFocusTime", 40), user.getToken());
        ClockSettingVO local = ClockSettingStore.load();
        local.setClockFocusTime(30);
        ClockSettingStore.save(local);
        openClock();
        // A flagged local setting is uploaded on start rather than fetched, so 30 wins over 40,
        // and the flag is cleared once done.
        AppDriver.await(() -> !ClockSettingStore.load().isHasUpdated());
        assertEquals(30, server.settings.get(idOf(user)).getClockFocusTime());
        assertEquals("30:00", text(R.id.tv_time_count_down));

        // Unchanged now: the next start fetches, and the server's change comes down.
        AppDriver.post("clock/setting/update", Map.of("clockFocusTime", 45), user.getToken());
        openClock();
        AppDriver.await(() -> text(R.id.tv_time_count_down).equals("45:00"));
        assertEquals(45, server.settings.get(idOf(user)).getClockFocusTime());
    }

    @Test
    public void longRestComesAfterTheSetNumberOfFocusPeriods() throws Exception {
        // The count is static: it outlives the screen, and the other tests' focus periods.
        java.lang.reflect.Field count = ClockFragment.class.getDeclaredField("focusCount");
        count.setAccessible(true);
        // Reset to 0 so this test's cycle starts from an empty count.
        count.setInt(null, 0);
        // One-minute focus periods, efficiency mode on, a long rest after every 2 focus periods,
        // and a 5-minute long rest.
        ClockSettingVO setting = ClockSettingStore.load();
        setting.setClockFocusTime(1);
        setting.setClockEfficiencyMode(1);
        setting.setClockLongRestFrequency(2);
        setting.setClockLongRestTime(5);
        ClockSettingStore.save(setting);
        user = AppDriver.logIn("13960000007");
        openClock();
        // The locally changed settings are uploaded on start; waiting makes sure they are in use
        // before the countdown.
        AppDriver.await(() -> !ClockSettingStore.load().isHasUpdated());

        tap(view(R.id.rl_time_container));
        AppDriver.runTimers(60_000);
        // After one focus, the count is 1 of 2, so another focus follows.
        assertEquals("点击开始专注", text(R.id.view_action));
        tap(view(R.id.rl_time_container));
        AppDriver.runTimers(60_000);
        // The second focus reaches the frequency of 2, so a long rest of 05:00 comes next.
        assertEquals("点击开始休息", text(R.id.view_action));
        assertEquals("05:00", text(R.id.tv_time_count_down));

        tap(view(R.id.rl_time_container));
        AppDriver.runTimers(1000);
        assertEquals("休息中", text(R.id.view_action_type));
        // 1,000 + 299,000 ms = 300,000 ms, the full five-minute rest, after which the one-minute
        // focus is set up again.
        AppDriver.runTimers(299_000);
        assertEquals("rest over, focus again", "01:00", text(R.id.tv_time_count_down));

        // The count starts again after the long rest.
        tap(view(R.id.rl_time_container));
        AppDriver.runTimers(60_000);
        // Only one focus since the long rest, still below 2, so the next period is again a focus.
        assertEquals("点击开始专注", text(R.id.view_action));

        // A frequency lowered below the count: the next focus brings the long rest.
        setting = ClockSettingStore.load();
        setting.setClockLongRestFrequency(1);
        ClockSettingStore.save(setting);
        tap(view(R.id.rl_time_container));
        AppDriver.runTimers(60_000);
        // The count of 1 now meets the new frequency of 1, so the long rest comes straight away.
        assertEquals("点击开始休息", text(R.id.view_action));
    }

    @Test
    public void leavingTheScreenMidCountdownStopsTheTicks() {
        user = AppDriver.logIn("13960000008");
        openClock();
        tap(view(R.id.rl_time_container));
        // The activity is driven through pause, stop and destroy while the countdown runs.
        screen.pause().stop().destroy();
        // 1,500,000 ms is a full 25-minute focus, so any tick still scheduled would have ended it
        // and sent a notification.
        AppDriver.runTimers(1_500_000);
        assertTrue(notifications().isEmpty());
    }
}
