/*
 * Presenter for the splash screen: loadConfig posts to the app/config path under ApiConstants'
 * base URL, using the bound view's Context, and hands the response to a ConfigCallback.
 */
package site.obdaza.efficiency.splash.presenter;

import com.github.lanvitec.network.http.support.HttpRequestBuilder;

import site.obdaza.efficiency.base.config.ApiConstants;
import site.obdaza.efficiency.base.mvp.BasePresenter;
import site.obdaza.efficiency.splash.contract.SplashContract;

public class SplashPresenterImpl extends BasePresenter<SplashContract.SplashView> implements SplashContract.SplashPresenter {

    public SplashPresenterImpl(SplashContract.SplashView view) {
        // loadConfig later reads the view field inherited from BasePresenter for its Context, so
        // the view passed here must be non-null by then.
        super(view);
    }


    @Override
    public void loadConfig() {
        // 请求 app/config 接口，结果交给 ConfigCallback 保存
        HttpRequestBuilder.create(view.getContext()).setBaseUrl(ApiConstants.getBaseUrl())
                .setUrl("app/config")
                .post(new ConfigCallback(this));
    }
}
