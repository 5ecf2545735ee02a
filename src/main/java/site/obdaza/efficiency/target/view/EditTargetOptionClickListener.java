/*
 * Selects one scene option in the editor. Each option view has its own listener holding that
 * option's fixed index, which is passed to selectScene.
 */
package site.obdaza.efficiency.target.view;

import android.view.View;

class EditTargetOptionClickListener implements View.OnClickListener {
    final EditTargetActivity activity;
    final int position;

    EditTargetOptionClickListener(EditTargetActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        activity.selectScene(position);
    }
}
