/*
 * Tests the app's network protocol against the stub server. It covers the encryption round trip
 * and the success and error envelopes as seen through HttpRequestBuilder and ResponseCallback. It
 * also covers how a presenter handles the not-logged-in error code.
 */
package site.obdaza.efficiency.base;

import app.network.callback.ResponseCallback;

import com.github.lanvitec.network.http.support.CryptoUtils;
import com.github.lanvitec.network.http.support.HttpRequestBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import site.obdaza.efficiency.base.config.ApiConstants;
import site.obdaza.efficiency.base.entity.CodeError;
import site.obdaza.efficiency.base.entity.UserApp;
import site.obdaza.efficiency.splash.SplashActivity;
import site.obdaza.efficiency.splash.presenter.SplashPresenterImpl;
import site.obdaza.efficiency.stub.StubServer;
import site.obdaza.efficiency.testing.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProtocolTest {
    /**
     * Fresh for each test: slot 0 holds the onSuccess value and slot 1 the onError text, so a test
     * can tell which callback fired.
     */
    private final Object[] result = new Object[2];

    @Before
    public void setUp() {
        AppDriver.start();
    }

    @Test
    public void encryptionRoundTrips() throws Exception {
        String cipher = CryptoUtils.encrypt("{\"a\":\"番茄\"}", StubServer.KEY);
        // The cipher differs from the input, so encrypt changed it. decrypt with the same key
        // restores every character, the non-ASCII ones included.
        assertNotEquals("{\"a\":\"番茄\"}", cipher);
        assertEquals("{\"a\":\"番茄\"}", CryptoUtils.decrypt(cipher, StubServer.KEY));
    }

    private void userInfo(String token) {
        // Sends GET user/info with the token header and blocks until either callback has filled
        // its slot.
        HttpRequestBuilder.create(RuntimeEnvironment.getApplication()).setBaseUrl(ApiConstants.getBaseUrl())
                .setUrl("user/info").addHeaders(Collections.singletonMap("token", token))
                .get(new ResponseCallback<UserApp, String>() {
                    @Override
                    public void onSuccess(UserApp userApp) {
                        result[0] = userApp;
                    }

                    @Override
                    public void onError(String error) {
                        result[1] = error;
                    }
                });
        AppDriver.await(() -> result[0] != null || result[1] != null);
    }

    @Test
    public void successEnvelopeGivesTheData() {
        // AppDriver.logIn gives a real token from the stub server for this number.
        UserApp user = AppDriver.logIn("13800000002");
        userInfo(user.getToken());
        assertEquals("13800000002", ((UserApp) result[0]).getMobile());
        assertNull(result[1]);
    }

    @Test
    public void errorEnvelopeGivesTheErrorObject() {
        userInfo("unknown-token");
        assertNull(result[0]);
        // An unknown token gives the error envelope. onError receives it as raw JSON text, so the
        // test looks for the errorCode field in the string.
        assertTrue(((String) result[1]).contains("\"errorCode\":50001"));
    }

    @Test
    public void notLoggedInErrorOpensLogin() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // handleResponse parses the error JSON; for code 50001 it also finishes the activity and
        // opens the login route, as the next lines check.
        CodeError error = new SplashPresenterImpl(activity).handleResponse("{\"errorCode\":50001,\"errorData\":\"x\"}");
        assertEquals(50001, error.getErrorCode());
        assertTrue(activity.isFinishing());
        assertEquals("/efficiency/LoginActivity", AppDriver.openedRoute());
    }
}
