/*
 * Last splash step: opens the main screen through ARouter if UserSession reports a login,
 * otherwise the login screen, then finishes the splash activity so it leaves the back stack.
 */
package site.obdaza.efficiency.splash;

import com.alibaba.android.arouter.launcher.ARouter;

import site.obdaza.efficiency.base.config.UserSession;

class NavigateRunnable implements Runnable {
  final SplashAnimRunnable task;

  NavigateRunnable(SplashAnimRunnable task) {
    this.task = task;
  }

  @Override
  public void run() {
    //判断是否登录，跳转页面
    if (UserSession.isLoggedIn()) {
      ARouter.getInstance().build("/efficiency/MainActivity").navigation();
    } else {
      ARouter.getInstance().build("/efficiency/LoginActivity").navigation();
    }
    task.activity.finish();
  }
}
