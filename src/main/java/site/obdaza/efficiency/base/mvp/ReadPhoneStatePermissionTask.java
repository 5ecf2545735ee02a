/*
 * Runnable posted after a denial; it asks the activity for the phone-state permission again.
 */
package site.obdaza.efficiency.base.mvp;

class ReadPhoneStatePermissionTask implements Runnable {

    final BaseActivity activity;

    ReadPhoneStatePermissionTask(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void run() {
        activity.requestReadPhoneStatePermission();
    }
}
