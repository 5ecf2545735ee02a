/*
 * Ignores both the result and any error of the focus time request from updateFocusTime, so the
 * view is never told whether it succeeded.
 */
package site.obdaza.efficiency.clock.presenter;

import app.network.callback.ResponseCallback;

class LearnTimeCallback implements ResponseCallback<String, String> {
    final WhiteNoisePresenterImpl presenter;

    LearnTimeCallback(WhiteNoisePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result) {
    }

    @Override
    public void onError(String error) {
    }
}
