/*
 * Completes updateClockBg for ClockBgPresenterImpl: on success it dismisses the loading that
 * saveBackground showed, stores the posted setting and tells the view the save worked; errors go
 * to the presenter's handleResponse.
 */
package site.obdaza.efficiency.clock.presenter;

import app.network.callback.ResponseCallback;
import site.obdaza.efficiency.base.config.ClockSettingStore;
import site.obdaza.efficiency.base.entity.ClockSettingVO;

class ClockSettingSaveCallback implements ResponseCallback<String, String> {
    final ClockBgPresenterImpl presenter;
    final ClockSettingVO clockSetting;

    ClockSettingSaveCallback(ClockBgPresenterImpl presenter, ClockSettingVO clockSetting) {
        this.presenter = presenter;
        this.clockSetting = clockSetting;
    }

    @Override
    public void onSuccess(String result) {
        presenter.view.dismissLoading();
        // Kept as the server's copy only on success; on error handleResponse runs instead.
        ClockSettingStore.saveFromServer(clockSetting);
        presenter.view.showSaveSuccess();
    }

    @Override
    public void onError(String error) {
        presenter.handleResponse(error);
    }
}
