/*
 * Second step of a VIP background save: once the custom list upload succeeds, it calls
 * updateClockBg with the type and value captured at save time; a failure goes to handleResponse
 * and skips the update.
 */
package site.obdaza.efficiency.clock.presenter;

import app.network.callback.ResponseCallback;

class CustomBgUploadCallback implements ResponseCallback<String, String> {
    final ClockBgPresenterImpl presenter;
    final int bgType;
    final String bgValue;

    CustomBgUploadCallback(ClockBgPresenterImpl presenter, int bgType, String bgValue) {
        this.presenter = presenter;
        this.bgType = bgType;
        this.bgValue = bgValue;
    }

    @Override
    public void onSuccess(String result) {
        presenter.updateClockBg(bgType, bgValue);
    }

    @Override
    public void onError(String error) {
        presenter.handleResponse(error);
    }
}
