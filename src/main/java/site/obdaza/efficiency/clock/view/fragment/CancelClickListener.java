package site.obdaza.efficiency.clock.view.fragment;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final ClockFragment meClockFragment;
    CancelClickListener(ClockFragment clockFragment) {
        meClockFragment = clockFragment;
    }

    @Override
    public void onClick(View v) {
        meClockFragment.stopSound();
        // The vibrator may be absent, so it is cancelled only when present.
        if (meClockFragment.vibrator != null) {
            meClockFragment.vibrator.cancel();
        }
    }
}
