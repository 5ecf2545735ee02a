/*
 * Tests for the splash screen. The splash fetches the app config and saves it to UserSession, then
 * waits a set time. It then routes to MainActivity if a user is saved and to the login screen if
 * not. Leaving before the wait ends opens nothing.
 */
package site.obdaza.efficiency.splash;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import site.obdaza.efficiency.base.config.UserSession;
import site.obdaza.efficiency.testing.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        AppDriver.start();
    }

    /**
     * Starts the splash and waits for the config to be saved. It then runs timers 2800 ms ahead to
     * pass the splash delay, checks that the splash finished, and returns the route it opened.
     */
    private String routeOpenedAfterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppDriver.await(() -> UserSession.getAppConfig() != null);
        AppDriver.runTimers(2800);
        assertTrue(splash.isFinishing());
        return AppDriver.openedRoute();
    }

    @Test
    public void savesConfigAndOpensLoginWhenLoggedOut() {
        assertEquals("/efficiency/LoginActivity", routeOpenedAfterSplash());
        // The saved config must keep the server's twelve flag background colours and its flag
        // image paths.
        assertEquals(12, UserSession.getAppConfig().getTargetFlagBgColor().size());
        assertTrue(UserSession.getAppConfig().getTargetFlagImage().get(0).endsWith(".png"));
    }

    @Test
    public void backingOutBeforeTheAnimationOpensNothing() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash is backed out of and destroyed before the delayed timers run. Running them
        // afterwards must start no route.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        AppDriver.runTimers(2800);
        assertEquals(null, AppDriver.openedRoute());
    }

    @Test
    public void opensMainWhenAUserIsSaved() {
        // A saved user turns the splash's destination from login to main.
        AppDriver.logIn("13800000001");
        assertEquals("/efficiency/MainActivity", routeOpenedAfterSplash());
    }
}
