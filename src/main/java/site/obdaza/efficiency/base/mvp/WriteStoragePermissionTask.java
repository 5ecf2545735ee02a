/*
 * Runnable posted after a denial; it asks the activity for the storage-write permission again.
 */
package site.obdaza.efficiency.base.mvp;

class WriteStoragePermissionTask implements Runnable {

    final BaseActivity activity;

    WriteStoragePermissionTask(BaseActivity baseActivity) {
        activity = baseActivity;
    }

    @Override
    public void run() {
        activity.requestWriteExternalStoragePermission();
    }
}
