/*
 * Robolectric tests for the focus statistics screen, plus one direct test of FocusTrendChart. open
 * records three focus periods in the stub ClockApi: 25 and 30 minutes now, and 15 eight days ago.
 * That gives a today figure of 55 and a total of 70. To check what the charts draw rather than
 * only their data, draw renders a chart onto a Canvas subclass. It sorts drawn texts into labels
 * and values by paint colour and collects each drawn path's colour. VIP users see week and total
 * figures and real chart values; other users see locks, and charts drawn with no values.
 */
package site.obdaza.efficiency.clock;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.clock.view.activity.ClockStatisticsActivity;
import site.obdaza.efficiency.stub.AccountApi;
import site.obdaza.efficiency.stub.ClockApi;
import site.obdaza.efficiency.testing.AppDriver;
import site.obdaza.efficiency.widget.chart.FocusTrendChart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClockStatisticsActivityTest {
    /**
     * The paint colour that draw treats as a value label. Any text drawn in another colour counts
     * as a plain label.
     */
    private static final int VALUE_COLOR = 0xFF666666;
    private ClockStatisticsActivity screen;
    /** What a chart drew: its texts, its value texts (in the value colour) and its lines' colours. */
    private final List<String> texts = new ArrayList<>();
    private final List<String> values = new ArrayList<>();
    private final List<Integer> lineColors = new ArrayList<>();

    @Before
    public void setUp() {
        AppDriver.start();
    }

    /** Logs in, records 25 + 30 focus minutes today and 15 eight days ago, opens the screen. */
    private void open(String mobile, boolean vip) {
        AccountApi.User stubUser = AppDriver.logIn(mobile, vip);
        ClockApi clock = AppDriver.stub().area(ClockApi.class);
        LocalDateTime now = LocalDateTime.now();
        clock.recordFocus(stubUser.id, 25, now);
        clock.recordFocus(stubUser.id, 30, now);
        clock.recordFocus(stubUser.id, 15, now.minusDays(8));
        ARouter.getInstance().build("/clock/ClockStatisticsActivity").navigation();
        screen = AppDriver.follow(AppDriver.awaitStarted());
        // The bar chart gets its data only after the statistics load, so this waits for the load.
        AppDriver.await(() -> ((BarChart) screen.findViewById(R.id.bar_chart)).getData() != null);
    }

    private void draw(View chart) {
        texts.clear();
        values.clear();
        lineColors.clear();
        // The bitmap only backs the canvas. Text and path calls are overridden without calling
        // super, so they are recorded and never painted.
        chart.draw(new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                (paint.getColor() == VALUE_COLOR ? values : texts).add(text);
            }

            @Override
            public void drawPath(Path path, Paint paint) {
                // Records one colour per drawn path; a line chart draws each data set's line as a
                // path.
                lineColors.add(paint.getColor());
            }
        });
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return screen.findViewById(id).getVisibility();
    }

    /** This month's minutes: today's 55, and the 15 of eight days ago when that is this month too. */
    private static int thisMonth() {
        LocalDate today = LocalDate.now();
        // Example: on the 20th, eight days ago is the 12th of the same month, giving 70. On the
        // 5th it falls in the previous month, giving 55.
        return 55 + (today.minusDays(8).withDayOfMonth(1).equals(today.withDayOfMonth(1)) ? 15 : 0);
    }

    @Test
    public void vipSeesTodayWeekTotalThe7DayLineAndTheMonthBars() {
        open("13970000021", true);
        assertEquals(View.VISIBLE, visibility(R.id.pzv));
        assertEquals(View.GONE, visibility(R.id.join_member_container));
        assertEquals("55", text(R.id.tv_today_focus_time));
        // The 15 minutes from eight days ago fall outside the week figure, so it stays at today's
        // 55.
        assertEquals("55", text(R.id.tv_week_focus_time));
        // The total counts all three periods: 25 + 30 + 15 = 70.
        assertEquals("70", text(R.id.tv_total_focus_time));
        assertEquals(View.GONE, visibility(R.id.iv_week_lock));
        assertEquals(View.GONE, visibility(R.id.ll_no_vip_container));
        assertEquals(View.GONE, visibility(R.id.ll_no_vip_year_container));

        LineChart line = screen.findViewById(R.id.line_chart);
        // One entry per day of the last seven days.
        assertEquals(7, line.getData().getEntryCount());
        assertEquals(55f, line.getData().getYMax(), 0);
        draw(line);
        // The values run oldest first, so today's 55 comes last.
        assertEquals("the 7 days' minutes", List.of("0", "0", "0", "0", "0", "0", "55"), values);
        assertTrue(texts.contains("今天"));
        // A single line, drawn in target_color_main.
        assertEquals(List.of(screen.getResources().getColor(R.color.target_color_main)), lineColors);

        BarChart bars = screen.findViewById(R.id.bar_chart);
        // One bar per month of the year.
        assertEquals(12, bars.getData().getEntryCount());
        draw(bars);
        // Values run from January, so this month's value sits at index month - 1; for March that
        // is index 2.
        assertEquals(String.valueOf(thisMonth()), values.get(LocalDate.now().getMonthValue() - 1));
        assertTrue(texts.contains("12月"));
    }

    @Test
    public void notVipSeesTodayOnlyAndTheLocks() {
        open("13970000022", false);
        assertEquals(View.VISIBLE, visibility(R.id.join_member_container));
        assertEquals("55", text(R.id.tv_today_focus_time));
        assertEquals(View.GONE, visibility(R.id.ll_week_focus_time_container));
        assertEquals(View.VISIBLE, visibility(R.id.iv_week_lock));
        assertEquals(View.GONE, visibility(R.id.ll_total_focus_time_container));
        assertEquals(View.VISIBLE, visibility(R.id.iv_total_lock));
        assertEquals(View.VISIBLE, visibility(R.id.ll_no_vip_container));
        assertEquals(View.VISIBLE, visibility(R.id.ll_no_vip_year_container));

        draw(screen.findViewById(R.id.line_chart));
        // For a non-VIP user the line chart draws no value labels.
        assertEquals(List.of(), values);
        // Its single path is drawn with colour 0, which is fully transparent in Android's ARGB
        // ints.
        assertEquals(List.of(0), lineColors);
        draw(screen.findViewById(R.id.bar_chart));
        assertEquals(List.of(), values);

        screen.findViewById(R.id.btn_purchase_vip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/efficiency/PurchaseVipActivity", AppDriver.openedRoute());
    }

    @Test
    public void trendLinesPlaceEachValueAtItsIndex() {
        LineChart chart = new LineChart(RuntimeEnvironment.getApplication(), null);
        FocusTrendChart trend = new FocusTrendChart(chart);
        trend.showLine(Arrays.asList(30f, 10f, 20f), "专注", Color.RED);
        // Three values are placed at x 0, 1 and 2.
        assertEquals("0.0 2.0", chart.getData().getXMin() + " " + chart.getData().getXMax());
        trend.showMultiLines(Arrays.asList(Arrays.asList(50f, 40f)), Arrays.asList("专注"), Arrays.asList(Color.BLUE));
        // The second call gives an x range of 0 to 1, not 0 to 2, so showMultiLines replaces the
        // earlier data rather than adding to it.
        assertEquals("0.0 1.0", chart.getData().getXMin() + " " + chart.getData().getXMax());
    }
}
