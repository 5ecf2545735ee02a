/*
 * Toggles one frequency choice in the editor. The index is fixed when the listener is built, so
 * each frequency view needs its own instance.
 */
package site.obdaza.efficiency.target.view;

import android.view.View;

class EditTargetFreqClickListener implements View.OnClickListener {
    final EditTargetActivity activity;
    final int position;

    EditTargetFreqClickListener(EditTargetActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        activity.toggleFrequency(position);
    }
}
