/*
 * Click handler that silences the ClockFragment alert: it stops the sound first, then cancels
 * vibration if the fragment holds a vibrator.
 */
package site.obdaza.efficiency.clock.view.fragment;

import android.view.View;

class FinishConfirmClickListener implements View.OnClickListener {
    final ClockFragment meClockFragment;
    FinishConfirmClickListener(ClockFragment clockFragment) {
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
