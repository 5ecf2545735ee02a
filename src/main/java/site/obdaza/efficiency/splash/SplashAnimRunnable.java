/*
 * First delayed splash step: starts mIvAnim's frame animation, shows mImageAnim and starts its
 * drawable, then queues NavigateRunnable on the activity's handler 2200 ms later. The casts need
 * an AnimationDrawable and an Animatable drawable, or they throw ClassCastException.
 */
package site.obdaza.efficiency.splash;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

class SplashAnimRunnable implements Runnable {
  final SplashActivity activity;

  SplashAnimRunnable(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    ((AnimationDrawable) activity.mIvAnim.getDrawable()).start();
    activity.mImageAnim.setVisibility(View.VISIBLE);
    ((Animatable) activity.mImageAnim.getDrawable()).start();
    activity.handler.postDelayed(new NavigateRunnable(this), 2200);
  }
}
