/*
 * Applies a white noise choice made in the horizontal voice list. It stores the chosen id in
 * preferences under SELECTED_ID_KEY and starts or stops sound on the clock fragment.
 */
package site.obdaza.efficiency.clock.view.fragment;

import app.utils.PrefsUtils;

import site.obdaza.efficiency.base.entity.WhiteNoiseItemVO;
import site.obdaza.efficiency.clock.view.adapter.VoiceHorizontalListAdapter;

class WhiteNoiseSelectListener implements VoiceHorizontalListAdapter.OnItemClickListener {
    final ClockFragment meClockFragment;
    WhiteNoiseSelectListener(ClockFragment clockFragment) {
        meClockFragment = clockFragment;
    }

    @Override
    public void onItemClick(WhiteNoiseItemVO itemVO, int position) {
        // An id of 0 is treated as the no-sound entry: playback stops and 0 is stored as the
        // selection.
        if (itemVO.getId() == 0L) {
            meClockFragment.stopSound();

            PrefsUtils.putLong(meClockFragment.getContext(), PrefsUtils.SELECTED_ID_KEY, 0L);
        } else {
            // The id is written before playback starts. The item's voice resource is then played
            // with the flag set to true.
            PrefsUtils.putLong(meClockFragment.getContext(), PrefsUtils.SELECTED_ID_KEY, itemVO.getId());

            meClockFragment.playSound(itemVO.getVoiceResId(), true);
        }
    }
}
