/*
 * Drives the targets tab end to end in Robolectric: each test logs a new user into the shared stub
 * server, creates targets through the stub's API, opens the tab in a bare FragmentActivity and
 * then clicks, types and waits on real views. Assertions check both what the screen shows and what
 * the stub server stored, so every action is followed by an await that idles the main looper until
 * the network result has arrived. The tab hosts two child pages, found by the tags
 * TodayTargetFragment and AllTargetFragment. The list helper waits until a page's RecyclerView has
 * laid out the expected number of rows. Edits open EditTargetActivity through the started intent,
 * which the tests follow by hand.
 */
package site.obdaza.efficiency.target;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.anim.FlipAnimation;

import com.github.lanvitec.dialog.ConfirmDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.greenrobot.eventbus.EventBus;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.config.UserSession;
import site.obdaza.efficiency.base.entity.AppConfigVO;
import site.obdaza.efficiency.base.entity.Event;
import site.obdaza.efficiency.base.entity.UserApp;
import site.obdaza.efficiency.stub.AccountApi;
import site.obdaza.efficiency.stub.TargetApi;
import site.obdaza.efficiency.target.view.EditTargetActivity;
import site.obdaza.efficiency.target.view.TargetFragment;
import site.obdaza.efficiency.target.view.TodayTargetFragment;
import site.obdaza.efficiency.testing.AppDriver;
import site.obdaza.efficiency.widget.AddTargetHistoryDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The tall screen lets every row of these short lists be laid out at once, which list() needs
 * because it counts the RecyclerView's children as well as its adapter items.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class TargetTabTest {
    /**
     * Gives each test its own phone number, so targets made by earlier tests on the JVM-wide stub
     * server never show up: the first test logs in as 13980000000, the next as 13980000001.
     */
    private static int nextUser;
    private UserApp user;
    /**
     * Set by openTab so that a test can take the host activity through its lifecycle.
     */
    private ActivityController<FragmentActivity> host;

    @Before
    public void setUp() {
        AppDriver.start();
        // The config must be saved before any screen opens; the edit test reads the flag images
        // through UserSession.getAppConfig().
        JsonObject config = AppDriver.post("app/config", new HashMap<>(), null);
        UserSession.saveAppConfig(new Gson().fromJson(config.get("data"), AppConfigVO.class));
        user = AppDriver.logIn(String.format("1398%07d", nextUser++));
    }

    private TargetApi targets() {
        return AppDriver.stub().area(TargetApi.class);
    }

    /**
     * Adds for the user that setUp logged in.
     */
    private long add(String content, int frequencyType, int count, List<Integer> weeks, int scene) {
        return add(user.getToken(), content, frequencyType, count, weeks, scene);
    }

    /**
     * Adds a target (text flag, blue) through the stub server, as another device would, with the
     * first flag image that the form preselects; gives its id.
     */
    static long add(String token, String content, int frequencyType, int count, List<Integer> weeks, int scene) {
        Map<String, Object> target = new HashMap<>();
        target.put("targetContent", content);
        target.put("targetFlagType", 2);
        // The flag text is the content's first character, e.g. 早 for 早睡, which the note dialog
        // later shows.
        target.put("targetFlagText", content.substring(0, 1));
        target.put("targetFlagSelectedImageUrl", AppDriver.stub().baseUrl() + "files/flag_0.png");
        target.put("targetFlagSelectedBg", "#2F80ED");
        target.put("targetFrequencyType", frequencyType);
        target.put("targetFrequencyCount", count);
        target.put("targetFrequencyWeekList", weeks);
        target.put("targetScene", scene);
        // The stub's envelope carries the new id as data.
        return AppDriver.post("target/setting/add", target, token).get("data").getAsLong();
    }

    /** The targets tab, as the main screen hosts it. */
    private TargetFragment openTab() {
        // setup() takes the activity through create, start and resume, and commitNow adds the tab
        // at once, so its child pages exist when this returns.
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        TargetFragment tab = new TargetFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    private static void click(View root, int id) {
        // performClick is true only when a listener took the click; the await then idles the main
        // looper once, so posted work and already answered requests are handled.
        assertTrue(root.findViewById(id).performClick());
        AppDriver.await(() -> true);
    }

    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The list of the tab's page (TodayTargetFragment or AllTargetFragment), once it shows count rows. */
    private RecyclerView list(TargetFragment tab, String page, int count) {
        // The page is looked up by its fragment tag in the tab's child manager.
        RecyclerView list = tab.getChildFragmentManager().findFragmentByTag(page).getView().findViewById(R.id.recyclerView);
        // Both counts must match: the adapter may hold the rows before the RecyclerView has laid
        // them out as children, and texts() reads children only.
        AppDriver.await(() -> list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        return list;
    }

    private static <T> T dialog(FragmentManager manager, Class<T> type) {
        // A one-element array lets the lambda hand out what it found, since a lambda cannot assign
        // a local.
        Object[] found = new Object[1];
        // Polls until a fragment of the type is in this manager; a dialog shown from a child
        // fragment sits in that fragment's child manager, not the activity's.
        AppDriver.await(() -> (found[0] = manager.getFragments().stream()
                .filter(type::isInstance).findFirst().orElse(null)) != null);
        return type.cast(found[0]);
    }

    private AccountApi.User stubUser() {
        // The stub's own record of the user, looked up by token; tests change its vip flag
        // directly.
        return AppDriver.stub().area(AccountApi.class).byToken(user.getToken());
    }

    private static String texts(RecyclerView list, int id) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            // Rows without the view are skipped, so on the Today grid tv_index_name gives only the
            // scene headers and tv_target_name only the targets.
            if (text != null) {
                out.append(text.getText()).append(' ');
            }
        }
        return out.toString().trim();
    }

    private EditTargetActivity openAdd() {
        click(openTab().getView(), R.id.view_add_target);
        // nextStarted also takes the intent off Robolectric's started queue.
        Intent intent = AppDriver.nextStarted();
        assertTrue(intent.getBooleanExtra("IS_ADD", false));
        return AppDriver.follow(intent);
    }

    @Test
    public void addsATargetAfterTellingWhatIsMissing() {
        EditTargetActivity edit = openAdd();
        View form = edit.getWindow().getDecorView();
        // Saving an incomplete form names the first thing missing, and each later save names the
        // next one, in the order content, mark text, frequency type, weekly count, scene.
        click(form, R.id.action_bar_right_view);
        assertEquals(string(R.string.tips_input_target_content), toast());
        type(form, R.id.aet_target_content, "早起跑步一公里");
        // The content field keeps six characters, so the seventh is cut off.
        assertEquals("早起跑步一公", ((TextView) form.findViewById(R.id.aet_target_content)).getText().toString());
        click(form, R.id.select_mark_text);
        click(form, R.id.action_bar_right_view);
        assertEquals(string(R.string.tips_input_mark_text), toast());
        type(form, R.id.view_mark_text, "跑");
        // The third background swatch is saved as #27AE60.
        click(form, R.id.view_markbg_3);
        click(form, R.id.action_bar_right_view);
        assertEquals(string(R.string.tips_select_target_frequency_type), toast());
        click(form, R.id.select_fre_week);
        click(form, R.id.action_bar_right_view);
        assertEquals(string(R.string.tips_input_target_frequency_week), toast());
        type(form, R.id.aet_frequency_week, "3");
        click(form, R.id.action_bar_right_view);
        assertEquals(string(R.string.tips_select_target_scene), toast());
        click(form, R.id.container_scene_2);
        click(form, R.id.action_bar_right_view);
        AppDriver.await(edit::isFinishing);
        assertEquals(string(R.string.add_success), toast());
        // targets holds every user's targets in adding order, so the last one is the one just
        // saved.
        TargetApi.Target saved = targets().targets.get(targets().targets.size() - 1);
        // Trace: flag type 2 comes from the text mark, frequency type 2 and count 3 from the
        // weekly choice and the typed 3, and scene 2 from container_scene_2.
        assertEquals("早起跑步一公 2 跑 #27AE60 2 3 2", saved.targetContent + " " + saved.targetFlagType + " " + saved.targetFlagText
                + " " + saved.targetFlagSelectedBg + " " + saved.targetFrequencyType + " " + saved.targetFrequencyCount + " " + saved.targetScene);
    }

    @Test
    public void aUserPastTheLimitIsOfferedVip() {
        // Fills the user up to the stub's limit through the API.
        for (int i = 0; i < TargetApi.LIMIT; i++) {
            add("目标" + i, 1, 1, Arrays.asList(0), 1);
        }
        EditTargetActivity edit = openAdd();
        View form = edit.getWindow().getDecorView();
        type(form, R.id.aet_target_content, "读书");
        click(form, R.id.container_fre_1);
        click(form, R.id.container_scene_1);
        click(form, R.id.action_bar_right_view);
        // Saving past the limit shows the VIP offer inside the edit screen instead of saving.
        ConfirmDialog offer = dialog(edit.getSupportFragmentManager(), ConfirmDialog.class);
        assertEquals(string(R.string.no_vip_add_target_limit), ((TextView) offer.getView().findViewById(R.id.tv_content)).getText().toString());
        click(offer.getView(), R.id.tv_dialog_confirm);
        assertEquals("/efficiency/PurchaseVipActivity", AppDriver.openedRoute());
        // Nothing was added, and the form stays open behind the purchase screen.
        assertEquals(TargetApi.LIMIT, targets().targets(stubUser()).size());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void editsATargetFromTheAllList() {
        // Weekdays 1 and 3, scene 3.
        long id = add("读书", 1, 1, Arrays.asList(1, 3), 3);
        TargetFragment tab = openTab();
        click(tab.getView(), R.id.view_clockin_all);
        click(list(tab, "AllTargetFragment", 1).getChildAt(0), R.id.tv_target_edit);
        Intent intent = AppDriver.nextStarted();
        assertEquals(String.valueOf(id), intent.getStringExtra("TARGET_SETTING_ID"));
        EditTargetActivity edit = AppDriver.follow(intent);
        View form = edit.getWindow().getDecorView();
        TextView content = form.findViewById(R.id.aet_target_content);
        // The form fills in only after its load request returns.
        AppDriver.await(() -> "读书".equals(content.getText().toString()));
        assertEquals("读", ((TextView) form.findViewById(R.id.view_mark_text)).getText().toString());
        // Day n maps to container_fre_(n+1): days 1 and 3 select the second and fourth containers.
        assertEquals("false true false true false", Arrays.asList(R.id.container_fre_1, R.id.container_fre_2, R.id.container_fre_3,
                R.id.container_fre_4, R.id.container_fre_5).stream().map(v -> String.valueOf(form.findViewById(v).isSelected()))
                .reduce((a, b) -> a + " " + b).get());
        // Weekly, then fixed again: the saved days stay chosen.
        click(form, R.id.select_fre_week);
        click(form, R.id.select_fre_solid);
        assertTrue(form.findViewById(R.id.container_fre_2).isSelected() && form.findViewById(R.id.container_fre_4).isSelected());
        assertTrue(form.findViewById(R.id.container_scene_3).isSelected());
        type(form, R.id.aet_target_content, "读书写字");
        click(form, R.id.select_mark_pic);
        RecyclerView images = form.findViewById(R.id.view_mark_pic);
        // The image mark shows the six flag images from the app config; the second one is chosen.
        AppDriver.await(() -> images.getChildCount() == 6);
        assertTrue(images.getChildAt(1).performClick());
        click(form, R.id.action_bar_right_view);
        AppDriver.await(edit::isFinishing);
        TargetApi.Target saved = targets().targets(stubUser()).get(0);
        // The weekdays and the scene are kept, and the background stays the one that was added.
        assertEquals("读书写字 [1, 3] 3 #2F80ED", saved.targetContent + " " + saved.targetFrequencyWeekList + " " + saved.targetScene + " " + saved.targetFlagSelectedBg);
        // Choosing an image sets flag type 1 and the URL of image 1 from the saved config.
        assertEquals(1 + UserSession.getAppConfig().getTargetFlagImage().get(1), saved.targetFlagType + saved.targetFlagSelectedImageUrl);
        // The tab's All page picks up the change after the edit screen has finished.
        RecyclerView list = list(tab, "AllTargetFragment", 1);
        AppDriver.await(() -> texts(list, R.id.tv_target_content).equals("读书写字"));
    }

    @Test
    public void checksInTodayAndWritesTheNote() {
        long id = add("早睡", 1, 1, Arrays.asList(0), 6);
        TargetFragment tab = openTab();
        // Two rows: the header for scene 6 and the target.
        RecyclerView grid = list(tab, "TodayTargetFragment", 2);
        assertEquals("睡前", texts(grid, R.id.tv_index_name));
        View mark = grid.getChildAt(1).findViewById(R.id.view_markbg);
        // The tap starts a flip animation; moving the looper clock on 1000 ms lets its timers run,
        // so the note dialog opens.
        assertTrue(mark.performClick());
        assertTrue(mark.getAnimation() instanceof FlipAnimation);
        AppDriver.runTimers(1000);
        Fragment today = tab.getChildFragmentManager().findFragmentByTag("TodayTargetFragment");
        // The dialog lives in the Today page's child manager.
        AddTargetHistoryDialog note = dialog(today.getChildFragmentManager(), AddTargetHistoryDialog.class);
        TextView markText = note.getView().findViewById(R.id.tv_mark);
        assertEquals("早 " + View.VISIBLE, markText.getText() + " " + markText.getVisibility());
        TargetApi.Target target = targets().targets(stubUser()).get(0);
        // The check-in itself is stored at once, before any note, with its date written as year 年,
        // month 月, day 日.
        assertEquals(1, targets().histories(target).size());
        assertTrue(targets().histories(target).get(0).targetHistoryDate.matches("\\d{4}年\\d{1,2}月\\d{1,2}日"));
        type(note.getView(), R.id.aet_target_other_desc, "十点前睡着");
        // The counter shows the typed length, 5, against 20.
        assertEquals("5/20", ((TextView) note.getView().findViewById(R.id.tv_text_count)).getText().toString());
        click(note.getView(), R.id.btn_confirm);
        AppDriver.await(() -> string(R.string.update_target_history_success).equals(toast()));
        assertEquals("十点前睡着", targets().histories(target).get(0).targetHistoryDesc);
        AppDriver.await(() -> !note.isAdded());
        // Lets the Today list reload after the dialog has closed, before the target is tapped
        // again.
        AppDriver.settle(500);
        click(list(tab, "TodayTargetFragment", 2).getChildAt(1), R.id.view_markbg);
        AddTargetHistoryDialog again = dialog(today.getChildFragmentManager(), AddTargetHistoryDialog.class);
        // A second tap on a target already checked in opens the note with its saved text and adds
        // no second history.
        assertEquals("十点前睡着", ((TextView) again.getView().findViewById(R.id.aet_target_other_desc)).getText().toString());
        assertEquals(1, targets().histories(target).size());
    }

    @Test
    public void todayEmptiesOnceItsLastTargetIsGone() {
        long id = add("早睡", 1, 1, Arrays.asList(0), 6);
        TargetFragment tab = openTab();
        list(tab, "TodayTargetFragment", 2);
        // Deleted behind the app's back, through the stub.
        AppDriver.post("target/setting/delete", Map.of("targetSettingId", id), user.getToken());
        // The event that a save posts makes the Today page load again.
        EventBus.getDefault().post(new Event.SaveTargetSuccess());
        View today = tab.getChildFragmentManager().findFragmentByTag("TodayTargetFragment").getView();
        AppDriver.await(() -> today.findViewById(R.id.ll_target_empty_container).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, today.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void todayPageOutlivesItsViewMadeAgainAndItsScreenGone() {
        add("早睡", 1, 1, Arrays.asList(0), 6);
        TargetFragment tab = openTab();
        FragmentManager pages = tab.getChildFragmentManager();
        TodayTargetFragment today = (TodayTargetFragment) pages.findFragmentByTag("TodayTargetFragment");
        // Detach then attach destroys and rebuilds the page's view while the fragment object
        // stays.
        pages.beginTransaction().detach(today).commitNow();
        pages.beginTransaction().attach(today).commitNow();
        list(tab, "TodayTargetFragment", 2);
        host.pause().stop().destroy();
        // Called after the host is destroyed; the test passes if this throws nothing.
        today.dismissLoading();
    }

    @Test
    public void todayShowsTheTargetsDueTodayByScene() {
        stubUser().vip = true;
        // java.time numbers the days from Monday 1 to Sunday 7.
        int weekday = LocalDate.now().getDayOfWeek().getValue();
        // The day list [0] is due every day, as its row below shows.
        add("每天", 1, 1, Arrays.asList(0), 5);
        // Due only on today's weekday.
        add("今天", 1, 1, Arrays.asList(weekday), 1);
        // The next weekday, with Sunday 7 wrapping to Monday 1 (7 % 7 + 1 = 1), so this target is
        // not due today.
        add("明天", 1, 1, Arrays.asList(weekday % 7 + 1), 1);
        add("每周", 2, 2, Arrays.asList(), 5);
        // A stopped target is left out of Today.
        long stopped = add("停了", 1, 1, Arrays.asList(0), 1);
        AppDriver.post("target/setting/stop", Map.of("targetSettingId", stopped), user.getToken());
        // A monthly target with one check-in this month, shown below as progress 1/1.
        long monthly = add("每月", 3, 1, Arrays.asList(), 3);
        AppDriver.post("target/history/add", Map.of("targetSettingId", monthly), user.getToken());
        // Seven rows: three scene headers and four targets; 明天 and 停了 are missing.
        RecyclerView grid = list(openTab(), "TodayTargetFragment", 7);
        // Headers follow scene order 1, 3, 5, with the targets under them: 今天 under 1, 每月 under 3,
        // 每天 and 每周 under 5.
        assertEquals("清晨 中午 傍晚", texts(grid, R.id.tv_index_name));
        assertEquals("今天 每月 每天 每周", texts(grid, R.id.tv_target_name));
        // Child 3 is 每月: header, 今天, header, 每月.
        assertEquals("本月1/1", ((TextView) grid.getChildAt(3).findViewById(R.id.tv_target_progress)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w400dp-h600dp")
    public void allListLoadsPagesUntilTheLastOne() {
        stubUser().vip = true;
        for (int i = 0; i < 25; i++) {
            add("目标" + i, 1, 1, Arrays.asList(0), 1);
        }
        TargetFragment tab = openTab();
        click(tab.getView(), R.id.view_clockin_all);
        RecyclerView list = tab.getChildFragmentManager().findFragmentByTag("AllTargetFragment").getView().findViewById(R.id.recyclerView);
        // The first page holds 20 targets.
        AppDriver.await(() -> list.getAdapter().getItemCount() == 20);
        // A load-more fails first; the list must still load the next page after it.
        AppDriver.failLoadMore(list);
        list.scrollToPosition(19);
        // 20 + 5: the second page brings the last five.
        AppDriver.await(() -> list.getAdapter().getItemCount() == 25);
        // Twenty more targets now exist on the server, after that short page was loaded.
        for (int i = 0; i < 20; i++) {
            add("更多" + i, 1, 1, Arrays.asList(0), 1);
        }
        list.scrollToPosition(24);
        AppDriver.settle(500);
        // A page of 5, fewer than 20, ended the list, so the targets added later are not loaded.
        assertEquals(25, list.getAdapter().getItemCount());
    }

    @Test
    public void rowsStopDeleteMarkImportantAndOpenTheDetail() {
        add("甲", 1, 1, Arrays.asList(0), 1);
        add("乙", 1, 1, Arrays.asList(0), 1);
        add("丙", 1, 1, Arrays.asList(0), 1);
        TargetFragment tab = openTab();
        // Four rows on Today: one scene header and three targets.
        list(tab, "TodayTargetFragment", 4);
        click(tab.getView(), R.id.view_clockin_all);
        Fragment all = tab.getChildFragmentManager().findFragmentByTag("AllTargetFragment");
        RecyclerView list = list(tab, "AllTargetFragment", 3);
        // The All list shows the newest target first.
        assertEquals("丙 乙 甲", texts(list, R.id.tv_target_content));
        // Marking 甲, the third row, as important moves it to the top.
        click(list.getChildAt(2), R.id.tv_target_important);
        AppDriver.await(() -> string(R.string.important_target_success).equals(toast()));
        AppDriver.await(() -> texts(list, R.id.tv_target_content).equals("甲 丙 乙"));
        // Stopping 乙, now the third row, removes it from the list once the dialog is confirmed.
        click(list.getChildAt(2), R.id.tv_target_stop);
        click(dialog(all.getChildFragmentManager(), ConfirmDialog.class).getView(), R.id.tv_dialog_confirm);
        AppDriver.await(() -> string(R.string.stop_target_success).equals(toast()));
        AppDriver.await(() -> texts(list, R.id.tv_target_content).equals("甲 丙"));
        // Deletes 丙.
        click(list.getChildAt(1), R.id.tv_target_delete);
        click(dialog(all.getChildFragmentManager(), ConfirmDialog.class).getView(), R.id.tv_dialog_confirm);
        AppDriver.await(() -> string(R.string.delete_target_success).equals(toast()));
        list(tab, "AllTargetFragment", 1);
        RecyclerView today = tab.getChildFragmentManager().findFragmentByTag("TodayTargetFragment").getView().findViewById(R.id.recyclerView);
        // Today keeps its header and 甲.
        AppDriver.await(() -> today.getAdapter().getItemCount() == 2);
        // The stub keeps the stopped 乙 with enable 0 and no longer has the deleted 丙.
        assertEquals("甲1 乙0", targets().targets(stubUser()).stream().map(t -> t.targetContent + t.enable).reduce((a, b) -> a + " " + b).get());
        // A tap on the row body opens the detail route, which openedRoute reads from ARouter's log
        // or route table.
        click(list.getChildAt(0), R.id.rl_content_container);
        assertEquals("/target/TargetDetailActivity", AppDriver.openedRoute());
    }
}
