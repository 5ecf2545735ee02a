/*
 * Drives a ClockFragment's countdown one second at a time through its package-visible fields. Each
 * MSG_UPDATE_TIME either shows the remaining time, counts down by one and queues the next message
 * on the fragment's handler, or at zero ends the period. Ending the period runs the finish
 * effects, records a finished focus and lets the fragment pick what follows.
 */
package site.obdaza.efficiency.clock.view.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import app.utils.DateUtils;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.enums.ClockCountDownTypeEnum;

class CountDownHandler extends Handler {
    final ClockFragment fragment;

    CountDownHandler(ClockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == ClockFragment.MSG_UPDATE_TIME) {
            // This is null once the view binding is undone, and the handler then tears down the
            // fragment instead of touching missing views.
            if (fragment.mViewActionTypeTV == null) {
                fragment.onDestroy();
                return;
            }
            // The value is shown before it is decremented, so 3 seconds display 00:03, 00:02 and
            // 00:01, then the next message finds 0 and finishes; a tick never shows 00:00 itself.
            if (fragment.remainingSeconds > 0) {
                fragment.mViewActionTypeTV.setVisibility(View.VISIBLE);
                if (ClockFragment.countDownType == ClockCountDownTypeEnum.FOCUS.getDictValue()) {
                    // 展示专注计时
                    fragment.mViewActionTypeTV.setText(fragment.getString(R.string.focusing));
                } else {
                    // 展示休息计时
                    fragment.mViewActionTypeTV.setText(fragment.getString(R.string.resting));
                }
                fragment.running = true;
                fragment.timeCountDownTV.setText(
                        (DateUtils.formatMillis(1000 * fragment.remainingSeconds, "mm:ss")));
                fragment.remainingSeconds--;
                fragment.handler.sendEmptyMessageDelayed(ClockFragment.MSG_UPDATE_TIME, 1000);
            } else {
                fragment.mViewActionTypeTV.setVisibility(View.INVISIBLE);
                fragment.running = false;
                fragment.onCountdownFinished();
                if (fragment.presenter != null) {
                    if (ClockFragment.countDownType == ClockCountDownTypeEnum.FOCUS.getDictValue()) {
                        fragment.presenter.updateFocusTime(fragment.pressedMinutes);
                    }
                }
                fragment.onFocusFinished();
            }
        }
    }
}
