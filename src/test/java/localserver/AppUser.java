package localserver;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.login.LoginActivity;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Plays the user in the job tests: a fresh install started from the launcher, signed in through
 * LoginActivity (agreement ticked, QQ sign-in) against the local server, then the app's own screens.
 */
public final class AppUser {
    private AppUser() { }

    /** From the splash through LoginActivity to MainActivity, as a new user; the server must be running. */
    public static MainActivity signIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalServerTest.signedOut(app);
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(asked);
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = next(LoginActivity.class);
        ((CheckBox) login.findViewById(ViewIds.agreement)).setChecked(true);
        login.findViewById(ViewIds.qqContainer).performClick();
        MainActivity main = next(MainActivity.class);
        idle();
        return main;
    }

    /** Waits (in real time: the servers answer from other threads) for the app to start {@code cls}, and shows it. */
    public static <T extends Activity> T next(Class<T> cls) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        LocalServerTest.await(() -> {
            for (Intent i = shadowOf(app).getNextStartedActivity(); i != null && found[0] == null;
                    i = shadowOf(app).getNextStartedActivity()) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            if (found[0] == null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return found[0] != null;
        });
        return Robolectric.buildActivity(cls, found[0]).setup().get();
    }

    /** Lets the app's posted work and the servers' answers run for a moment. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /** Taps the shown view that reads {@code text} (or its nearest clickable parent). */
    public static void tap(View root, String text) throws Exception {
        View view = withText(root, text);
        assertNotNull("no view reads " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    /** The shown view that reads {@code text}, or null. */
    public static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lets the app run, its clock going on, until {@code done} holds (at most 20 s). */
    public static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        LocalServerTest.await(() -> {
            if (done.getAsBoolean()) return true;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    /** Another user, signed in at the server's gateway: the cookie its requests carry (user id first). */
    public static String otherUser(String openId, String nick) throws Exception {
        com.google.gson.JsonObject in = post(null, "wgauth/login", "{\"open_id\":\"" + openId + "\",\"access_token\":\"t\",\"auth_type\":1}");
        String cookie = "tgp_id=" + in.get("user_id").getAsString() + "; tgp_ticket=" + in.get("ticket").getAsString();
        post(cookie, "profile_mgr/set_user_info", "{\"nick\":\"" + nick + "\"}");
        return cookie;
    }

    /** A request to the server's HTTP API as the user of {@code cookie}; its answer's data (off the main thread). */
    public static com.google.gson.JsonObject post(String cookie, String path, String json) throws Exception {
        return java.util.concurrent.CompletableFuture.supplyAsync(() -> {
            try {
                java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                        "http://127.0.0.1:" + LocalServer.PORT + "/" + path).openConnection();
                c.setDoOutput(true);
                if (cookie != null) c.setRequestProperty("Cookie", cookie);
                c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                return new com.google.gson.JsonParser().parse(new java.io.InputStreamReader(c.getInputStream(),
                        java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        }).get();
    }
}
