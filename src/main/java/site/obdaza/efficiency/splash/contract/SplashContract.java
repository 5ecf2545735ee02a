/*
 * Declares the splash screen's MVP pair: a view that adds nothing to MvpView and a presenter whose
 * only job is loading configuration.
 */
package site.obdaza.efficiency.splash.contract;

import site.obdaza.efficiency.base.mvp.MvpView;

/**
 * 闪屏模块 MVP 设计
 */
public interface SplashContract {
    interface SplashView extends MvpView {
    }

    interface SplashPresenter {
        void loadConfig();
    }
}
