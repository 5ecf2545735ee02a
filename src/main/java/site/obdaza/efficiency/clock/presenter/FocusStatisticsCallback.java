/*
 * Shows the overall focus statistics, then chains the year request for the current calendar year.
 * This callback never dismisses the loading shown by loadFocusStatistics; YearStatisticsCallback
 * does that when the chained request succeeds.
 */
package site.obdaza.efficiency.clock.presenter;

import java.util.Calendar;

import app.network.callback.ResponseCallback;
import site.obdaza.efficiency.base.entity.ClockFocusTimeStatisticsVO;

class FocusStatisticsCallback implements ResponseCallback<ClockFocusTimeStatisticsVO, String> {
    final FocusStatisticsPresenterImpl presenter;

    FocusStatisticsCallback(FocusStatisticsPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ClockFocusTimeStatisticsVO data) {
        presenter.view.showFocusStatistics(data);

        //加载年度专注总数统计
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        presenter.loadYearStatistics(year);
    }

    @Override
    public void onError(String error) {
        presenter.handleResponse(error);
    }
}
