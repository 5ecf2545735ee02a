/*
 * Shows the clock's focus-time statistics, with the fuller figures and charts gated on the VIP
 * flag each result carries. initData hides the content, creates the presenter, registers for
 * EventBus events and requests the statistics. Results arrive through showFocusStatistics and
 * showYearStatistics. Each of these reveals the content and sets the join-member prompt and lock
 * icons by the VIP flag. A PaySuccess event repeats the same request, so the screen refreshes
 * without being reopened.
 */
package site.obdaza.efficiency.clock.view.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.entity.ClockFocusTimeStatisticsVO;
import site.obdaza.efficiency.base.entity.Event;
import site.obdaza.efficiency.base.entity.FocusTimeStatisticsByYearVO;
import site.obdaza.efficiency.base.mvp.BaseActivity;
import site.obdaza.efficiency.clock.contract.FocusStatisticsContract;
import site.obdaza.efficiency.clock.presenter.FocusStatisticsPresenterImpl;
import site.obdaza.efficiency.widget.chart.FocusTrendChart;
import site.obdaza.efficiency.widget.chart.MonthBarChart;

/**
 * 番茄钟专注时长统计界面
 */
@Route(path = "/clock/ClockStatisticsActivity")
public class ClockStatisticsActivity extends BaseActivity implements FocusStatisticsContract.FocusStatisticsView {

    /**
     * Prompt to become a member. It is visible only while the latest result is non-VIP.
     */
    @BindView(R.id.join_member_container)
    View mJoinMemberContainer;
    /**
     * The statistics content. It is made INVISIBLE in initData, so it is hidden until the first
     * result calls updateVipVisibility.
     */
    @BindView(R.id.pzv)
    View mClockStatisticsContainer;

    private FocusStatisticsContract.FocusStatisticsPresenter presenter;

    @BindView(R.id.tv_today_focus_time)
    TextView mTodayFocusTimeTV;
    @BindView(R.id.tv_week_focus_time)
    TextView mWeekFocusTimeTV;
    /**
     * The week and total lock icons always take the opposite visibility to their figure
     * containers.
     */
    @BindView(R.id.iv_week_lock)
    ImageView mWeekLockIV;
    @BindView(R.id.tv_total_focus_time)
    TextView mTotalFocusTimeTV;
    @BindView(R.id.iv_total_lock)
    ImageView mTotalLockIV;
    @BindView(R.id.ll_total_focus_time_container)
    View mTotalFocusTimeContainer;
    @BindView(R.id.ll_week_focus_time_container)
    View mWeekFocusTimeContainer;

    // 过去7天专注时长趋势图
    @BindView(R.id.line_chart)
    LineChart mLineChart;
    /**
     * Visible next to the 7-day chart only for non-VIP results; the year chart has its own
     * counterpart below.
     */
    @BindView(R.id.ll_no_vip_container)
    View mNoVipContainer;
    @BindView(R.id.ll_no_vip_year_container)
    View mNoVipYearContainer;

    @BindView(R.id.bar_chart)
    BarChart mBarChart;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clock_statistics;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setActionBarTitle(getString(R.string.focus_time_statistics));
        mClockStatisticsContainer.setVisibility(View.INVISIBLE);
        presenter = new FocusStatisticsPresenterImpl(this);
        // Registers before the first load so that onPaySuccess can react for the whole life of the
        // screen. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        presenter.loadFocusStatistics();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, whichever thread posted it. A
     * purchase simply re-requests the statistics.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(Event.PaySuccess paySuccess) {
        if (presenter != null) {
            presenter.loadFocusStatistics();
        }
    }

    @OnClick(R.id.btn_purchase_vip)
    public void onPurchaseVipClick() {
        // Navigates by ARouter path, so this string must match the purchase screen's @Route path.
        ARouter.getInstance().build("/efficiency/PurchaseVipActivity").navigation();
    }

    @Override
    public void showFocusStatistics(ClockFocusTimeStatisticsVO statisticsVO) {
        // 判断是否是VIP
        boolean vip = statisticsVO.isVip();
        updateVipVisibility(vip);
        // Today's figure is shown for every user, printed by String.valueOf with no unit or
        // formatting.
        mTodayFocusTimeTV.setText(String.valueOf(statisticsVO.getTodayFocusTime()));
        // For VIP, the containers are shown, the locks hidden and the texts filled. Otherwise the
        // reverse happens, and the week and total texts keep whatever they held before.
        if (vip) {
            // 显示本周和总计专注时长
            mWeekFocusTimeContainer.setVisibility(View.VISIBLE);
            mWeekLockIV.setVisibility(View.GONE);
            mTotalFocusTimeContainer.setVisibility(View.VISIBLE);
            mTotalLockIV.setVisibility(View.GONE);
            mWeekFocusTimeTV.setText(String.valueOf(statisticsVO.getWeekFocusTime()));
            mTotalFocusTimeTV.setText(String.valueOf(statisticsVO.getTotalFocusTime()));
        } else {
            mWeekFocusTimeContainer.setVisibility(View.GONE);
            mWeekLockIV.setVisibility(View.VISIBLE);
            mTotalFocusTimeContainer.setVisibility(View.GONE);
            mTotalLockIV.setVisibility(View.VISIBLE);
        }
        // 展示最近7天专注时长折线图
        showLatest7DayChart(statisticsVO);
    }

    @Override
    public void showYearStatistics(FocusTimeStatisticsByYearVO timeStatisticsByYearVO) {
        boolean vip = timeStatisticsByYearVO.isVip();
        updateVipVisibility(vip);
        // A new MonthBarChart wraps the same BarChart view on every call.
        MonthBarChart monthBarChart = new MonthBarChart(mBarChart);
        if (vip) {
            mNoVipYearContainer.setVisibility(View.GONE);
        } else {
            mNoVipYearContainer.setVisibility(View.VISIBLE);
        }

        // Non-VIP results still draw the bars from the same month list, but without value labels.
        monthBarChart.setDrawValues(vip);
        monthBarChart.showData(timeStatisticsByYearVO.getMonthList());
    }

    /**
     * 显示最近7天专注时长的折线图
     */
    private void showLatest7DayChart(ClockFocusTimeStatisticsVO statisticsVO) {
        // 展示最近7天的历史统计情况
        FocusTrendChart lineChart = new FocusTrendChart(mLineChart);
        // Both branches pass the same 7-day list and label. They differ only in the non-VIP
        // container and the line color: target_color_main for VIP, widget_transparent otherwise.
        boolean isVIP = statisticsVO.isVip();
        lineChart.setDrawEnabled(isVIP);
        if (isVIP) {
            mNoVipContainer.setVisibility(View.GONE);
            lineChart.showFocusHistory(statisticsVO.getLatest7DayFocusTimeList(), getString(R.string.latest_7_day_focus_time), ContextCompat.getColor(this, R.color.target_color_main));
        } else {
            mNoVipContainer.setVisibility(View.VISIBLE);
            lineChart.showFocusHistory(statisticsVO.getLatest7DayFocusTimeList(), getString(R.string.latest_7_day_focus_time), ContextCompat.getColor(this, R.color.widget_transparent));
        }
    }

    /**
     * 更新VIP会员时的界面
     */
    private void updateVipVisibility(boolean isVip) {
        mClockStatisticsContainer.setVisibility(View.VISIBLE);
        if (!isVip) {
            mJoinMemberContainer.setVisibility(View.VISIBLE);
        } else {
            mJoinMemberContainer.setVisibility(View.GONE);
        }
    }
}
