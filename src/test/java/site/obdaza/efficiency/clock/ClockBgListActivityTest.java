/*
 * Robolectric tests that drive the clock background picker end to end against the stub that
 * AppDriver starts. Each test logs in as VIP or not, opens the screen by its route with a current
 * background type and value, taps list items, and saves with the action bar's right view. The
 * outcome is then checked in three places: the stub ClockApi's per-user settings, the local
 * ClockSettingStore, and the ClockProApi's per-user custom background lists. The test listens on
 * the default EventBus and counts ClockSettingUpdate events, so a test can wait for a save to
 * finish by awaiting one update. setUp must run first, because it starts the driver and takes the
 * stub area that the tests read.
 */
package site.obdaza.efficiency.clock;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import site.obdaza.efficiency.base.entity.ClockSettingVO;
import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.config.ClockSettingStore;
import site.obdaza.efficiency.base.entity.Event;
import site.obdaza.efficiency.clock.view.activity.ClockBgListActivity;
import site.obdaza.efficiency.stub.ClockApi;
import site.obdaza.efficiency.stub.ClockProApi;
import site.obdaza.efficiency.testing.AppDriver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClockBgListActivityTest {
    /**
     * Set by open; every view helper reads from it, so open must come before any of them.
     */
    private ClockBgListActivity screen;
    /**
     * Its customBgs map holds each user's custom background addresses, keyed by user id. A user
     * with no entry has had no list sent.
     */
    private ClockProApi clock;
    /**
     * Set by logIn. It keys both the stub's settings map and customBgs.
     */
    private long userId;
    /**
     * JUnit makes a new instance for each test, so this starts at 0 every time. A wait on updates
     * == 1 therefore means the first save of this test has landed.
     */
    private int updates;

    @Before
    public void setUp() {
        AppDriver.start();
        clock = AppDriver.stub().area(ClockProApi.class);
        // Without this registration onClockSettingUpdate never runs, and every await on updates
        // would never end.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default bus is shared across tests, so an instance left registered would keep
        // counting events from later tests.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onClockSettingUpdate(Event.ClockSettingUpdate event) {
        updates++;
    }

    private void logIn(String mobile, boolean vip) {
        // Only the id is kept. It is what the stub keys its per-user data by.
        userId = AppDriver.logIn(mobile, vip).id;
    }

    /** Opens the screen with the current background, as the clock tab's quick settings do. */
    private void open(int bgType, String bg) {
        // The route and the extra names must match what the screen reads, or it opens with no
        // current background.
        ARouter.getInstance().build("/clock/ClockBgListActivity")
                .withInt("CLOCK_BG_TYPE", bgType).withString("CLOCK_BG", bg).navigation();
        screen = AppDriver.follow(AppDriver.awaitStarted());
        // findViewHolderForAdapterPosition returns null for rows not laid out, and the tests use
        // rows 0 to 3. Waiting for more than three colour rows makes sure the lists are filled
        // before any item lookup.
        AppDriver.await(() -> list(R.id.color_recyclerview).getChildCount() > 3);
    }

    private RecyclerView list(int id) {
        return screen.findViewById(id);
    }

    /** The view of the list's item at the position. */
    private View item(int listId, int position, int viewId) {
        // Throws a NullPointerException if the position has no laid-out holder. Callers only ask
        // for rows that open or the later awaits have made sure of.
        return list(listId).findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
    }

    private void tap(View view) {
        view.performClick();
        // Runs the work the click posted on the main looper. The timers then let short delayed
        // work after the click run as well.
        shadowOf(Looper.getMainLooper()).idle();
        AppDriver.runTimers(20);
    }

    private int visibility(int id) {
        return screen.findViewById(id).getVisibility();
    }

    @Test
    public void notVipPicksAFreeBackgroundOnlyAndSavesIt() {
        logIn("13970000011", false);
        open(0, null);
        // A non-VIP user has no custom list. The placeholder and the join box stand in its place,
        // and the add button is made invisible.
        assertEquals(View.GONE, visibility(R.id.custom_recyclerview));
        assertEquals(View.VISIBLE, visibility(R.id.no_vip_custom_container));
        assertEquals(View.VISIBLE, visibility(R.id.join_member_container));
        assertEquals(View.INVISIBLE, visibility(R.id.iv_add_custom_bg));
        // In both free lists the first three items are unlocked and the fourth shows a lock.
        for (int list : new int[]{R.id.natural_recyclerview, R.id.color_recyclerview}) {
            for (int i = 0; i < 4; i++) {
                assertEquals(i < 3 ? View.GONE : View.VISIBLE, item(list, i, R.id.iv_lock).getVisibility());
            }
        }
        tap(item(R.id.natural_recyclerview, 3, R.id.iv_bg));
        // Tapping a locked item leaves it unselected.
        assertEquals("locked", View.INVISIBLE, item(R.id.natural_recyclerview, 3, R.id.view_selected).getVisibility());
        tap(item(R.id.natural_recyclerview, 1, R.id.iv_bg));
        assertEquals(View.VISIBLE, item(R.id.natural_recyclerview, 1, R.id.view_selected).getVisibility());

        // Saving sends the setting and then finishes the screen; the ClockSettingUpdate event is
        // the signal that it is done.
        tap(screen.findViewById(R.id.action_bar_right_view));
        AppDriver.await(() -> updates == 1);
        assertTrue(screen.isFinishing());
        String natural = AppDriver.stub().baseUrl() + "files/clock_bg_natural_2.png";
        ClockSettingVO saved = AppDriver.stub().area(ClockApi.class).settings.get(userId);
        // A natural-list pick is saved as type 2. The other tests show that colour is type 3 and
        // custom is type 1.
        assertEquals(2, saved.getClockBgType());
        assertEquals(natural, saved.getClockBg());
        assertEquals(natural, ClockSettingStore.load().getClockBg());
        // After the save the local copy is marked as matching the server, so it is not uploaded
        // again.
        assertFalse("kept as the server's copy", ClockSettingStore.load().isHasUpdated());
        assertFalse("not VIP: no custom list sent", clock.customBgs.containsKey(userId));

        tap(screen.findViewById(R.id.btn_purchase_vip));
        assertEquals("/efficiency/PurchaseVipActivity", AppDriver.openedRoute());
    }

    @Test
    public void vipAddsAPickedImageThroughTheUploaderAndSavesItAsTheBackground() throws Exception {
        logIn("13970000012", true);
        // Opens with a colour background. The colour list's item 0 then shows as selected, because
        // its value is this one.
        open(3, "#F2994A");
        assertEquals(View.VISIBLE, visibility(R.id.tv_clock_custom_bg_vip_empty_tips));
        assertEquals(View.GONE, visibility(R.id.join_member_container));
        // For a VIP the fourth colour item carries no lock.
        assertEquals(View.GONE, item(R.id.color_recyclerview, 3, R.id.iv_lock).getVisibility());
        assertEquals(View.VISIBLE, item(R.id.color_recyclerview, 0, R.id.view_selected).getVisibility());

        tap(screen.findViewById(R.id.iv_add_custom_bg));
        Intent pick = AppDriver.nextStarted();
        // The add button starts a chooser rather than a picker of its own.
        assertEquals(Intent.ACTION_CHOOSER, pick.getAction());
        // Ten arbitrary bytes; they are compared byte for byte after the upload.
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 0, (byte) 0xff, 1, 2};
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Files.write(file.toPath(), image);
        // Hands the chooser's result back to the screen with the written file's uri, as if the
        // user had picked it.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The new item appears only once the upload is done, so this wait covers the upload too.
        AppDriver.await(() -> list(R.id.custom_recyclerview).getChildCount() == 1);
        assertEquals(View.GONE, visibility(R.id.tv_clock_custom_bg_vip_empty_tips));

        tap(item(R.id.custom_recyclerview, 0, R.id.iv_bg));
        tap(screen.findViewById(R.id.action_bar_right_view));
        AppDriver.await(() -> updates == 1);
        // A VIP save also sends the custom list, here holding just the uploaded address.
        assertEquals(1, clock.customBgs.get(userId).size());
        String address = clock.customBgs.get(userId).get(0);
        ClockSettingVO saved = AppDriver.stub().area(ClockApi.class).settings.get(userId);
        assertEquals(1, saved.getClockBgType());
        assertEquals(address, saved.getClockBg());
        // Reads the address back over a plain URL connection, so the upload's stored bytes are
        // what is compared.
        try (InputStream in = new URL(address).openStream()) {
            assertArrayEquals("the stub serves the uploaded file", image, in.readAllBytes());
        }
    }

    @Test
    public void vipDeletesACustomBackgroundButNotTheOneInUse() {
        logIn("13970000013", true);
        // putFile returns the address under which the stub serves the bytes.
        String inUse = AppDriver.stub().putFile("custom_a.png", new byte[]{1});
        String other = AppDriver.stub().putFile("custom_b.png", new byte[]{2});
        // Wrapped in an ArrayList so the list is mutable, which List.of alone is not.
        clock.customBgs.put(userId, new ArrayList<>(List.of(inUse, other)));
        open(1, inUse);
        // Row 0 is the background in use, so its delete button leaves the count at 2.
        tap(item(R.id.custom_recyclerview, 0, R.id.iv_delete));
        assertEquals(2, list(R.id.custom_recyclerview).getAdapter().getItemCount());
        // Row 1 is not in use and is removed, leaving 1.
        tap(item(R.id.custom_recyclerview, 1, R.id.iv_delete));
        assertEquals(1, list(R.id.custom_recyclerview).getAdapter().getItemCount());

        tap(screen.findViewById(R.id.action_bar_right_view));
        AppDriver.await(() -> updates == 1);
        // Deletions are sent only on save, and the server's list then holds just the background in
        // use.
        assertEquals(List.of(inUse), clock.customBgs.get(userId));
    }
}
