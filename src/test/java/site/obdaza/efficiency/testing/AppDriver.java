/*
 * Holds the JVM-wide stub server and the glue the tests need around it. The app finds its server
 * through the efficiency.api system property, which stub() sets on every call, so any helper that
 * reaches the server puts the normal address back; failLoadMore relies on that. start() must run
 * before a test builds screens. await() is how work finished on network threads reaches the app,
 * because the main looper runs only when a helper idles it. post() and logIn talk to the stub
 * directly over HTTP on the test thread, outside the app.
 */
package site.obdaza.efficiency.testing;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.lanvitec.network.http.support.CryptoUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import site.obdaza.efficiency.base.config.UserSession;
import site.obdaza.efficiency.base.entity.UserApp;
import site.obdaza.efficiency.stub.AccountApi;
import site.obdaza.efficiency.stub.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in Robolectric against the stub server: one stub server for the JVM, a fresh
 * ARouter for each test's Application, and helpers that deliver network results, run timers and
 * follow the screens that the app opens.
 */
public class AppDriver {
    /**
     * Created on first use and kept for the rest of the JVM, so stub data from earlier tests stays
     * on it.
     */
    private static StubServer stub;

    public static synchronized StubServer stub() {
        if (stub == null) {
            try {
                stub = new StubServer(0).start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        // Set on every call, not only the first, so a call here restores the normal address after
        // failLoadMore changed it.
        System.setProperty("efficiency.api", stub.baseUrl());
        return stub;
    }

    /** Starts the stub server and gives this test's Application a fresh ARouter. */
    public static Application start() {
        stub();
        Application app = RuntimeEnvironment.getApplication();
        // A device has an Android id, which every request sends; Robolectric's has none.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // openedRoute reads ARouter's warnings about missing routes, so logging is turned on.
        ARouter.openLog();
        ARouter.openDebug();
        // Destroying first drops the router bound to the previous test's Application, so init
        // binds the new one.
        ARouter.getInstance().destroy();
        ARouter.init(app);
        return app;
    }

    /** Runs the main looper, delivering network results, until the condition holds (10 s at most). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idles before the first check, so await(() -> true) runs exactly one pass of pending
            // main-thread work.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                // Gives the network threads time to answer between passes.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs the main looper for the given time, delivering what the network answers meanwhile. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        // The condition is wall-clock time, so the looper keeps being idled for the whole span.
        await(() -> System.currentTimeMillis() > end);
    }

    /** Moves the main looper's clock on, running the timers due. */
    public static void runTimers(long millis) {
        // Unlike settle, this moves the looper's own clock, so delayed posts such as animation
        // steps become due.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /**
     * Scrolls the list to its end while the app's requests fail (the stub answers 404 under
     * another base address), lets the failed load-more come back, and scrolls up again.
     */
    public static void failLoadMore(RecyclerView list) {
        System.setProperty("efficiency.api", stub().baseUrl() + "down/");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Idling sends the load-more request while the failing address is set.
        shadowOf(Looper.getMainLooper()).idle();
        // stub() restores the normal address before the failure is delivered, so later loads go to
        // the working address.
        stub();
        settle(1000);
        // Scrolled back up, so the test's next scroll to the end is a new scroll.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent nextStarted() {
        // Robolectric removes the intent it returns, so each started screen is seen once; gives
        // null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the next screen that the app opens and gives its intent. */
    public static Intent awaitStarted() {
        Intent[] next = new Intent[1];
        // A one-element array carries the polled intent out of the lambda.
        await(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /**
     * The route of the screen that the app opened last (null if none), also when the route's
     * screen is not in the build: then ARouter logs the path it found no route for.
     */
    @SuppressWarnings("unchecked")
    public static String openedRoute() {
        Intent intent = nextStarted();
        if (intent == null) {
            List<ShadowLog.LogItem> missing = ShadowLog.getLogs().stream()
                    .filter(log -> log.msg.contains("no route match the path")).collect(Collectors.toList());
            // Logs pile up over the test, so the latest match is taken; the pattern keeps what
            // lies in the brackets after "path", e.g. "... path [/a/B] ..." gives /a/B.
            return missing.isEmpty() ? null : missing.get(missing.size() - 1).msg.replaceAll(".*path \\[([^]]*)].*", "$1");
        }
        try {
            // Looks up, by reflection, ARouter's route table, keyed by path, to find the path
            // whose destination is the started class.
            Field field = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
            field.setAccessible(true);
            // Keyed by the path as written; RouteMeta.getPath() is lowercased by ARouter's compiler.
            for (Map.Entry<String, RouteMeta> route : ((Map<String, RouteMeta>) field.get(null)).entrySet()) {
                if (route.getValue().getDestination().getName().equals(intent.getComponent().getClassName())) {
                    return route.getKey();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // A screen started without any route gives its class name instead.
        return intent.getComponent().getClassName();
    }

    /** Opens the screen of the intent as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // The intent goes to the activity itself, so its extras are there from onCreate; setup
            // runs create, start and resume.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The shown views with an id, one a line: "id: text". */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder();
        describe(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void describe(View view, StringBuilder out) {
        // An invisible or gone view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // getId() > 0 skips views with no id; top byte 0x7f is the package id of the app's own
        // resources, so framework and generated ids are left out.
        if (view.getId() > 0 && view.getId() >>> 24 == 0x7f) {
            out.append("  ").append(view.getResources().getResourceEntryName(view.getId()));
            if (view instanceof TextView) {
                out.append(": ").append(((TextView) view).getText());
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), out);
            }
        }
    }

    /** Logs a user in through the stub server's own endpoints and saves it as the app would. */
    public static UserApp logIn(String mobile) {
        post("user/sendSmscode", Map.of("mobile", mobile), null);
        // The stub gives back the code it sent, so no real SMS is needed.
        String code = stub().area(AccountApi.class).sentCode(mobile);
        JsonObject user = post("user/login", Map.of("mobile", mobile, "smsCode", code, "loginType", 3), null);
        UserApp userApp = new Gson().fromJson(user.get("data"), UserApp.class);
        // Saved to UserSession as the app would save it, so the app's own requests carry this
        // user's token.
        UserSession.saveUser(userApp);
        return userApp;
    }

    /** Logs a user in and makes the stub's record of it a lifetime VIP or no VIP; gives that record. */
    public static AccountApi.User logIn(String mobile, boolean vip) {
        AccountApi.User user = stub().area(AccountApi.class).byToken(logIn(mobile).getToken());
        // The stub's record is changed in place: vipType 1 goes with vip true, 0 with false.
        user.vip = vip;
        user.vipType = vip ? 1 : 0;
        return user;
    }

    /** One encrypted POST to the stub server; gives the decrypted envelope. */
    public static JsonObject post(String path, Map<String, Object> params, String token) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(stub().baseUrl() + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Without a token the call goes out anonymously, as the config, code and login calls
            // do.
            if (token != null) {
                connection.setRequestProperty("token", token);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(CryptoUtils.encrypt(new Gson().toJson(params), StubServer.KEY).getBytes(StandardCharsets.UTF_8));
            }
            // getInputStream throws on an error status, so a failing call ends the test with an
            // IllegalStateException.
            String body = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return new Gson().fromJson(CryptoUtils.decrypt(body, StubServer.KEY), JsonObject.class);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
