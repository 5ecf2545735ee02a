/*
 * Runs the editor activity's submit when the save view is tapped. The clicked view itself plays no
 * part.
 */
package site.obdaza.efficiency.target.view;

import android.view.View;

class EditTargetSaveClickListener implements View.OnClickListener {
    final EditTargetActivity activity;

    EditTargetSaveClickListener(EditTargetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.submit();
    }
}
