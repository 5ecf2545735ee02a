/*
 * Runs a focus and rest countdown screen. A tap on the time starts CountDownHandler, which ticks
 * once a second through the shared fields running, remainingSeconds and countDownType. At zero the
 * fragment notifies, plays a sound, vibrates and shows a dialog, then either prepares a long rest
 * or resets to a new focus period. Settings are read from ClockSettingStore when the view is set
 * up and again on each ClockSettingUpdate event. showSetting applies the background, motto text
 * and screen-on flag, and while idle the focus length.
 */
package site.obdaza.efficiency.clock.view.fragment;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.annotation.RawRes;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.utils.DateUtils;
import com.github.lanvitec.dialog.base.BaseDialog;

import com.bumptech.glide.Glide;
import com.github.lanvitec.circle.CircleView;
import com.github.lanvitec.dialog.ConfirmDialog;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.config.ClockSettingStore;
import site.obdaza.efficiency.base.entity.ClockSettingVO;
import site.obdaza.efficiency.base.entity.Event;
import site.obdaza.efficiency.base.enums.ClockBgTypeEnum;
import site.obdaza.efficiency.base.enums.ClockCountDownTypeEnum;
import site.obdaza.efficiency.base.enums.ClockEfficiencyModeEnum;
import site.obdaza.efficiency.base.enums.ClockScreenLightEnum;
import site.obdaza.efficiency.base.enums.ClockTextEnableStateEnum;
import site.obdaza.efficiency.base.mvp.BaseFragment;
import site.obdaza.efficiency.clock.contract.WhiteNoiseContract;
import site.obdaza.efficiency.clock.presenter.WhiteNoisePresenterImpl;
import site.obdaza.efficiency.main.MainActivity;
import site.obdaza.efficiency.widget.FastSettingPopupWindow;
import site.obdaza.efficiency.widget.VoicePopupWindow;

/**
 * 时钟界面
 */
public class ClockFragment extends BaseFragment implements WhiteNoiseContract.WhiteNoiseView {
    /**
     * The what value CountDownHandler checks. Each such message shows one second and queues the
     * next.
     */
    static final int MSG_UPDATE_TIME = 0;
    private static final int MSG_FINISH = 1;
    // 是否正在计时
    boolean running;
    /**
     * The focus minutes captured when the countdown starts. After a finished focus period the
     * handler reports this value, not the current setting.
     */
    int pressedMinutes;
    // 专注计数
    private static int focusCount;
    // 当前是 专注 还是 休息
    static int countDownType;
    // 计时时间，初始单位秒
    int remainingSeconds = 60;
    /**
     * Only set from remainingSeconds on reset and never decremented by the tick, so it holds the
     * full length of the current period, e.g. 25 min gives 1500.
     */
    private int totalSeconds = remainingSeconds;
    /**
     * Created when the fragment is constructed, so it uses that thread's Looper. Every tick goes
     * through it, and each reset clears its queue with removeCallbacksAndMessages(null).
     */
    Handler handler = new CountDownHandler(this);
    /**
     * Created in initView, since resetToFocus and onTimeContainerClick read the focus time through
     * getData().
     */
    WhiteNoiseContract.WhiteNoisePresenter presenter;
    @BindView(R.id.iv_main_bg)
    ImageView mainBgIV;
    @BindView(R.id.view_main_bg)
    View mainBgView;
    // 全屏标识View
    @BindView(R.id.iv_fullscreen)
    ImageView fullscreenIV;
    // 中心位置计时器
    @BindView(R.id.tv_time_count_down)
    TextView timeCountDownTV;
    @BindView(R.id.view_action)
    TextView viewActionTV;
    @BindView(R.id.view_cancel_circle)
    CircleView cancelCircleView;
    @BindView(R.id.tv_motto_desc)
    TextView mottoDescTV;
    @BindView(R.id.tv_motto_title)
    TextView mottoTitleTV;
    // 顶部视图，用于定位弹出框
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.top_action_container)
    View topActionContainer;
    //开关
    private boolean fullScreen = false;
    @BindView(R.id.rl_motto_title_container)
    View mMottoTitleContainer;
    @BindView(R.id.view_action_type)
    TextView mViewActionTypeTV;
    Vibrator vibrator;
    /**
     * Created lazily by playSound and reused after reset; releasePlayer frees it and sets it back
     * to null.
     */
    private MediaPlayer mediaPlayer;

    @TargetApi(16)
    private void showNotification() {
        Notification.Builder builder = new Notification.Builder(getContext())
                .setTicker(getString(R.string.potato_ripe))
                .setSmallIcon(R.drawable.ic_launcher_background)
                .setContentTitle(getString(R.string.potato_ripe))
                .setContentIntent(PendingIntent.getActivity(getContext(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE))
                .setWhen(System.currentTimeMillis());
        NotificationManager manager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8 a notification shows only in a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second one, so this can
            // run on every finish.
            manager.createNotificationChannel(new NotificationChannel("clock", getString(R.string.potato_ripe), NotificationManager.IMPORTANCE_HIGH));
            builder.setChannelId("clock");
        }
        // The fixed id 0 makes each finish replace the previous notification instead of adding
        // another.
        manager.notify(0, builder.build());
    }

    private void showFinishDialog() {
        if (isActive()) {
            // totalSeconds holds the full period, so this is its length in minutes, e.g. 1500
            // s gives 25.
            int minutes = totalSeconds / 60;
            ConfirmDialog.newInstance()
                    .setTitle(getString(R.string.warm_warn))
                    .setContent(String.format(getString(R.string.potato_ripe_tips_format), minutes))
                    .setConfirmText(getString(R.string.i_know))
                    .setConfirmListener(new FinishConfirmClickListener(this))
                    .show(getChildFragmentManager());
        }
    }

    final void stopSound() {
        // Stops without releasing, so playSound can reuse the same player later through reset.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Back on screen and idle (running false): reload the focus length so a changed setting
        // shows at once. A running countdown is left alone.
        if (!hidden && !running) {
            resetToFocus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!running) {
            resetToFocus();
        }
    }

    /**
     * 循环振动提醒
     */
    private void startVibrate() {
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        long[] pattern = {1000, 500}; // 停止 开启
        // Repeat index 0 restarts the pattern from its first entry, so a 1000 ms pause and a 500
        // ms buzz alternate until cancel is called on the Vibrator.
        vibrator.vibrate(pattern, 0);
    }

    /**
     * Decides what follows a finished period. Only a finished focus is counted. A long rest starts
     * when efficiency mode is on, frequency and rest time are both positive, and the count has
     * reached the frequency. Every other case returns to a fresh focus countdown.
     */
    final void onFocusFinished() {
        // A finished rest skips the count and falls through to a new focus period.
        if (countDownType == ClockCountDownTypeEnum.FOCUS.getDictValue()) {
            focusCount++;
            // Reloaded here, so a frequency changed during the countdown applies. Example: with
            // frequency 4 and rest time 15, the fourth finished focus makes focusCount 4, which
            // reaches 4, so a 15-minute rest is prepared.
            ClockSettingVO data = ClockSettingStore.load();
            if (data.getClockEfficiencyMode() == ClockEfficiencyModeEnum.ENABLE.getDictValue()) {
                int longRestCount = data.getClockLongRestFrequency();
                if (longRestCount > 0) {
                    int longRestTime = data.getClockLongRestTime();
                    if (longRestTime > 0 && focusCount >= longRestCount) {
                        // 长时间休息
                        startRest(longRestTime);
                        return;
                    }
                }
            }
        }
        // 不进行长时间休息，直接重置专注模式
        resetToFocus();
    }

    final void onCountdownFinished() {
        // Runs before the handler records focus time and picks the next period. The sound plays
        // once while the vibration repeats.
        showNotification();
        playSound(R.raw.notify_sound, false);
        startVibrate();
        showFinishDialog();
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            // A finished sound is released too.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // Nulling the field makes a second call do nothing and lets playSound build a fresh
            // player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        // A tick after this would find the views unbound and destroy the fragment a second time.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Pairs with the registration in initView. The player is released last so its sound stops
        // with the fragment.
        EventBus.getDefault().unregister(this);
        releasePlayer();
    }

    //  开始专注计时
    final void resetToFocus() {
        countDownType = ClockCountDownTypeEnum.FOCUS.getDictValue();
        viewActionTV.setText(getString(R.string.action_start_focus));
        cancelCircleView.setVisibility(View.GONE);
        // Drops any queued tick before remainingSeconds changes, so a pending message cannot keep
        // counting the old period.
        handler.removeCallbacksAndMessages(null);
        running = false;
        // Minutes become seconds, e.g. 25 gives 1500, and the display receives 1500 * 1000 =
        // 1,500,000 ms in mm:ss form.
        remainingSeconds = presenter.getData().getClockFocusTime() * 60;
        totalSeconds = remainingSeconds;
        timeCountDownTV.setText(
                (DateUtils.formatMillis(1000 * totalSeconds, "mm:ss")));
        timeCountDownTV.setTextColor(ContextCompat.getColor(getContext(),
                R.color.widget_white));
    }

    // 更换白噪音
    @OnClick(R.id.iv_change_white_noise)
    public void changeWhiteNoise() {
        // Hides the top actions first, then anchors the popup directly below topView with no
        // offset.
        setTopActionVisible(false);
        VoicePopupWindow window = new VoicePopupWindow(getActivity());
        window.setItems(presenter.getWhiteNoiseList())
                .setItemClickListener(new WhiteNoiseSelectListener(this))
                .setOnDismissListener(new PopupDismissListener(this));
        window.showAsDropDown(topView, 0, 0);
    }

    // 快速设置
    @OnClick(R.id.iv_fast_setting)
    public void fastSetting() {
        setTopActionVisible(false);
        PopupWindow window = new FastSettingPopupWindow(getActivity(), presenter.getData());
        window.setOnDismissListener(new PopupDismissRefreshListener(this));
        // Anchored under topView and 6 dp lower, converted to pixels for this screen.
        window.showAsDropDown(topView, 0, BaseDialog.dpToPx(getActivity(), 6.0F));
    }

    /**
     * Delivered on the main thread because showSetting changes views. It reloads from
     * ClockSettingStore instead of reading the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClockSettingUpdateEvent(Event.ClockSettingUpdate event) {
        // 更新显示设置内容
        showSetting(ClockSettingStore.load());
    }

    @OnClick(R.id.rl_time_container)
    public void onTimeContainerClick() {
        // Only starts from idle; taps during a countdown do nothing here. remainingSeconds is
        // whatever the last reset left, so after startRest the same tap runs the rest period.
        if (!running) {
            pressedMinutes = presenter.getData().getClockFocusTime();
            // The first tick shows the full time, sets running and schedules the next tick one
            // second later.
            handler.sendEmptyMessage(MSG_UPDATE_TIME);
            cancelCircleView.setVisibility(View.VISIBLE);
            viewActionTV.setText(getString(R.string.action_cancel_long_pressed));
            timeCountDownTV.setTextColor(
                    ContextCompat.getColor(
                            getContext(),
                            R.color.widget_btn_bg_red_normal));
        }
    }

    // 全屏显示效果
    @OnClick(R.id.iv_fullscreen)
    public void switchFullScreen() {
        FragmentActivity activity = getActivity();
        // Outside MainActivity the tap changes nothing, the fullScreen flag included.
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            if (fullScreen) {
                mainActivity.setTabVisible(true);
                fullscreenIV.setImageResource(R.drawable.main_enter_fullscreen);
            } else {
                mainActivity.setTabVisible(false);
                fullscreenIV.setImageResource(R.drawable.main_exit_fullscreen);
            }
            fullScreen = !fullScreen;
        }
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    void setTopActionVisible(boolean visible) {
        // INVISIBLE keeps the container's space, so the layout below does not shift.
        topActionContainer.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clock;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Still registered when the view is made again (back stack).
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must come before showSetting, which may call resetToFocus and so presenter.getData().
        presenter = new WhiteNoisePresenterImpl(this);
        cancelCircleView.setCircleViewActionListener(new CircleDismissListener(this));
        showSetting(ClockSettingStore.load());
        presenter.saveSetting();
    }

    // 开始休息
    private void startRest(int minutes) {
        countDownType = ClockCountDownTypeEnum.LONG_REST.getDictValue();
        // The count restarts with each long rest, so the next one needs another full run of focus
        // periods.
        focusCount = 0;
        viewActionTV.setText(getString(R.string.action_start_rest));
        cancelCircleView.setVisibility(View.GONE);
        handler.removeCallbacksAndMessages(null);
        running = false;
        // The rest does not start by itself but waits for a tap. pressedMinutes then still takes
        // the focus setting, and it is used only when a focus period ends.
        remainingSeconds = minutes * 60;
        totalSeconds = remainingSeconds;
        timeCountDownTV.setText(
                (DateUtils.formatMillis(1000 * totalSeconds, "mm:ss")));
        timeCountDownTV.setTextColor(ContextCompat.getColor(getContext(),
                R.color.widget_white));
    }

    void playSound(@RawRes Integer rawId, boolean looping) {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            } else {
                // Reset returns a used player to the idle state that setDataSource requires.
                mediaPlayer.reset();
            }
            AssetFileDescriptor afd = getContext().getResources().openRawResourceFd(rawId);
            // With no descriptor nothing plays and the player stays reset.
            if (afd == null) return;
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The player keeps its own copy of the descriptor.
            afd.close();
            mediaPlayer.setLooping(looping);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            // A failed load is only logged, and the timer flow goes on without sound.
            e.printStackTrace();
        }
    }

    @Override
    public void showSetting(ClockSettingVO data) {
        // 界面背景
        String bg = data.getClockBg();
        int bgType = data.getClockBgType();
        // Color backgrounds use the plain view, while custom and natural images load through Glide
        // into the ImageView. Any other type leaves the current background as it is.
        if (bgType != ClockBgTypeEnum.CUSTOM.getDictValue()
                && bgType != ClockBgTypeEnum.NATURAL_SCENERY.getDictValue()) {
            if (bgType == ClockBgTypeEnum.COLOR.getDictValue()) {
                mainBgIV.setVisibility(View.GONE);
                mainBgView.setVisibility(View.VISIBLE);
                // Color.parseColor throws IllegalArgumentException for a string it cannot read,
                // such as anything besides #RRGGBB, #AARRGGBB or a known color name.
                mainBgView.setBackgroundColor(Color.parseColor(bg));
            }
        } else {
            mainBgIV.setVisibility(View.VISIBLE);
            mainBgView.setVisibility(View.GONE);
            Glide.with(getContext()).load(bg).into(mainBgIV);
        }
        // 标题和内容
        if (data.getClockTextEnableState() == ClockTextEnableStateEnum.ON.getDictValue()) {
            mMottoTitleContainer.setVisibility(View.VISIBLE);
            mottoDescTV.setVisibility(View.VISIBLE);
            mottoTitleTV.setText(data.getClockTextTitle());
            mottoDescTV.setText(data.getClockTextContent());
        } else {
            mMottoTitleContainer.setVisibility(View.GONE);
            mottoDescTV.setVisibility(View.GONE);
        }
        // Skipped while running, so a settings change does not restart the current countdown; the
        // new focus length applies at the next reset.
        if (!running) {
            // 显示为专注时间
            resetToFocus();
        }
        // 是否保持常亮
        if (data.getKeepScreenLight() == ClockScreenLightEnum.ALWAYS_LIGHT.getDictValue()) {
            // The flag applies to the host activity's whole window, not only to this fragment's
            // views.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }


}
