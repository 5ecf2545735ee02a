/*
 * After WhiteNoisePresenterImpl posts a changed setting, success triggers fetchSettingInfo so the
 * view is refreshed from the server; errors are dropped with no view update.
 */
package site.obdaza.efficiency.clock.presenter;

import app.network.callback.ResponseCallback;

class ClockSettingUploadCallback implements ResponseCallback<String, String> {
    final WhiteNoisePresenterImpl presenter;

    ClockSettingUploadCallback(WhiteNoisePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result) {
        presenter.fetchSettingInfo();
    }

    @Override
    public void onError(String error) {
    }
}
