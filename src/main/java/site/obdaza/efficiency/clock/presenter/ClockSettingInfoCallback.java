/*
 * Receives the server's clock setting for WhiteNoisePresenterImpl and stores it as the server
 * copy. It then shows the view what the store loads afterwards rather than the raw result; errors
 * are ignored.
 */
package site.obdaza.efficiency.clock.presenter;

import app.network.callback.ResponseCallback;
import site.obdaza.efficiency.base.config.ClockSettingStore;
import site.obdaza.efficiency.base.entity.ClockSettingVO;

class ClockSettingInfoCallback implements ResponseCallback<ClockSettingVO, String> {
    final WhiteNoisePresenterImpl presenter;

    ClockSettingInfoCallback(WhiteNoisePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ClockSettingVO result) {
        ClockSettingStore.saveFromServer(result);
        presenter.view.showSetting(ClockSettingStore.load());
    }

    @Override
    public void onError(String error) {
    }
}
