/*
 * Handles the outcome of a background image upload. Either outcome first dismisses the loading
 * indicator. A non-empty URL is appended to the custom background list, and that list's section
 * and adapter are then refreshed. An error is only logged.
 */
package site.obdaza.efficiency.clock.view.activity;

import app.utils.LogUtils;
import android.text.TextUtils;

import java.util.List;

import site.obdaza.efficiency.upload.ImageUploader;

class ClockBgUploadCallback implements ImageUploader.UploadCallback {
  final ClockBgListActivity activity;

  ClockBgUploadCallback(ClockBgListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String imgUrl) {
    activity.dismissLoading();
    if (activity.presenter == null || TextUtils.isEmpty(imgUrl)) {
      return;
    }
    final List<String> customBgList = activity.presenter.getCustomBgList();
    customBgList.add(imgUrl);
    activity.updateCustomBgSection();
    activity.customAdapter.setData(customBgList);
  }

  @Override
  public void onError(String errMsg) {
    activity.dismissLoading();
    LogUtils.error("upload pic result:" + errMsg);
  }
}
