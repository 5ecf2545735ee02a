/*
 * Tests for a target's detail screen, its monthly statistics, its check-in log and the list of
 * finished targets. Each test logs in a new user and adds targets through the stub server. Past
 * check-ins are written straight into the stub's history list. Screens are opened the way the app
 * opens them, then followed by their intents. The tall screen qualifier lets every row of a short
 * list be laid out at once, which contents() and openDetail() depend on. Statistics are read both
 * from the screen and by calling the stub endpoints directly.
 */
package site.obdaza.efficiency.target;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.lanvitec.dialog.ConfirmDialog;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.entity.UserApp;
import site.obdaza.efficiency.stub.AccountApi;
import site.obdaza.efficiency.stub.TargetApi;
import site.obdaza.efficiency.target.view.TargetFragment;
import site.obdaza.efficiency.testing.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class TargetDetailTest {
    /**
     * A static counter, so each test in the run logs in with a different number.
     */
    private static int nextUser;
    private UserApp user;

    @Before
    public void setUp() {
        AppDriver.start();
        // The number is a four-digit prefix followed by the counter padded to seven digits. This
        // gives every test its own stub user and its own targets.
        user = AppDriver.logIn(String.format("1399%07d", nextUser++));
    }

    private TargetApi targets() {
        return AppDriver.stub().area(TargetApi.class);
    }

    /** Adds a target (text flag, blue) through the stub server; gives it. */
    private TargetApi.Target add(String content, int frequencyType, int count, List<Integer> weeks) {
        // Delegates to TargetTabTest.add, which returns only the id. The stub's matching Target is
        // then found, so tests can change fields such as `created` and `enable` directly.
        long id = TargetTabTest.add(user.getToken(), content, frequencyType, count, weeks, 1);
        return targets().targets.stream().filter(t -> t.targetSettingId == id).findFirst().get();
    }

    /** A check-in row of a past day, put straight into the stub's data. */
    private void checkedIn(TargetApi.Target target, LocalDate day, String note) {
        TargetApi.History history = new TargetApi.History();
        // Ids count up from 100000 by the number of histories already stored. Since rows are only
        // added here, each row gets a distinct id.
        history.targetHistoryId = 100000 + targets().histories.size();
        history.targetSettingId = target.targetSettingId;
        history.date = day;
        // The date label uses the app's year-month-day format, which the log rows and the detail
        // header assert against.
        history.targetHistoryDate = day.getYear() + "年" + day.getMonthValue() + "月" + day.getDayOfMonth() + "日";
        history.targetHistoryDesc = note;
        targets().histories.add(history);
    }

    private JsonObject call(String path, Object... params) {
        Map<String, Object> map = new HashMap<>();
        // The params alternate between key and value. An odd count fails at params[i + 1], and a
        // key that isn't a String fails the cast.
        for (int i = 0; i < params.length; i += 2) {
            map.put((String) params[i], params[i + 1]);
        }
        return AppDriver.post(path, map, user.getToken());
    }

    private static void click(View root, int id) {
        // Asserts that a click listener handled the tap. It then gives AppDriver.await a turn with
        // a condition that is already met, so the click's follow-up work can run before the caller
        // asserts.
        assertTrue(root.findViewById(id).performClick());
        AppDriver.await(() -> true);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    private static void awaitToast(int id) {
        // Waits until the latest toast matches the given string resource.
        AppDriver.await(() -> string(id).equals(ShadowToast.getTextOfLatestToast()));
    }

    private static ConfirmDialog confirm(FragmentManager manager) {
        // A one-element array, because the lambda can only capture a variable that is effectively
        // final. The search repeats until some ConfirmDialog appears among the manager's
        // fragments.
        ConfirmDialog[] found = new ConfirmDialog[1];
        AppDriver.await(() -> (found[0] = (ConfirmDialog) manager.getFragments().stream()
                .filter(ConfirmDialog.class::isInstance).findFirst().orElse(null)) != null);
        return found[0];
    }

    /** Opens the detail as a tap on the target's row in the all list does. */
    private Activity openDetail() {
        // The tab is hosted in a bare FragmentActivity, and commitNow() makes its view exist
        // before getView() is called.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TargetFragment tab = new TargetFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        click(tab.getView(), R.id.view_clockin_all);
        RecyclerView list = tab.getChildFragmentManager().findFragmentByTag("AllTargetFragment").getView().findViewById(R.id.recyclerView);
        // The test waits for exactly one row. The callers add a single active target, so the row
        // tapped next is always the one under test.
        AppDriver.await(() -> list.getChildCount() == 1);
        click(list.getChildAt(0), R.id.rl_content_container);
        return AppDriver.follow(AppDriver.nextStarted());
    }

    /** The days that the detail's calendar marks, as "Y-M-D", each checked to be in the target's colour. */
    @SuppressWarnings("unchecked")
    private static TreeSet<String> marked(Activity detail) throws ReflectiveOperationException {
        View calendar = detail.findViewById(R.id.calendarView);
        // The calendar keeps its marks in a private `schemes` map, read through reflection. Its
        // keys are unpadded "Y-M-D" strings, and every mark must carry the blue that add() gives
        // the target.
        Field field = calendar.getClass().getDeclaredField("schemes");
        field.setAccessible(true);
        Map<String, Object> schemes = (Map<String, Object>) field.get(calendar);
        for (Object scheme : schemes.values()) {
            Field color = scheme.getClass().getDeclaredField("schemeColor");
            color.setAccessible(true);
            assertEquals(Color.parseColor("#2F80ED"), color.getInt(scheme));
        }
        // A TreeSet orders the keys as strings, so the comparison ignores the order the calendar
        // stored them in.
        return new TreeSet<>(schemes.keySet());
    }

    private static String ymd(LocalDate day) {
        // The date has no zero padding, so it matches the calendar's keys, e.g. 2024-2-5.
        return day.getYear() + "-" + day.getMonthValue() + "-" + day.getDayOfMonth();
    }

    private static void swipe(View view, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        // This is a DOWN at fromX and an UP 100 ms later at toX, both at y=10, with no MOVE
        // between. Moving right, as the detail test does, shows the previous month.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, 10, 0));
    }

    @Test
    public void detailShowsTheMonthItsTotalsAndAnotherMonthOnASwipe() throws Exception {
        TargetApi.Target target = add("跑步", 1, 1, Arrays.asList(0));
        LocalDate today = LocalDate.now();
        // The first day of the previous month. The target's creation date is moved there, so the
        // join and total counts span two months.
        LocalDate before = today.withDayOfMonth(1).minusMonths(1);
        target.created = before;
        checkedIn(target, before.withDayOfMonth(2), "第一次");
        checkedIn(target, before.withDayOfMonth(3), "");
        // Today's check-in goes through the real endpoints, and its note is then changed. The
        // detail must show that latest note.
        call("target/history/add", "targetSettingId", target.targetSettingId);
        long todayId = targets().history(target, today).targetHistoryId;
        call("target/history/update", "targetHistoryId", todayId, "targetHistoryDesc", "五公里");

        Activity detail = openDetail();
        assertEquals("跑步", text(detail, R.id.actionbar_title));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_right_container).getVisibility());
        int days = today.lengthOfMonth();
        // Today is the only check-in this month, and the plan covers every day. The percent is 100
        // / days, truncated, so a 30-day month shows 3%.
        AppDriver.await(() -> text(detail, R.id.tv_progress).equals(100 / days + "%"));
        assertEquals(string(R.string.clockin_calendar, today.getYear(), today.getMonthValue()), text(detail, R.id.tv_target_calendar_date));
        assertEquals(string(R.string.clockin_monthday_format, days), text(detail, R.id.tv_target_plan));
        assertEquals(string(R.string.clockin_day_format, 1), text(detail, R.id.tv_target_clockin));
        // Every earlier day of this month has no check-in and counts as missed. On the 10th that
        // gives 9.
        assertEquals(string(R.string.clockin_day_format, today.getDayOfMonth() - 1), text(detail, R.id.tv_target_missing));
        assertEquals(new TreeSet<>(List.of(ymd(today))), marked(detail));
        AppDriver.await(() -> text(detail, R.id.tv_log_content).equals("五公里"));
        assertEquals(today.getYear() + "年" + today.getMonthValue() + "月" + today.getDayOfMonth() + "日", text(detail, R.id.tv_log_date));
        assertEquals(before.getYear() + "年" + before.getMonthValue() + "月1日", text(detail, R.id.tv_target_create));
        // The total counts both past check-ins plus today, which is 3. The join count runs from
        // the creation day to today inclusive, hence the +1.
        assertEquals(string(R.string.clockin_day_format, 3), text(detail, R.id.tv_target_totalday));
        assertEquals(string(R.string.clockin_day_format, ChronoUnit.DAYS.between(before, today) + 1), text(detail, R.id.tv_target_joinday));

        View calendar = detail.findViewById(R.id.calendarView);
        swipe(calendar, 10, calendar.getWidth() / 2f);
        int daysBefore = before.lengthOfMonth();
        // Two check-ins in the previous month give 200 / its length, truncated, which is 6% for a
        // 31-day month. The marks now include today as well as the two earlier days.
        AppDriver.await(() -> text(detail, R.id.tv_progress).equals(200 / daysBefore + "%"));
        assertEquals(string(R.string.clockin_stat, before.getYear(), before.getMonthValue()), text(detail, R.id.tv_target_stat_date));
        assertEquals(string(R.string.clockin_monthday_format, daysBefore), text(detail, R.id.tv_target_plan));
        assertEquals(string(R.string.clockin_day_format, 2), text(detail, R.id.tv_target_clockin));
        assertEquals(string(R.string.clockin_day_format, daysBefore - 2), text(detail, R.id.tv_target_missing));
        assertEquals(new TreeSet<>(List.of(ymd(today), ymd(before.withDayOfMonth(2)), ymd(before.withDayOfMonth(3)))), marked(detail));
    }

    @Test
    public void monthStatisticsFollowTheFrequency() {
        // February 2024 is tested with a creation date in January, so the whole month counts
        // toward the plan.
        LocalDate created = LocalDate.of(2024, 1, 20);
        TargetApi.Target fixed = add("周一三", 1, 1, Arrays.asList(1, 3));
        TargetApi.Target weekly = add("每周两次", 2, 2, Arrays.asList());
        TargetApi.Target monthly = add("每月三次", 3, 3, Arrays.asList());
        for (TargetApi.Target target : Arrays.asList(fixed, weekly, monthly)) {
            target.created = created;
        }
        // February 2024: Mondays 5 12 19 26, Wednesdays 7 14 21 28.
        for (int day : new int[]{5, 7, 12}) {
            checkedIn(fixed, LocalDate.of(2024, 2, day), "");
        }
        // The check-ins on January 31 and March 1 fall outside February and must not change
        // February's numbers.
        checkedIn(fixed, LocalDate.of(2024, 1, 31), "");
        for (int day : new int[]{5, 6, 13, 27}) {
            checkedIn(weekly, LocalDate.of(2024, 2, day), "");
        }
        checkedIn(weekly, LocalDate.of(2024, 3, 1), "");
        checkedIn(monthly, LocalDate.of(2024, 2, 29), "");
        // Mondays and Wednesdays give 8 planned days, 3 of them done and 5 missed. 3/8 is 37.5,
        // and the percent shows 37, so it is truncated.
        assertEquals("37 8 3 5 [2024-2-12, 2024-2-7, 2024-2-5]", month(fixed, "2024/2"));
        assertEquals("50 8 4 3 [2024-2-27, 2024-2-13, 2024-2-6, 2024-2-5]", month(weekly, "2024/2"));
        // The monthly target plans 3 check-ins and has 1 done, so 1/3 gives 33. A month before
        // creation still reports a plan of 3 but counts no done or missed days.
        assertEquals("33 3 1 2 [2024-2-29]", month(monthly, "2024/2"));
        assertEquals("0 3 0 0 []", month(monthly, "2023/12"));
    }

    /** percent, planned, done, missed and the days of the month's statistics. */
    private String month(TargetApi.Target target, String date) {
        JsonObject data = call("target/statistics/calendar", "targetSettingId", target.targetSettingId, "targetDate", date)
                .getAsJsonObject("data");
        // The JSON day list is flattened by removing quotes and spacing the commas, e.g.
        // [2024-2-12, 2024-2-7]. It keeps the order the server returned.
        return data.get("targetStatisticsPercent") + " " + data.get("targetPlanDay") + " " + data.get("targetDay") + " "
                + data.get("targetMissDay") + " " + data.get("targetDayList").toString().replace("\"", "").replace(",", ", ");
    }

    @Test
    public void editIconOpensTheEditor() {
        TargetApi.Target target = add("读书", 1, 1, Arrays.asList(0));
        Activity detail = openDetail();
        click(detail.getWindow().getDecorView(), R.id.iv_target_edit);
        Intent intent = AppDriver.nextStarted();
        // The editor gets the target id as a string extra, not as a number.
        assertEquals(String.valueOf(target.targetSettingId), intent.getStringExtra("TARGET_SETTING_ID"));
        assertEquals("site.obdaza.efficiency.target.view.EditTargetActivity", intent.getComponent().getClassName());
    }

    private static void chooseFromMore(FragmentActivity detail, int item) {
        // The popup is read from the shadow application's latest popup window. It must close on
        // choosing an item, and the action runs only after the confirm dialog that follows.
        click(detail.getWindow().getDecorView(), R.id.iv_target_more);
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(more.isShowing());
        click(more.getContentView(), item);
        assertFalse(more.isShowing());
        click(confirm(detail.getSupportFragmentManager()).getView(), R.id.tv_dialog_confirm);
    }

    @Test
    public void moreMenuStopsThenDeletesTheTarget() {
        TargetApi.Target target = add("早起", 1, 1, Arrays.asList(0));
        FragmentActivity detail = (FragmentActivity) openDetail();
        chooseFromMore(detail, R.id.tv_target_stop);
        awaitToast(R.string.stop_target_success);
        // Stopping sets enable to 0 on the stub's own Target and hides the detail's right-side
        // actions.
        assertEquals(0, target.enable);
        assertEquals(View.GONE, detail.findViewById(R.id.ll_right_container).getVisibility());
        chooseFromMore(detail, R.id.tv_target_delete);
        awaitToast(R.string.delete_target_success);
        // Deleting finishes the detail and removes the target from the stub's list.
        AppDriver.await(detail::isFinishing);
        assertFalse(targets().targets.contains(target));
    }

    @Test
    public void logPagesNewestFirstGroupedByMonth() {
        TargetApi.Target target = add("写字", 1, 1, Arrays.asList(0));
        // This gives 10 February rows and 15 March rows, plus one header per month, 27 items in
        // all.
        for (int day = 1; day <= 10; day++) {
            checkedIn(target, LocalDate.of(2024, 2, day), "二月" + day);
        }
        for (int day = 1; day <= 15; day++) {
            checkedIn(target, LocalDate.of(2024, 3, day), "三月" + day);
        }
        Activity detail = openDetail();
        click(detail.getWindow().getDecorView(), R.id.view_log_all);
        Intent intent = AppDriver.nextStarted();
        assertEquals(String.valueOf(target.targetSettingId), intent.getStringExtra("TARGET_SETTING_ID"));
        Activity log = AppDriver.follow(intent);
        assertEquals("写字", text(log, R.id.actionbar_title));
        RecyclerView list = log.findViewById(R.id.recyclerView);
        AppDriver.await(() -> list.getAdapter().getItemCount() > 0);
        // The next page load is made to fail before scrolling to the end. Reaching 27 items still
        // requires the list to ask for that page again.
        AppDriver.failLoadMore(list);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppDriver.await(() -> list.getAdapter().getItemCount() == 27);
        List<String> rows = rows(list);
        // Newest first: the March header, then March 15 down to 1 at index 15, then the February
        // header at 16, then February 10 down to 1 at index 26.
        assertEquals("2024.3", rows.get(0));
        assertEquals("2024年3月15日 三月15", rows.get(1));
        assertEquals("2024年3月1日 三月1", rows.get(15));
        assertEquals("2024.2", rows.get(16));
        assertEquals("2024年2月10日 二月10", rows.get(17));
        assertEquals("2024年2月1日 二月1", rows.get(26));
    }

    /** Each row of the log as its adapter binds it: "Y.M" for a month, "date note" for a day. */
    @SuppressWarnings("unchecked")
    private static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A holder is made and bound for every position, not just the attached children, so
            // rows off screen are read too. Header rows have no note view and give the date text
            // alone.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView note = holder.itemView.findViewById(R.id.tv_log_content);
            rows.add(((TextView) holder.itemView.findViewById(R.id.tv_log_date)).getText() + (note == null ? "" : " " + note.getText()));
        }
        return rows;
    }

    @Test
    public void finishedListRecoversDeletesAndOpensTheDetail() {
        for (String content : new String[]{"甲", "乙", "丙"}) {
            // Three targets are stopped and one is left active, so the finished list must hold
            // only the stopped ones, newest first.
            call("target/setting/stop", "targetSettingId", add(content, 1, 1, Arrays.asList(0)).targetSettingId);
        }
        add("丁", 1, 1, Arrays.asList(0));
        ARouter.getInstance().build("/target/FinishedTargetActivity").navigation();
        FragmentActivity finished = AppDriver.follow(AppDriver.awaitStarted());
        assertEquals(string(R.string.finished_target), text(finished, R.id.actionbar_title));
        RecyclerView list = finished.findViewById(R.id.recyclerView);
        AppDriver.await(() -> contents(list).equals("丙 乙 甲"));

        // The second row is the middle target. Recovering it leaves two rows, and the active list
        // then holds two targets.
        click(list.getChildAt(1), R.id.tv_target_recovery);
        awaitToast(R.string.recovery_target_success);
        AppDriver.await(() -> contents(list).equals("丙 甲"));
        assertEquals(2, call("target/allList", "page", 1).getAsJsonArray("data").size());

        // Deleting the first row removes that target from the stub. The remaining targets report
        // enable as 0 for the still-stopped one and 1 for the two active ones.
        click(list.getChildAt(0), R.id.tv_target_delete);
        click(confirm(finished.getSupportFragmentManager()).getView(), R.id.tv_dialog_confirm);
        awaitToast(R.string.delete_target_success);
        AppDriver.await(() -> contents(list).equals("甲"));
        assertEquals("甲0 乙1 丁1", targets().targets(AppDriver.stub().area(AccountApi.class).byToken(user.getToken())).stream()
                .map(t -> t.targetContent + t.enable).reduce((a, b) -> a + " " + b).get());

        click(list.getChildAt(0), R.id.rl_content_container);
        Intent intent = AppDriver.nextStarted();
        // A finished target opens its detail with IS_FINISH set, and the detail hides its
        // right-side actions.
        assertTrue(intent.getBooleanExtra("IS_FINISH", false));
        Activity detail = AppDriver.follow(intent);
        assertEquals("甲", text(detail, R.id.actionbar_title));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_right_container).getVisibility());
    }

    @Test
    @Config(qualifiers = "w400dp-h600dp")
    public void finishedListAsksAgainForAPageThatFailed() {
        // The stub user is marked as a VIP before the 25 targets are added and stopped.
        AppDriver.stub().area(AccountApi.class).byToken(user.getToken()).vip = true;
        for (int i = 0; i < 25; i++) {
            call("target/setting/stop", "targetSettingId", add("目标" + i, 1, 1, Arrays.asList(0)).targetSettingId);
        }
        ARouter.getInstance().build("/target/FinishedTargetActivity").navigation();
        RecyclerView list = AppDriver.follow(AppDriver.awaitStarted()).findViewById(R.id.recyclerView);
        // The first page holds 20 items. The next load is made to fail, and the scroll must still
        // bring the count to all 25.
        AppDriver.await(() -> list.getAdapter().getItemCount() == 20);
        AppDriver.failLoadMore(list);
        list.scrollToPosition(19);
        AppDriver.await(() -> list.getAdapter().getItemCount() == 25);
    }

    private static String contents(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        // Only the rows currently laid out are read, so the whole list is seen only when it fits
        // on the class's tall screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.append(((TextView) list.getChildAt(i).findViewById(R.id.tv_target_content)).getText()).append(' ');
        }
        return out.toString().trim();
    }
}
