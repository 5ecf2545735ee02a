/*
 * Handles the response to completing a target history entry by dismissing the loading indicator
 * and telling the today view that the update happened; the response body is not used.
 */
package site.obdaza.efficiency.target;

import app.network.callback.ResponseCallback;

class TargetHistoryUpdateCallback implements ResponseCallback<String, String> {
    final TargetTodayPresenter presenter;

    TargetHistoryUpdateCallback(TargetTodayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result) {
        presenter.view.dismissLoading();
        // The view decides what to do after completion, such as reloading; nothing is changed in
        // the presenter's rows here.
        presenter.view.onTodayUpdated();
    }

    @Override
    public void onError(String errorMessage) {
        presenter.handleResponse(errorMessage);
    }
}
