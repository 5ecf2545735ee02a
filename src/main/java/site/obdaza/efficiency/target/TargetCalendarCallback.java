/*
 * Passes the calendar statistics reply to the view of TargetSettingPresenter after hiding loading.
 * Errors go to the presenter's handleResponse, and dismissLoading is not called here on that path.
 */
package site.obdaza.efficiency.target;

import app.network.callback.ResponseCallback;

import site.obdaza.efficiency.base.entity.TargetStatisticsCalendarVO;

class TargetCalendarCallback implements ResponseCallback<TargetStatisticsCalendarVO, String> {

    final TargetSettingPresenter presenter;

    TargetCalendarCallback(TargetSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TargetStatisticsCalendarVO data) {
        presenter.view.dismissLoading();
        presenter.view.showCalendar(data);
    }

    @Override
    public void onError(String s) {
        presenter.handleResponse(s);
    }
}
