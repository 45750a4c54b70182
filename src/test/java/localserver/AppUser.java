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
        followFreshEngine(app);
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

    /** Drags a finger down from the top of {@code view} (a pull to refresh). */
    public static void pull(View view) throws InterruptedException {
        long t = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, 5, 0));
        for (int y = 25; y <= 605; y += 20) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + y, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 700, android.view.MotionEvent.ACTION_UP, x, 605, 0));
        idle();
    }

    /** Android's part when {@code from} gives way to {@code to}: the first pauses, then the other resumes. */
    public static void switchTo(Activity from, Activity to) throws InterruptedException {
        android.app.Instrumentation android = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        android.callActivityOnPause(from);
        android.callActivityOnResume(to);
        idle();
    }

    /**
     * The app's start bound its auth listeners (IM start, profile, per-account preferences) to the engine of
     * that moment; the fresh engine of a test gets the same listeners, as an app with only one engine has.
     */
    private static void followFreshEngine(Application app) throws Exception {
        java.lang.reflect.Field imStarted = com.tencent.WGSessionManager.class.getDeclaredField("initialized");
        imStarted.setAccessible(true);
        if (imStarted.getBoolean(null)) {
            com.tencent.WGSessionManager.release(); // an earlier test's IM session, released as the app's logout does
        }
        java.lang.reflect.Field started = app.getClass().getDeclaredField("authListener");
        started.setAccessible(true);
        started.set(app, make("com.tencent.wetalk.core.AuthStateListener", app.getClass(), app,
                com.tencent.wglogin.wgauth.WGAuthManager.class, com.tencent.wglogin.wgauth.WGAuthManager.getInstance()));
        ((com.tencent.wglogin.wgauth.WGAuthManager.WGAuthObserver) started.get(app)).start();
        com.tencent.wetalk.core.CoreContext.getUserProfileManager().load((unnamed.AsyncValueSource<String>) make(
                "com.tencent.wetalk.core.UserProfileAuthListener", Class.forName("com.tencent.wetalk.core.UserProfileInitializer"), null),
                new com.tencent.wetalk.core.UserProfileFactory());
        com.tencent.wetalk.core.CoreContext.getPreferenceManager().observeAccount((unnamed.AsyncValueSource<String>) make(
                "com.tencent.wetalk.core.PreferenceAuthListener", Class.forName("com.tencent.wetalk.core.PreferenceManagerInitializer"), null));
    }

    private static Object make(String cls, Object... typesAndArgs) throws Exception {
        Class<?>[] types = new Class<?>[typesAndArgs.length / 2];
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            types[i] = (Class<?>) typesAndArgs[2 * i];
            args[i] = typesAndArgs[2 * i + 1];
        }
        java.lang.reflect.Constructor<?> c = Class.forName(cls).getDeclaredConstructor(types);
        c.setAccessible(true);
        return c.newInstance(args);
    }
}
