/*
 * Runs the resend-code countdown on the login screen; once the activity stops being active, no
 * further message is scheduled and the countdown halts.
 */
package site.obdaza.efficiency.personal.view;

import android.os.Handler;
import android.os.Message;

import site.obdaza.efficiency.R;

class LoginCountdownHandler extends Handler {
	final LoginActivity activity;

	LoginCountdownHandler(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (activity.isActive()) {
			if (activity.countdown == 0) {
				activity.mTvCodeTips.setEnabled(true);
				activity.mTvCodeTips.setText(activity.getString(R.string.send_code));
				activity.countdown = 60;
			} else {
				// Ticks once per second until the code can be sent again
				activity.mTvCodeTips.setEnabled(false);
				// Post-decrement shows the value and then lowers it, so from 60 the label reads 60
				// down to 1 before the zero branch re-enables it.
				activity.mTvCodeTips.setText(String.format(activity.getString(R.string.login_countdown_format), activity.countdown--));
				sendEmptyMessageDelayed(0, 1000);
			}
		}
	}
}
