/*
 * Last step of the statistics load: on success it dismisses the loading that loadFocusStatistics
 * showed and passes the yearly totals to the view; errors go to the presenter's handleResponse.
 */
package site.obdaza.efficiency.clock.presenter;

import app.network.callback.ResponseCallback;
import site.obdaza.efficiency.base.entity.FocusTimeStatisticsByYearVO;

class YearStatisticsCallback implements ResponseCallback<FocusTimeStatisticsByYearVO, String> {
    final FocusStatisticsPresenterImpl presenter;

    YearStatisticsCallback(FocusStatisticsPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(FocusTimeStatisticsByYearVO result) {
        presenter.view.dismissLoading();
        presenter.view.showYearStatistics(result);
    }

    @Override
    public void onError(String error) {
        presenter.handleResponse(error);
    }
}
