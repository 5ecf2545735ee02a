/*
 * Splash screen run as timed steps on one Handler. initData creates the presenter and asks it to
 * load config. After 500 ms SplashAnimRunnable starts the animations. After 2200 ms more
 * NavigateRunnable opens the next screen, 2700 ms after initData. initStatusBar makes the layout
 * fullscreen with a transparent status bar.
 */
package site.obdaza.efficiency.splash;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import butterknife.BindView;

import app.utils.StatusBarUtils;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.mvp.BaseActivity;
import site.obdaza.efficiency.splash.contract.SplashContract;
import site.obdaza.efficiency.splash.presenter.SplashPresenterImpl;

public class SplashActivity extends BaseActivity implements SplashContract.SplashView {

    private SplashContract.SplashPresenter presenter;
    /**
     * Runs the animation and navigation steps; onDestroy drops those not yet run.
     */
    final Handler handler = new Handler();

    /**
     * SplashActivity_ViewBinding fills both fields, and SplashAnimRunnable reads them directly, so
     * they stay package-visible.
     */
    @BindView(R.id.iv_anim)
    ImageView mIvAnim;
    @BindView(R.id.anim_image)
    ImageView mImageAnim;

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new SplashPresenterImpl(this);
        presenter.loadConfig();
        handler.postDelayed(new SplashAnimRunnable(this), 500);
    }

    @Override
    public void onDestroy() {
        // Backing out before the steps run opens no next screen.
        handler.removeCallbacksAndMessages(null);
        // Callbacks are removed before super.onDestroy, so no queued step touches a torn-down
        // activity.
        super.onDestroy();
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtils.setLayoutFullscreen(this);
        StatusBarUtils.setTransparent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }
}
