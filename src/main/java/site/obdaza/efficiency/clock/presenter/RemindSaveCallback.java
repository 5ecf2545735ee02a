package site.obdaza.efficiency.clock.presenter;

import app.network.callback.ResponseCallback;

/**
 * Closes the loading shown by saveSetting and reports success; errors go to handleResponse.
 */
class RemindSaveCallback implements ResponseCallback<String, String> {
    final ClockRemindPresenterImpl presenter;

    RemindSaveCallback(ClockRemindPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result) {
        presenter.view.dismissLoading();
        presenter.view.showSaveSuccess();
    }

    @Override
    public void onError(String error) {
        presenter.handleResponse(error);
    }
}
