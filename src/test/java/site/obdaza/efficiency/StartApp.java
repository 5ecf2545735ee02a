/*
 * Walks the app end to end inside Robolectric using AppDriver. Each round prints the current
 * screen, waits for it to start another one and follows that intent, for at most ten screens. A
 * login step runs only when start.mobile is set. After the walk it clicks the main screen's two
 * tabs, then lists ARouter log lines that report a missing route.
 */
package site.obdaza.efficiency;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import site.obdaza.efficiency.main.MainActivity;
import site.obdaza.efficiency.personal.view.LoginActivity;
import site.obdaza.efficiency.splash.SplashActivity;
import site.obdaza.efficiency.stub.AccountApi;
import site.obdaza.efficiency.testing.AppDriver;

/**
 * The app's start (see README): starts the stub server, launches SplashActivity in Robolectric,
 * runs the main looper past its timers, follows each screen that is opened and prints what each
 * shows; with -Dstart.mobile=NUMBER it logs in on the login screen with the code the stub server
 * sends and shows the main screen's tabs. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        AppDriver.start();
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // screens < 10 ends the walk even if screens keep opening one another.
        for (int screens = 0; activity != null && screens < 10; screens++) {
            System.out.println("== " + activity.getClass().getName() + "\n" + AppDriver.describe(activity));
            Intent next = null;
            // Up to 50 rounds of 100 ms of timers give a screen about 5 s of app time to start the
            // next one, for example after a splash delay.
            for (int i = 0; i < 50 && next == null; i++) {
                AppDriver.await(() -> true);
                AppDriver.runTimers(100);
                next = AppDriver.nextStarted();
            }
            // Only the login screen waits for user input. With no number given, the walk stops
            // there.
            if (next == null && activity instanceof LoginActivity && System.getProperty("start.mobile") != null) {
                next = logIn(activity, System.getProperty("start.mobile"));
            }
            if (next == null) {
                break;
            }
            System.out.println("-> opens " + next.getComponent().getClassName());
            // follow returns the activity started from next, so the loop carries on with the new
            // screen.
            activity = AppDriver.follow(next);
        }
        if (activity instanceof MainActivity) {
            // Each tab is clicked in turn, and the screen is described again once pending work has
            // run.
            for (int tab : new int[]{R.id.tab_target, R.id.tab_personal}) {
                activity.findViewById(tab).performClick();
                AppDriver.await(() -> true);
                System.out.println("== tab " + activity.getResources().getResourceEntryName(tab) + "\n" + AppDriver.describe(activity));
            }
        }
        // Route failures are read from ShadowLog's captured lines: tags starting with ARouter
        // whose text contains "no route" in any case.
        ShadowLog.getLogs().stream().filter(log -> log.tag.startsWith("ARouter") && log.msg.toLowerCase().contains("no route"))
                .forEach(log -> System.out.println("-> ARouter: " + log.msg));
    }

    /** Logs in on the login screen as a person would, with the code the stub server sent. */
    private static Intent logIn(Activity login, String mobile) {
        ((EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
        login.findViewById(R.id.tv_code_tips).performClick();
        // Waits until the stub server has recorded a code for this number before reading it back.
        AppDriver.await(() -> AppDriver.stub().area(AccountApi.class).sentCode(mobile) != null);
        ((EditText) login.findViewById(R.id.et_code)).setText(AppDriver.stub().area(AccountApi.class).sentCode(mobile));
        System.out.println("-> logs in as " + mobile);
        login.findViewById(R.id.btn_login).performClick();
        // Gives the intent that the login click starts, so start can follow it like any other
        // screen.
        return AppDriver.awaitStarted();
    }
}
