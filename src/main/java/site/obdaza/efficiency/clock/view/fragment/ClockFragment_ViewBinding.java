/*
 * Connects the fragment's fields and click methods to its inflated view tree. The constructor
 * looks up each view by id, stores it in the fragment's package-visible fields, and attaches a
 * listener object to each of the four clickable views, which it keeps for later. unbind reverses
 * this by nulling the fragment's fields and detaching those listeners, and it may run only once
 * per binding.
 */
package site.obdaza.efficiency.clock.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lanvitec.circle.CircleView;

import site.obdaza.efficiency.R;

public class ClockFragment_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind, which checks it to refuse a second call.
     */
    private ClockFragment target;

    /**
     * These clickable views are kept only so unbind can detach their listeners.
     */
    private View fullscreenClickView;
    private View fastSettingView;
    private View whiteNoiseView;
    private View timeContainerView;

    @UiThread
    public ClockFragment_ViewBinding(final ClockFragment target, View source) {
        this.target = target;

        // The Utils lookups throw IllegalStateException with the given field or method text when
        // the id is missing, or for the typed form when the view has another class, so a layout
        // mismatch fails at bind time.
        target.mainBgIV = Utils.findRequiredViewAsType(source,
                R.id.iv_main_bg, "field 'mainBgIV'", ImageView.class);
        target.mainBgView = Utils.findRequiredView(source,
                R.id.view_main_bg, "field 'mainBgView'");
        View view;
        // iv_fullscreen is both a bound field and a click target. It is found untyped first, then
        // cast, and the same view gets the listener.
        view = Utils.findRequiredView(source, R.id.iv_fullscreen, "field " +
                "'fullscreenIV' and method 'switchFullScreen'");
        target.fullscreenIV = Utils.castView(view,
                R.id.iv_fullscreen, "field 'fullscreenIV'", ImageView.class);
        fullscreenClickView = view;
        view.setOnClickListener(new FullScreenClickListener(this, target));

        target.timeCountDownTV = Utils.findRequiredViewAsType(source,
                R.id.tv_time_count_down, "field 'timeCountDownTV'", TextView.class);
        target.viewActionTV = Utils.findRequiredViewAsType(source,
                R.id.view_action, "field 'viewActionTV'", TextView.class);
        target.cancelCircleView = Utils.findRequiredViewAsType(source,
                R.id.view_cancel_circle, "field 'cancelCircleView'", CircleView.class);
        target.mottoDescTV = Utils.findRequiredViewAsType(source,
                R.id.tv_motto_desc, "field 'mottoDescTV'", TextView.class);
        target.mottoTitleTV = Utils.findRequiredViewAsType(source,
                R.id.tv_motto_title, "field 'mottoTitleTV'", TextView.class);
        target.topView = Utils.findRequiredView(source,
                R.id.top_view, "field 'topView'");
        target.topActionContainer = Utils.findRequiredView(source,
                R.id.top_action_container, "field 'topActionContainer'");
        target.mMottoTitleContainer = Utils.findRequiredView(source,
                R.id.rl_motto_title_container, "field 'mMottoTitleContainer'");
        target.mViewActionTypeTV = Utils.findRequiredViewAsType(source,
                R.id.view_action_type, "field 'mViewActionTypeTV'", TextView.class);
        // Fast setting, white noise and the time container are click-only: no fragment field
        // receives them, only the saved reference used by unbind.
        view = Utils.findRequiredView(source,
                R.id.iv_fast_setting, "method 'fastSetting'");
        fastSettingView = view;
        view.setOnClickListener(new FastSettingClickListener(this, target));
        view = Utils.findRequiredView(source,
                R.id.iv_change_white_noise, "method 'changeWhiteNoise'");
        whiteNoiseView = view;
        view.setOnClickListener(new WhiteNoiseClickListener(this, target));
        view = Utils.findRequiredView(source,
                R.id.rl_time_container, "method 'onTimeContainerClick'");
        timeContainerView = view;
        view.setOnClickListener(new TimeContainerClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ClockFragment target = this.target;
        // A second unbind fails here instead of touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // CountDownHandler detects the cleared mViewActionTypeTV and stops ticking.
        target.mainBgIV = null;
        target.mainBgView = null;
        target.fullscreenIV = null;
        target.timeCountDownTV = null;
        target.viewActionTV = null;
        target.cancelCircleView = null;
        target.mottoDescTV = null;
        target.mottoTitleTV = null;
        target.topView = null;
        target.topActionContainer = null;
        target.mMottoTitleContainer = null;
        target.mViewActionTypeTV = null;

        // Listeners are detached before the references are dropped, so the views stop referring to
        // listener objects built with this binding and the fragment.
        fullscreenClickView.setOnClickListener(null);
        fullscreenClickView = null;
        fastSettingView.setOnClickListener(null);
        fastSettingView = null;
        whiteNoiseView.setOnClickListener(null);
        whiteNoiseView = null;
        timeContainerView.setOnClickListener(null);
        timeContainerView = null;
    }
}
