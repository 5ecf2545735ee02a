/*
 * Shows one target in detail: a month calendar with clock-in days marked in the target's colour,
 * monthly progress counts, and totals with the latest history entry. initData reads the fields
 * injected from the route extras and starts two presenter loads. The presenter answers through
 * showCalendar and showTotal, and through onTargetDeleted or onTargetStopped after a choice in the
 * pull-down menu. The edit and history screens get the same TARGET_SETTING_ID, and the history
 * screen also gets the title, image and colour extras.
 */
package site.obdaza.efficiency.target.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.github.lanvitec.circle.ERoundView;
import com.github.lanvitec.progress.EProgress;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import com.github.lanvitec.network.http.support.CollectionUtils;
import com.github.lanvitec.dialog.base.BaseDialog;
import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.entity.Event;
import site.obdaza.efficiency.base.entity.TargetHistoryVO;
import site.obdaza.efficiency.base.entity.TargetStatisticsCalendarVO;
import site.obdaza.efficiency.base.entity.TargetStatisticsTotalVO;
import site.obdaza.efficiency.base.mvp.BaseActivity;
import site.obdaza.efficiency.target.contract.TargetContract;
import site.obdaza.efficiency.target.TargetSettingPresenter;
import site.obdaza.efficiency.widget.PullDownPopupWindow;

/**
 * Other screens reach this activity by this path string, so it must match the strings they pass to
 * build.
 */
@Route(path = "/target/TargetDetailActivity")
public class TargetDetailActivity extends BaseActivity implements TargetContract.TargetStatisticsView {

    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.tv_target_calendar_date)
    TextView mTvCalendarDate;
    @BindView(R.id.tv_target_stat_date)
    TextView mTvStatDate;
    @BindView(R.id.pb_target)
    EProgress mEProgress;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.tv_target_plan)
    TextView mTvTargetPlan;
    @BindView(R.id.tv_target_clockin)
    TextView mTvTargetClockin;
    @BindView(R.id.tv_target_missing)
    TextView mTvTargetMissing;
    @BindView(R.id.tv_log_date)
    TextView mTvLogDate;
    @BindView(R.id.tv_log_content)
    TextView mTvLogContent;
    @BindView(R.id.tv_target_create)
    TextView mTvTargetCreate;
    @BindView(R.id.tv_target_totalday)
    TextView mTvTargetTotalDay;
    @BindView(R.id.tv_target_joinday)
    TextView mTvTargetJoinDay;
    @BindView(R.id.view_mark)
    ImageView mIvMark;
    @BindView(R.id.view_markbg)
    ERoundView mViewMarkBg;
    @BindView(R.id.iv_target_more)
    View mTargetMoreIV;
    @BindView(R.id.ll_latest_history_container)
    View mLatestHistoryContainer;
    @BindView(R.id.tv_empty_history_tips)
    TextView mEmptyHistoryTipsTV;
    @BindView(R.id.ll_right_container)
    View mRightContainer;

    /**
     * The autowired fields are written directly by the injector from the extras with these key
     * names; any key a sender leaves out gives null here.
     */
    @Autowired(name = "TARGET_SETTING_ID")
    String targetSettingId;
    @Autowired(name = "KEY_TITLE")
    String title;
    @Autowired(name = "KEY_IMAGE_URL")
    String imageUrl;
    /**
     * Hex colour string. It goes to ERoundView.setColor and through Color.parseColor in
     * showCalendar, which throws IllegalArgumentException if the value is null or not a valid
     * colour string.
     */
    @Autowired(name = "KEY_STRING")
    String colorHex;
    @Autowired(name = "IS_FINISH")
    boolean isFinish;
    TargetContract.TargetStatisticsPresenter presenter;

    @Override
    protected int getActionBarLayout() {
        return R.layout.actionbar_target;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_target_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitleText(title);
        // A finished target hides the right-side container. onTargetStopped applies the same rule
        // after stopping.
        mRightContainer.setVisibility(isFinish ? View.GONE : View.VISIBLE);
        // The calendar's current year and month feed both header strings and the statistics
        // period. A month of 3 produces "<year>/3" with no zero padding.
        int curYear = mCalendarView.getCurYear();
        int curMonth = mCalendarView.getCurMonth();
        mTvCalendarDate.setText(getString(R.string.clockin_calendar, curYear, curMonth));
        mTvStatDate.setText(getString(R.string.clockin_stat, curYear, curMonth));
        mCalendarView.setOnMonthChangeListener(new CalendarMonthListener(this));
        Glide.with(this).load(imageUrl).into(mIvMark);
        mViewMarkBg.setStrokeEnabled(true);
        mViewMarkBg.setColor(colorHex);
        // The two loads are independent; their results come back through showCalendar and
        // showTotal, in no order this class relies on.
        presenter = new TargetSettingPresenter(this);
        presenter.loadStatistics(targetSettingId, curYear + "/" + curMonth);
        presenter.loadTotal(targetSettingId);
    }

    @OnClick(R.id.view_log_all)
    public void logAllAction() {
        // Only the display data and the id are forwarded; isFinish is not passed to the history
        // screen.
        ARouter.getInstance().build("/target/TargetHistoryActivity")
                .withString("TARGET_SETTING_ID", targetSettingId)
                .withString("KEY_TITLE", title)
                .withString("KEY_IMAGE_URL", imageUrl)
                .withString("KEY_STRING", colorHex)
                .navigation();
    }

    @OnClick(R.id.iv_target_edit)
    public void onTargetEditClick() {
        ARouter.getInstance().build("/target/EditTargetActivity")
                .withString("TARGET_SETTING_ID", targetSettingId)
                .navigation();
    }

    @OnClick(R.id.iv_target_more)
    public void onTargetMoreClick() {
        // The popup is anchored under the more icon and shifted up by 8dp through the negative y
        // offset.
        PullDownPopupWindow
                .create(this)
                .setDeleteListener(new DeleteTargetClickListener(this))
                .setStopListener(new StopTargetClickListener(this))
                .showAsDropDown(mTargetMoreIV, 0, -BaseDialog.dpToPx(getContext(), 8.0F));
    }

    @Override
    public void showCalendar(TargetStatisticsCalendarVO vo) {
        List<String> calHistoryList = vo.getTargetDayList();
        // A null or empty day list skips the marking but still updates the progress and count
        // views below.
        if (!CollectionUtils.isEmpty(calHistoryList)) {
            for (String dateStr : calHistoryList) {
                // Each entry is split on "-" into year, month and day. parseInt drops leading
                // zeros, so a part "05" becomes 5. Fewer than three parts throws
                // ArrayIndexOutOfBoundsException, and a non-numeric part throws
                // NumberFormatException.
                String[] split = dateStr.split("-");
                Calendar calendar = new Calendar();
                calendar.setYear(Integer.parseInt(split[0]));
                calendar.setMonth(Integer.parseInt(split[1]));
                calendar.setDay(Integer.parseInt(split[2]));
                calendar.setSchemeColor(Color.parseColor(colorHex));
                mCalendarView.addSchemeDate(calendar);
            }
        }

        // The percentage value is shown with a "%" suffix and also drives the progress bar in the
        // target colour.
        mTvProgress.setText(vo.getTargetStatisticsPercent() + "%");
        mEProgress.setProgress(vo.getTargetStatisticsPercent(), Color.parseColor(colorHex));
        // The planned count uses the month-day string format; the missed and clocked-in counts use
        // the plain day format.
        mTvTargetPlan.setText(getString(R.string.clockin_monthday_format, vo.getTargetPlanDay()));
        mTvTargetMissing.setText(getString(R.string.clockin_day_format, vo.getTargetMissDay()));
        mTvTargetClockin.setText(getString(R.string.clockin_day_format, vo.getTargetDay()));
    }

    @Override
    public void showTotal(TargetStatisticsTotalVO vo) {
        TargetHistoryVO history = vo.getTargetHistoryLatest();
        // The two visibility settings are always set together, so only one of the history
        // container and the empty-history tip shows at a time.
        if (history == null) {
            mLatestHistoryContainer.setVisibility(View.GONE);
            mEmptyHistoryTipsTV.setVisibility(View.VISIBLE);
        } else {
            mLatestHistoryContainer.setVisibility(View.VISIBLE);
            mEmptyHistoryTipsTV.setVisibility(View.GONE);
            mTvLogDate.setText(history.getTargetHistoryDate());
            mTvLogContent.setText(history.getTargetHistoryDesc());
        }
        mTvTargetCreate.setText(vo.getCreateTime());
        mTvTargetTotalDay.setText(getString(R.string.clockin_day_format, vo.getTargetTotalDay()));
        mTvTargetJoinDay.setText(getString(R.string.clockin_day_format, vo.getJoinDay()));
    }

    @Override
    public void onTargetDeleted() {
        // The success text goes through showError, the base class's message display. The
        // SaveTargetSuccess event is posted before finish so EventBus subscribers hear about the
        // deletion.
        showError(getString(R.string.delete_target_success));
        EventBus.getDefault().post(new Event.SaveTargetSuccess());
        finish();
    }

    @Override
    public void onTargetStopped() {
        // The screen stays open. isFinish becomes true and the right-side container is hidden by
        // the same rule initData uses, and subscribers get the same SaveTargetSuccess event as
        // after a delete.
        showError(getString(R.string.stop_target_success));
        isFinish = true;
        mRightContainer.setVisibility(isFinish ? View.GONE : View.VISIBLE);
        EventBus.getDefault().post(new Event.SaveTargetSuccess());
    }
}
