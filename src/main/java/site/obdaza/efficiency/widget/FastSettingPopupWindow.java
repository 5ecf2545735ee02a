/*
 * Full-width popup for quick clock settings, built around one ClockSettingVO that the caller
 * supplies or that is loaded from ClockSettingStore. initView binds the views, shows the focus
 * time in the edit box with the cursor at its end, and previews the clock background as a loaded
 * image or a solid color. Minus and plus step the focus time by one and update the box. The other
 * three taps open clock screens through ARouter and then dismiss the popup.
 */
package site.obdaza.efficiency.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.config.ClockSettingStore;
import site.obdaza.efficiency.base.entity.ClockSettingVO;
import site.obdaza.efficiency.base.enums.ClockBgTypeEnum;

/**
 * Quick clock settings. Each minus or plus tap, or a typed focus time, saves the focus time at
 * once through ClockSettingStore.
 */
public class FastSettingPopupWindow extends PopupWindow {

    @BindView(R.id.et_num)
    EditText mNumET;
    @BindView(R.id.iv_thumb)
    ImageView mThumbIV;

    private Context context;

    ClockSettingVO clockSetting;

    public ClockSettingVO getClockSetting() {
        return clockSetting;
    }

    public FastSettingPopupWindow(Context context, ClockSettingVO clockSetting) {
        super(context, null);
        // clockSetting must be non-null and assigned before initView, which reads it right away.
        this.clockSetting = clockSetting;
        initView(context);
    }

    private void initView(Context context) {
        setAnimationStyle(R.style.pop_animation);

        this.context = context;
        Resources resources = this.context.getResources();
        View view = LayoutInflater.from(this.context).inflate(R.layout.fast_setting_popupwindow, null);
        ButterKnife.bind(this, view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
        // A background drawable together with outside touchable lets a touch outside the popup
        // close it.
        setBackgroundDrawable(new ColorDrawable(resources.getColor(R.color.widget_transparent)));
        setOutsideTouchable(true);

        int focus = clockSetting.getClockFocusTime();
        // The watcher is attached before the first setText, so it also sees the loaded value.
        mNumET.addTextChangedListener(new FocusTimeTextWatcher(this));
        String tomatoStr = String.valueOf(focus);
        mNumET.setText(String.valueOf(focus));
        // Puts the cursor after the last digit; for example, focus 25 gives "25" and selection 2.
        mNumET.setSelection(tomatoStr.length());

        String clockBg = clockSetting.getClockBg();
        int clockBgType = clockSetting.getClockBgType();

        // CUSTOM and NATURAL_SCENERY treat clockBg as an image source for Glide, and COLOR treats
        // it as a color string, which Color.parseColor rejects with an exception if unparsable.
        // Any other type leaves the thumbnail as it is.
        if (clockBgType == ClockBgTypeEnum.CUSTOM.getDictValue()
                || clockBgType == ClockBgTypeEnum.NATURAL_SCENERY.getDictValue()) {
            Glide.with(this.context).load(clockBg).into(mThumbIV);
        } else if (clockBgType == ClockBgTypeEnum.COLOR.getDictValue()) {
            mThumbIV.setBackgroundColor(Color.parseColor(clockBg));
        }
    }

    @OnClick(R.id.view_minus)
    public void onMinusClick() {
        int focus = clockSetting.getClockFocusTime();
        // The focus time never drops below 1 here: at 1 the tap rewrites and saves the same value,
        // while 5 becomes 4.
        if (focus > 1) {
            --focus;
        }
        String focusStr = String.valueOf(focus);
        mNumET.setText(focusStr);
        mNumET.setSelection(focusStr.length());
        clockSetting.setClockFocusTime(focus);
        ClockSettingStore.save(clockSetting);
    }

    @OnClick(R.id.view_plus)
    public void onPlusClick() {
        int focus = clockSetting.getClockFocusTime();
        // No upper bound is applied; for example, 25 becomes 26.
        ++focus;
        String focusStr = String.valueOf(focus);
        mNumET.setText(focusStr);
        mNumET.setSelection(focusStr.length());
        clockSetting.setClockFocusTime(focus);
        ClockSettingStore.save(clockSetting);
    }

    @OnClick(R.id.change_bg_container)
    public void onChangeBgClick() {
        // The current text and background fields travel as extras to the background list screen,
        // and the popup is dismissed once navigation is started.
        ARouter.getInstance().build("/clock/ClockBgListActivity")
                .withInt("CLOCK_TEXT_ENABLE_STATE", clockSetting.getClockTextEnableState())
                .withString("CLOCK_TEXT_TITLE", clockSetting.getClockTextTitle())
                .withString("CLOCK_TEXT_CONTENT", clockSetting.getClockTextContent())
                .withInt("CLOCK_BG_TYPE", clockSetting.getClockBgType())
                .withString("CLOCK_BG", clockSetting.getClockBg())
                .navigation();
        dismiss();
    }

    @OnClick(R.id.tv_efficiency_mode)
    public void onEfficiencyModeClick() {
        ARouter.getInstance().build("/clock/ClockProSettingActivity").navigation();
        dismiss();
    }

    @OnClick(R.id.tv_today_focus_time)
    public void onTodayFocusTimeClick() {
        ARouter.getInstance().build("/clock/ClockStatisticsActivity").navigation();
        dismiss();
    }


    public FastSettingPopupWindow(Context context, AttributeSet attributeSet) {
        // This constructor and the next load the stored setting instead of taking one, then build
        // the same views.
        super(context, attributeSet, -1);
        // The saved setting, as the clock shows it.
        this.clockSetting = ClockSettingStore.load();
        initView(context);
    }

    public FastSettingPopupWindow(Context context, AttributeSet attributeSet, int defStyleRes) {
        super(context, attributeSet, defStyleRes);
        this.clockSetting = ClockSettingStore.load();
        initView(context);
    }
}
