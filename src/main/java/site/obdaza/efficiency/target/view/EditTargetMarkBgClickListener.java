/*
 * Chooses the mark background color. The color at this listener's fixed index becomes the
 * activity's current background and is painted onto the preview circle.
 */
package site.obdaza.efficiency.target.view;

import android.view.View;

import com.github.lanvitec.circle.ERoundView;

class EditTargetMarkBgClickListener implements View.OnClickListener {
    final EditTargetActivity activity;
    final int position;

    EditTargetMarkBgClickListener(EditTargetActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.flagBg = activity.flagBgColors.get(position);
        activity.mMarkbgChoose.setColor(activity.flagBg);
        // Only the chosen background keeps its stroke
        for (ERoundView markBg : activity.mMarkBgs) {
            markBg.setStrokeEnabled(false);
        }
        // This runs after the loop has cleared every stroke, so the order matters. The index must
        // be valid in both flagBgColors and mMarkBgs.
        activity.mMarkBgs.get(position).setStrokeEnabled(true);
    }
}
