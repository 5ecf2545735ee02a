/*
 * Receives the result of the configuration request that SplashPresenterImpl.loadConfig starts, and
 * stores a successful AppConfigVO through UserSession. A failed request leaves any saved config as
 * it was and shows nothing.
 */
package site.obdaza.efficiency.splash.presenter;

import site.obdaza.efficiency.base.config.UserSession;
import site.obdaza.efficiency.base.entity.AppConfigVO;
import app.network.callback.ResponseCallback;

class ConfigCallback implements ResponseCallback<AppConfigVO, String> {
    final SplashPresenterImpl presenter;

    ConfigCallback(SplashPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String errorMessage) {

    }

    @Override
    public void onSuccess(AppConfigVO appConfigVO) {
        UserSession.saveAppConfig(appConfigVO);
    }
}
