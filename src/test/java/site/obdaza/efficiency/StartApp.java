package site.obdaza.efficiency;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import site.obdaza.efficiency.splash.SplashActivity;
import site.obdaza.efficiency.testing.AppDriver;

/**
 * The app's start (see README): starts the stub server, launches SplashActivity in Robolectric,
 * runs the main looper past its timers, follows each screen that is opened and prints what each
 * shows. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        AppDriver.start();
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int screens = 0; activity != null && screens < 10; screens++) {
            System.out.println("== " + activity.getClass().getName() + "\n" + AppDriver.describe(activity));
            Intent next = null;
            for (int i = 0; i < 50 && next == null; i++) {
                AppDriver.await(() -> true);
                AppDriver.runTimers(100);
                next = AppDriver.nextStarted();
            }
            if (next == null) {
                break;
            }
            System.out.println("-> opens " + next.getComponent().getClassName());
            activity = AppDriver.follow(next);
        }
        ShadowLog.getLogs().stream().filter(log -> log.tag.startsWith("ARouter") && log.msg.toLowerCase().contains("no route"))
                .forEach(log -> System.out.println("-> ARouter: " + log.msg));
    }
}
