/*
 * Connects ClockProSettingActivity to its layout. The constructor finds each @BindView field's
 * view by id under a root view and attaches click listeners for the four @OnClick methods; unbind
 * undoes both. The four clickable views are kept in fields so unbind can remove their listeners.
 * target doubles as the bound flag: the constructor sets it and the first unbind clears it.
 */
package site.obdaza.efficiency.clock.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import site.obdaza.efficiency.R;

public class ClockProSettingActivity_ViewBinding implements Unbinder {
    private ClockProSettingActivity target;

    /**
     * Views that received click listeners, held so unbind can set each listener back to null.
     */
    private View frequencyView;
    private View minusView;
    private View plusView;
    private View purchaseVipView;

    @UiThread
    public ClockProSettingActivity_ViewBinding(ClockProSettingActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClockProSettingActivity_ViewBinding(final ClockProSettingActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a click listener, or only a listener.
        View view;
        // findRequiredView throws IllegalStateException, naming the field from the description
        // string, when the id is absent under source; the AsType form also checks the class.
        target.mEnableEfficiencyModeSwitch = Utils.findRequiredViewAsType(source, R.id.clock_enable_efficiency_mode_switch, "field 'mEnableEfficiencyModeSwitch'", SwitchCompat.class);
        // One view feeds both the mLongRestFrequencyContainer field and the
        // onLongRestFrequencyClick listener, so the description names both for the error message.
        view = Utils.findRequiredView(source, R.id.rl_long_rest_frequency_container, "field 'mLongRestFrequencyContainer' and method 'onLongRestFrequencyClick'");
        target.mLongRestFrequencyContainer = view;
        frequencyView = view;
        view.setOnClickListener(new LongRestFrequencyClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_long_rest_time_minus, "field 'mLongRestTimeMinusIV' and method 'onLongRestTimeMinusClick'");
        // castView checks that the view already found is an ImageView before storing it.
        target.mLongRestTimeMinusIV = Utils.castView(view, R.id.iv_long_rest_time_minus, "field 'mLongRestTimeMinusIV'", ImageView.class);
        minusView = view;
        view.setOnClickListener(new LongRestTimeMinusClickListener(this, target));
        target.mLongRestTimeNumET = Utils.findRequiredViewAsType(source, R.id.et_long_rest_time_num, "field 'mLongRestTimeNumET'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_long_rest_time_plus, "field 'mLongRestTimePlusIV' and method 'onLongRestTimePlusClick'");
        target.mLongRestTimePlusIV = Utils.castView(view, R.id.iv_long_rest_time_plus, "field 'mLongRestTimePlusIV'", ImageView.class);
        plusView = view;
        view.setOnClickListener(new LongRestTimePlusClickListener(this, target));
        target.mJoinMemberContainer = Utils.findRequiredView(source, R.id.join_member_container, "field 'mJoinMemberContainer'");
        // The container with id pzv is bound as a plain View, so no type check applies.
        target.mProSettingContainer = Utils.findRequiredView(source, R.id.pzv, "field 'mProSettingContainer'");
        target.mLongRestTimeFrequencyTV = Utils.findRequiredViewAsType(source, R.id.tv_long_rest_time_frequency, "field 'mLongRestTimeFrequencyTV'", TextView.class);
        target.mLongRestTimeFrequencyTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_long_rest_time_frequency_title, "field 'mLongRestTimeFrequencyTitleTV'", TextView.class);
        target.mLongRestTimeTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_long_rest_time_title, "field 'mLongRestTimeTitleTV'", TextView.class);
        target.mKeepScreenLightSwitch = Utils.findRequiredViewAsType(source, R.id.clock_keep_screen_light_switch, "field 'mKeepScreenLightSwitch'", SwitchCompat.class);
        target.mKeepScreenLightTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_keep_screen_light_title, "field 'mKeepScreenLightTitleTV'", TextView.class);
        target.mMottoSwitch = Utils.findRequiredViewAsType(source, R.id.clock_enable_motto_switch, "field 'mMottoSwitch'", SwitchCompat.class);
        target.mClockTextTitleAET = Utils.findRequiredViewAsType(source, R.id.aet_clock_text_title, "field 'mClockTextTitleAET'", AppCompatEditText.class);
        target.mMottoTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_motto_title_text, "field 'mMottoTitleTextView'", TextView.class);
        target.mMottoContentTextView = Utils.findRequiredViewAsType(source, R.id.tv_motto_content_text, "field 'mMottoContentTextView'", TextView.class);
        target.mClockTextContentAET = Utils.findRequiredViewAsType(source, R.id.aet_clock_text_content, "field 'mClockTextContentAET'", AppCompatEditText.class);
        target.mIsEnableEfficiencyModeTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_is_enable_efficiency_mode_title, "field 'mIsEnableEfficiencyModeTitleTV'", TextView.class);
        target.mIsEnableMottoTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_is_enable_motto_title, "field 'mIsEnableMottoTitleTV'", TextView.class);
        // The purchase button has no field on the activity; only its listener is bound, and the
        // view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.btn_purchase_vip, "method 'onPurchaseVipClick'");
        purchaseVipView = view;
        view.setOnClickListener(new ClockProPurchaseVipClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ClockProSettingActivity target = this.target;
        // Bindings can be cleared only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field bound in the constructor, so the activity holds no views after unbind.
        target.mEnableEfficiencyModeSwitch = null;
        target.mLongRestFrequencyContainer = null;
        target.mLongRestTimeMinusIV = null;
        target.mLongRestTimeNumET = null;
        target.mLongRestTimePlusIV = null;
        target.mJoinMemberContainer = null;
        target.mProSettingContainer = null;
        target.mLongRestTimeFrequencyTV = null;
        target.mLongRestTimeFrequencyTitleTV = null;
        target.mLongRestTimeTitleTV = null;
        target.mKeepScreenLightSwitch = null;
        target.mKeepScreenLightTitleTV = null;
        target.mMottoSwitch = null;
        target.mClockTextTitleAET = null;
        target.mMottoTitleTextView = null;
        target.mMottoContentTextView = null;
        target.mClockTextContentAET = null;
        target.mIsEnableEfficiencyModeTitleTV = null;
        target.mIsEnableMottoTitleTV = null;

        // Removes the four listeners set in the constructor, each of which was built with this
        // binding and the target.
        frequencyView.setOnClickListener(null);
        frequencyView = null;
        minusView.setOnClickListener(null);
        minusView = null;
        plusView.setOnClickListener(null);
        plusView = null;
        purchaseVipView.setOnClickListener(null);
        purchaseVipView = null;
    }
}
