package site.obdaza.efficiency.clock.presenter;

import app.network.callback.ResponseCallback;
import site.obdaza.efficiency.base.config.ClockSettingStore;
import site.obdaza.efficiency.base.entity.ClockSettingVO;

/**
 * Closes the loading shown by saveSetting, keeps the uploaded setting as the server's copy and
 * reports success; errors go to handleResponse.
 */
class RemindSaveCallback implements ResponseCallback<String, String> {
    final ClockRemindPresenterImpl presenter;
    final ClockSettingVO setting;

    RemindSaveCallback(ClockRemindPresenterImpl presenter, ClockSettingVO setting) {
        this.presenter = presenter;
        this.setting = setting;
    }

    @Override
    public void onSuccess(String result) {
        presenter.view.dismissLoading();
        ClockSettingStore.saveFromServer(setting);
        presenter.view.showSaveSuccess();
    }

    @Override
    public void onError(String error) {
        presenter.handleResponse(error);
    }
}
