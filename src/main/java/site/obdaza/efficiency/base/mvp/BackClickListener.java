/*
 * Click handler that forwards any click to the activity's onBackPressed, used as the default left
 * action-bar button.
 */
package site.obdaza.efficiency.base.mvp;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final BaseActivity activity;

    BackClickListener(BaseActivity baseActivity) {
        activity = baseActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
