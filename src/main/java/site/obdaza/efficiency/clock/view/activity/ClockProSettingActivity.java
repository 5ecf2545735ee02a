/*
 * Screen for the members-only clock settings: efficiency mode with its long-rest time and
 * frequency, keep-screen-light, and a motto title and text. On start it hides the settings,
 * registers on the EventBus and asks the presenter for user info. The presenter's showVipState
 * call, or a PaySuccess event, then runs applyProState. That either greys everything out and shows
 * the join-member panel, or loads ClockSettingStore and fills the controls. Long-rest changes are
 * written to the store on each tap, while motto text is written only by saveClockText, which then
 * calls presenter.saveSetting.
 */
package site.obdaza.efficiency.clock.view.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.utils.KeyboardUtils;
import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.config.ClockSettingStore;
import site.obdaza.efficiency.base.entity.ClockSettingVO;
import site.obdaza.efficiency.base.entity.Event;
import site.obdaza.efficiency.base.enums.ClockEfficiencyModeEnum;
import site.obdaza.efficiency.base.enums.ClockScreenLightEnum;
import site.obdaza.efficiency.base.enums.ClockTextEnableStateEnum;
import site.obdaza.efficiency.base.mvp.BaseActivity;
import site.obdaza.efficiency.clock.contract.ClockRemindContract;
import site.obdaza.efficiency.clock.presenter.ClockRemindPresenterImpl;

/**
 * 闹钟专业模式设置
 */
@Route(path = "/clock/ClockProSettingActivity")
public class ClockProSettingActivity extends BaseActivity
        implements ClockRemindContract.ClockRemindView {

    /**
     * Settings loaded from ClockSettingStore. It is assigned only in the member branch of
     * applyProState, so it stays null for non-members, whose long-rest views that read it are
     * disabled in that branch.
     */
    ClockSettingVO clockSetting;

    @BindView(R.id.clock_enable_efficiency_mode_switch)
    SwitchCompat mEnableEfficiencyModeSwitch;
    @BindView(R.id.rl_long_rest_frequency_container)
    View mLongRestFrequencyContainer;
    @BindView(R.id.tv_long_rest_time_frequency)
    TextView mLongRestTimeFrequencyTV;
    @BindView(R.id.tv_long_rest_time_frequency_title)
    TextView mLongRestTimeFrequencyTitleTV;
    @BindView(R.id.iv_long_rest_time_minus)
    ImageView mLongRestTimeMinusIV;
    @BindView(R.id.et_long_rest_time_num)
    EditText mLongRestTimeNumET;
    @BindView(R.id.iv_long_rest_time_plus)
    ImageView mLongRestTimePlusIV;
    /**
     * Join-member panel, shown for non-members and hidden once the member state is applied.
     */
    @BindView(R.id.join_member_container)
    View mJoinMemberContainer;
    /**
     * Root of all pro settings, kept hidden from initData until applyProState has chosen between
     * enabled and greyed controls.
     */
    @BindView(R.id.pzv)
    View mProSettingContainer;
    @BindView(R.id.tv_long_rest_time_title)
    TextView mLongRestTimeTitleTV;
    @BindView(R.id.clock_keep_screen_light_switch)
    SwitchCompat mKeepScreenLightSwitch;
    @BindView(R.id.tv_keep_screen_light_title)
    TextView mKeepScreenLightTitleTV;
    @BindView(R.id.clock_enable_motto_switch)
    SwitchCompat mMottoSwitch;
    @BindView(R.id.aet_clock_text_title)
    AppCompatEditText mClockTextTitleAET;
    @BindView(R.id.tv_motto_title_text)
    TextView mMottoTitleTextView;
    @BindView(R.id.tv_motto_content_text)
    TextView mMottoContentTextView;
    @BindView(R.id.aet_clock_text_content)
    AppCompatEditText mClockTextContentAET;
    @BindView(R.id.tv_is_enable_efficiency_mode_title)
    TextView mIsEnableEfficiencyModeTitleTV;
    @BindView(R.id.tv_is_enable_motto_title)
    TextView mIsEnableMottoTitleTV;

    /**
     * Created in initData with this view. loadUserInfo answers through showVipState, and the
     * presenter also supplies the frequency picker options and the final save.
     */
    ClockRemindContract.ClockRemindPresenter presenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_clock_pro_setting;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setActionBarTitle(getString(R.string.efficiency_pro_setting));
        // Stays hidden until showVipState or a PaySuccess event runs applyProState.
        mProSettingContainer.setVisibility(View.GONE);
        // Registered before the user-info request so a PaySuccess posted while this screen is open
        // reaches onPaySuccess; it is balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        presenter = new ClockRemindPresenterImpl(this);
        presenter.loadUserInfo();
    }

    /**
     * Presenter callback after loadUserInfo. All layout work lives in applyProState so
     * onPaySuccess can reuse it with true.
     */
    @Override
    public void showVipState(boolean isPro) {
        applyProState(isPro);
    }


    /**
     * Makes the settings visible and sets every control for the given membership. Non-members get
     * disabled, E7E7E7-grey controls and the join panel, with no save action. Members get the save
     * action, listeners and values from ClockSettingStore. Running it again with true, as
     * onPaySuccess does, reloads clockSetting and replaces the listeners.
     */
    private void applyProState(boolean isPro) {
        mProSettingContainer.setVisibility(View.VISIBLE);
        if (!isPro) {
            mJoinMemberContainer.setVisibility(View.VISIBLE);
            // 提醒模式方式
            mEnableEfficiencyModeSwitch.setEnabled(false);
            mIsEnableEfficiencyModeTitleTV.setTextColor(ContextCompat.getColor(this, R.color.color_E7E7E7));
            // 长休息
            setLongRestEnabled(false);
            // 励志语句
            mIsEnableMottoTitleTV.setTextColor(ContextCompat.getColor(this, R.color.color_E7E7E7));

            mMottoSwitch.setEnabled(false);
            // 励志内容
            setClockTextEnabled(false);
        } else {
            // The save action is added only for members; its click listener is built with this
            // activity.
            setRightTextAction(getString(R.string.clockin_title_save), new ClockProSettingClickListener(this));
            mJoinMemberContainer.setVisibility(View.GONE);
            // 设置提醒方式
            mEnableEfficiencyModeSwitch.setEnabled(true);
            mIsEnableEfficiencyModeTitleTV.setTextColor(ContextCompat.getColor(this, R.color.color_1D1D1D));
            // The listener is attached before setChecked below. SwitchCompat calls it whenever the
            // checked state actually changes, so loading a stored "on" value also reaches it.
            mEnableEfficiencyModeSwitch.setOnCheckedChangeListener(new ClockEfficiencyModeCheckListener(this));

            clockSetting = ClockSettingStore.load();
            boolean isEnableEfficiencyMode;
            // Only the ENABLE dict value counts as on; any other stored value leaves the switch
            // off.
            if (clockSetting.getClockEfficiencyMode() == ClockEfficiencyModeEnum.ENABLE.getDictValue()) {
                isEnableEfficiencyMode = true;
            } else {
                isEnableEfficiencyMode = false;
            }
            mEnableEfficiencyModeSwitch.setChecked(isEnableEfficiencyMode);
            // 长休息
            String longRestTime = String.valueOf(clockSetting.getClockLongRestTime());
            mLongRestTimeNumET.setText(longRestTime);
            // Places the cursor after the number, e.g. text "5" gets selection 1.
            mLongRestTimeNumET.setSelection(longRestTime.length());
            mLongRestTimeFrequencyTV.setText(
                    String.format(getString(R.string.format_long_rest_frequency), clockSetting.getClockLongRestFrequency()));
            // The long-rest controls, and the keep-screen-light switch with them, follow the
            // efficiency-mode value just loaded.
            setLongRestEnabled(isEnableEfficiencyMode);
            // 启用保持屏幕常亮
            mKeepScreenLightSwitch.setChecked(clockSetting.getKeepScreenLight() == ClockScreenLightEnum.ALWAYS_LIGHT.getDictValue());
            mKeepScreenLightSwitch.setOnCheckedChangeListener(new ClockScreenLightCheckListener(this));
            // 启用励志语句
            mIsEnableMottoTitleTV.setTextColor(ContextCompat.getColor(this, R.color.color_1D1D1D));
            mMottoSwitch.setEnabled(true);
            mMottoSwitch.setOnCheckedChangeListener(new ClockProSettingSwitchListener(this));
            // The motto switch and both text fields turn on together only for the ON dict value;
            // any other value means off.
            if (clockSetting.getClockTextEnableState() == ClockTextEnableStateEnum.ON.getDictValue()) {
                mMottoSwitch.setChecked(true);
                setClockTextEnabled(true);
            } else {
                mMottoSwitch.setChecked(false);
                setClockTextEnabled(false);
            }
            String clockTextTitle = clockSetting.getClockTextTitle();
            // An empty or null stored title leaves the field as it is instead of clearing it;
            // content below works the same way.
            if (!TextUtils.isEmpty(clockTextTitle)) {
                mClockTextTitleAET.setText(clockTextTitle);
                mClockTextTitleAET.setSelection(clockTextTitle.length());
            }
            String clockTextContent = clockSetting.getClockTextContent();
            if (!TextUtils.isEmpty(clockTextContent)) {
                mClockTextContentAET.setText(clockTextContent);
                mClockTextContentAET.setSelection(clockTextContent.length());
            }
        }
    }


    /**
     * Opens a single-column picker filled with the presenter's options, preselecting the stored
     * frequency. The stored value therefore acts as a position in that list, e.g. 2 selects the
     * third option. The chosen option is handled by LongRestFrequencyPickerListener.
     */
    @OnClick(R.id.rl_long_rest_frequency_container)
    public void onLongRestFrequencyClick() {
        OptionsPickerView frequencyPicker = new OptionsPickerBuilder(this,
                new LongRestFrequencyPickerListener(this))
                .setOutSideCancelable(true)
                .build();
        frequencyPicker.setPicker(presenter.getRemindOptions(), null, null);
        frequencyPicker.setSelectOptions(clockSetting.getClockLongRestFrequency());
        frequencyPicker.show();
        // Hides the keyboard that the long-rest time field may have opened, so it does not cover
        // the picker.
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Lowers the long-rest time by one, stopping at 0: a stored 0 stays 0 and is still re-saved.
     * The field and the store are updated together, so no save tap is needed.
     */
    @OnClick(R.id.iv_long_rest_time_minus)
    public void onLongRestTimeMinusClick() {
        int oldValue = clockSetting.getClockLongRestTime();
        if (oldValue > 0) {
            oldValue--;
        }
        String longRestTime = String.valueOf(oldValue);
        mLongRestTimeNumET.setText(longRestTime);
        mLongRestTimeNumET.setSelection(longRestTime.length());
        clockSetting.setClockLongRestTime(oldValue);
        ClockSettingStore.save(clockSetting);
    }

    /**
     * Raises the count by one with no upper bound, e.g. 25 becomes 26, and writes it to
     * ClockSettingStore at once. It counts from clockSetting, not from text typed into the field.
     */
    @OnClick(R.id.iv_long_rest_time_plus)
    public void onLongRestTimePlusClick() {
        int oldValue = clockSetting.getClockLongRestTime();
        oldValue++;
        String longRestTime = String.valueOf(oldValue);
        mLongRestTimeNumET.setText(longRestTime);
        mLongRestTimeNumET.setSelection(longRestTime.length());
        clockSetting.setClockLongRestTime(oldValue);
        ClockSettingStore.save(clockSetting);
    }


    /**
     * Presenter callback after saveSetting. It shows the success tip through showError and posts
     * ClockSettingUpdate for EventBus subscribers.
     */
    @Override
    public void showSaveSuccess() {
        showError(getString(R.string.save_success_tips));
        EventBus.getDefault().post(new Event.ClockSettingUpdate());
    }


    /**
     * Validates and stores the motto text, then asks the presenter to save. With the switch on, an
     * empty title or content shows a prompt and returns before anything is stored. With it off,
     * title and content are stored as empty strings with state OFF. A fresh ClockSettingVO from
     * the store is changed instead of clockSetting, so other saved values such as long-rest time
     * are kept.
     */
    final void saveClockText() {
        boolean isShowMotto = mMottoSwitch.isChecked();
        String clockTextTitle = "";
        String clockTextContent = "";
        if (isShowMotto) {
            Editable titleInput = mClockTextTitleAET.getText();
            // getText may return null; a null input stays "" and so fails the empty check.
            if (titleInput != null) {
                clockTextTitle = titleInput.toString();
            }
            if (TextUtils.isEmpty(clockTextTitle)) {
                showError(getString(R.string.please_input_clock_setting_text_title));
                return;
            }
            Editable contentInput = mClockTextContentAET.getText();
            if (contentInput != null) {
                clockTextContent = contentInput.toString();
            }
            if (TextUtils.isEmpty(clockTextContent)) {
                showError(getString(R.string.please_input_clock_setting_text_content));
                return;
            }
        }
        int clockTextEnableState;
        if (isShowMotto) {
            clockTextEnableState = ClockTextEnableStateEnum.ON.getDictValue();
        } else {
            clockTextEnableState = ClockTextEnableStateEnum.OFF.getDictValue();
        }

        ClockSettingVO localClockSetting = ClockSettingStore.load();
        localClockSetting.setClockTextEnableState(clockTextEnableState);
        localClockSetting.setClockTextTitle(clockTextTitle);
        localClockSetting.setClockTextContent(clockTextContent);
        ClockSettingStore.save(localClockSetting);
        presenter.saveSetting();
    }


    /**
     * Enables or greys the long-rest frequency, the time stepper and the keep-screen-light switch
     * together. When enabled, titles turn 333333 and values 666666; when disabled, all turn
     * E7E7E7. Disabled views take no clicks, so the long-rest handlers do not fire while off.
     */
    void setLongRestEnabled(boolean isEnabled) {
        mLongRestFrequencyContainer.setEnabled(isEnabled);
        mLongRestTimeMinusIV.setEnabled(isEnabled);
        mLongRestTimeNumET.setEnabled(isEnabled);
        mLongRestTimePlusIV.setEnabled(isEnabled);
        mKeepScreenLightSwitch.setEnabled(isEnabled);
        if (isEnabled) {
            mLongRestTimeFrequencyTitleTV.setTextColor(ContextCompat.getColor(this, R.color.widget_text_333333));
            mLongRestTimeTitleTV.setTextColor(ContextCompat.getColor(this, R.color.widget_text_333333));
            mLongRestTimeNumET.setTextColor(ContextCompat.getColor(this, R.color.widget_text_666666));
            mLongRestTimeFrequencyTV.setTextColor(ContextCompat.getColor(this, R.color.widget_text_666666));
            mKeepScreenLightTitleTV.setTextColor(ContextCompat.getColor(this, R.color.widget_text_333333));
        } else {
            mLongRestTimeFrequencyTitleTV.setTextColor(ContextCompat.getColor(this, R.color.color_E7E7E7));
            mLongRestTimeTitleTV.setTextColor(ContextCompat.getColor(this, R.color.color_E7E7E7));
            mLongRestTimeNumET.setTextColor(ContextCompat.getColor(this, R.color.color_E7E7E7));
            mLongRestTimeFrequencyTV.setTextColor(ContextCompat.getColor(this, R.color.color_E7E7E7));
            mKeepScreenLightTitleTV.setTextColor(ContextCompat.getColor(this, R.color.color_E7E7E7));
        }
    }


    /**
     * Enables or greys the motto title and content fields along with their labels, swapping the
     * stroke background between the black and disabled shapes.
     */
    void setClockTextEnabled(boolean isEnabled) {
        mClockTextTitleAET.setEnabled(isEnabled);
        mClockTextContentAET.setEnabled(isEnabled);
        if (isEnabled) {
            mMottoTitleTextView.setTextColor(ContextCompat.getColor(this, R.color.color_1D1D1D));
            mMottoContentTextView.setTextColor(ContextCompat.getColor(this, R.color.color_1D1D1D));
            mClockTextTitleAET.setTextColor(ContextCompat.getColor(this, R.color.widget_text_333333));
            mClockTextTitleAET.setBackgroundResource(R.drawable.shape_stroke_black_m);
            mClockTextContentAET.setTextColor(ContextCompat.getColor(this, R.color.widget_text_333333));
            mClockTextContentAET.setBackgroundResource(R.drawable.shape_stroke_black_m);
        } else {
            mMottoTitleTextView.setTextColor(ContextCompat.getColor(this, R.color.color_E7E7E7));
            mMottoContentTextView.setTextColor(ContextCompat.getColor(this, R.color.color_E7E7E7));
            mClockTextTitleAET.setTextColor(ContextCompat.getColor(this, R.color.color_E7E7E7));
            mClockTextTitleAET.setBackgroundResource(R.drawable.shape_stroke_disable_m);
            mClockTextContentAET.setTextColor(ContextCompat.getColor(this, R.color.color_E7E7E7));
            mClockTextContentAET.setBackgroundResource(R.drawable.shape_stroke_disable_m);
        }
    }


    /**
     * Navigates by ARouter route path; no result is read back here.
     */
    @OnClick(R.id.btn_purchase_vip)
    public void onPurchaseVipClick() {
        ARouter.getInstance()
                .build("/efficiency/PurchaseVipActivity")
                .navigation();
    }

    /**
     * Runs on the main thread because it changes views, and switches to the member layout without
     * asking the presenter again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(Event.PaySuccess paySuccess) {
        applyProState(true);
    }

    /**
     * Unregisters so the bus stops holding this destroyed activity and no longer delivers
     * PaySuccess to its released views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
