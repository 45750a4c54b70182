package localserver;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
        touch(login.findViewById(ViewIds.agreement));
        touch(login.findViewById(ViewIds.qqContainer));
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

    /** Taps the shown view that reads {@code text}, as a finger does (its own or a parent's listener takes it). */
    public static void tap(View root, String text) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the screen as it stands when the finger comes
        View view = withText(root, text);
        assertNotNull("no view reads " + text, view);
        press(view);
    }

    /** Waits until a view under {@code root} reads {@code text}, then taps the one that reads it when the finger comes (a screen may set its views again as answers arrive). */
    public static void tapWhenShown(View root, String text) throws Exception {
        waitFor(root, text);
        tap(root, text);
    }

    /**
     * Touches {@code view} as a finger does: down, then up, at its centre, through the root view of the window that
     * shows it (activity, dialog or pop-up), so that what a finger hits there takes it; a view of no size, off its
     * window or not shown fails.
     */
    public static void touch(View view) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // its window laid out
        press(view);
    }

    /** A finger's drag on {@code view}: down at the point (fx, fy) of its size, past the touch slop, on by (dx, dy), up there; {@code step} ms between events. */
    public static void drag(View view, float fx, float fy, float dx, float dy, long step) throws Exception {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() * fx, y = at[1] + view.getHeight() * fy;
        float slop = android.view.ViewConfiguration.get(view.getContext()).getScaledTouchSlop() + 1;
        float sx = x + Math.signum(dx) * slop, sy = y + Math.signum(dy) * slop;
        float[] xs = {x, sx, sx + dx, sx + dx}, ys = {y, sy, sy + dy, sy + dy};
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        long t = android.os.SystemClock.uptimeMillis();
        for (int k = 0; k < 4; k++) {
            view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + step * k, actions[k], xs[k], ys[k], 0));
        }
        idle();
    }

    /** A finger drags the list up to its end; its last row must be the load-more error row, whose tip is returned. */
    public static View errorRowAtEnd(android.support.v7.widget.RecyclerView list) throws Exception {
        for (int i = 0; i < 10 && list.canScrollVertically(1); i++) {
            drag(list, 0.5f, 0.9f, 0, -list.getHeight() / 2f, 100);
        }
        View last = list.getChildAt(list.getChildCount() - 1);
        View tip = last.findViewById(ViewIds.loadingTip);
        assertTrue("the last row: " + last, tip != null && tip.isShown());
        return tip;
    }

    /** Taps the shown view that reads {@code text} twice in quick succession, as a hurried finger does: the app runs nothing between the taps. */
    public static void tapTwice(View root, String text) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View view = withText(root, text);
        assertNotNull("no view reads " + text, view);
        downUp(view);
        press(view);
    }

    /** Touches each of {@code views} in quick succession, as hurried fingers do: the app runs nothing between the touches. */
    public static void touchEach(View... views) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (int i = 0; i < views.length - 1; i++) downUp(views[i]);
        press(views[views.length - 1]);
    }

    /** The finger's down and up on {@code view} as the screen stands now, with nothing run between its finding and the touch. */
    private static void press(View view) throws Exception {
        downUp(view);
        idle();
    }

    private static void downUp(View view) {
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        String what = view.toString();
        assertTrue(what + " is not shown", view.isShown());
        assertTrue(what + " has no size: " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        assertTrue(what + " is off its window at " + x + "," + y, x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight());
        long time = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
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

    /** Waits (in real time, as next does) until a shown view under {@code root} reads {@code text}, and returns it. */
    public static View waitFor(View root, String text) throws Exception {
        View[] found = new View[1];
        LocalServerTest.await(() -> {
            found[0] = withText(root, text);
            if (found[0] == null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return found[0] != null;
        });
        return found[0];
    }

    /** Waits until a shown dialog (the newest first: the start-up pop-up may stand above it) reads {@code text}, and returns its window's view. */
    public static View dialogWith(String text) throws Exception {
        View[] found = new View[1];
        LocalServerTest.await(() -> {
            java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
            found[0] = null;
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                android.app.Dialog d = shown.get(i);
                found[0] = d.isShowing() && withText(d.getWindow().getDecorView(), text) != null ? d.getWindow().getDecorView() : null;
            }
            if (found[0] == null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return found[0] != null;
        });
        return found[0];
    }

    /** Once {@code child} finished, hands its result to {@code parent}, as Android does for a start for result. */
    public static void returnResult(Activity child, Activity parent) throws Exception {
        LocalServerTest.await(child::isFinishing);
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** Another user, signed in at the server over its HTTP API (as the app's sign-in gateway does). */
    public static final class Other {
        public final String id;
        private final String ticket;
        private final String cookie;

        Other(String openId) throws Exception {
            com.google.gson.JsonObject login = post("wgauth/login", LocalServer.obj("open_id", openId, "access_token", "t-" + openId, "auth_type", 1), null);
            id = login.get("user_id").getAsString();
            ticket = login.get("ticket").getAsString();
            cookie = "tgp_id=" + id + "; tgp_ticket=" + ticket;
        }

        /** Signs this user on at the server's long connection (as the app's engine does), which keeps him online while the socket is open. */
        public java.net.Socket signOn(LocalServer server) throws Exception {
            String ctt = post("wgauth/ctt", LocalServer.obj("user_id", id, "ticket", ticket), null).get("ctt_ticket").getAsString();
            java.net.Socket s = new java.net.Socket("127.0.0.1", server.access.port());
            byte[] signOn = (id + "\n" + ctt).getBytes(java.nio.charset.StandardCharsets.UTF_8);
            java.io.DataOutputStream out = new java.io.DataOutputStream(s.getOutputStream());
            for (int head : new int[]{0, 0, 0, 0, signOn.length}) out.writeInt(head);
            out.write(signOn);
            return s;
        }

        /** The request's answer ("data"), as the server computed it for this user. */
        public com.google.gson.JsonObject call(String path, Object... kv) throws Exception {
            return post(path, LocalServer.obj(kv), cookie);
        }

        /** Uploads a file named {@code name} (one multipart part, as the app's uploads); the address the server serves it at. */
        public String upload(String name, byte[] bytes) throws Exception {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + LocalServer.PORT + "/gchat_uploadsvr/upload").openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Cookie", cookie);
            c.setRequestProperty("Content-Type", "multipart/form-data; boundary=part");
            java.io.OutputStream out = c.getOutputStream();
            out.write(("--part\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name + "\"\r\n\r\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            out.write(bytes);
            out.write("\r\n--part--\r\n".getBytes(java.nio.charset.StandardCharsets.UTF_8));
            try (java.io.Reader in = new java.io.InputStreamReader(c.getInputStream(), java.nio.charset.StandardCharsets.UTF_8)) {
                return new com.google.gson.Gson().fromJson(in, com.google.gson.JsonObject.class).getAsJsonObject("data").getAsJsonObject("info").get("url").getAsString();
            }
        }

        private static com.google.gson.JsonObject post(String path, com.google.gson.JsonObject body, String cookie) throws Exception {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + LocalServer.PORT + "/" + path).openConnection();
            c.setDoOutput(true);
            if (cookie != null) c.setRequestProperty("Cookie", cookie);
            c.getOutputStream().write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            try (java.io.Reader in = new java.io.InputStreamReader(c.getInputStream(), java.nio.charset.StandardCharsets.UTF_8)) {
                return new com.google.gson.Gson().fromJson(in, com.google.gson.JsonObject.class).getAsJsonObject("data");
            }
        }
    }
    /** From the splash of a fresh install to LoginActivity, nobody signed in; the server must be running. */
    public static LoginActivity toLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalServerTest.signedOut(app);
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(asked);
        Robolectric.buildActivity(SplashActivity.class).setup();
        return next(LoginActivity.class);
    }

    /** The text of the latest toast the app showed, or null. */
    public static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        TextView message = t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }
    /** Waits for the app to start {@code cls} and hands back the intent, for one already running (onNewIntent). */
    public static Intent startedIntent(Class<? extends Activity> cls) throws Exception {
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
        return found[0];
    }
    /** Taps the shown icon drawn from drawable {@code resId} (or its nearest clickable parent). */
    public static void tapIcon(View root, int resId) throws Exception {
        View view = withIcon(root, resId);
        assertNotNull("no icon " + resId, view);
        touch(view);
    }

    static View withIcon(View view, int resId) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() != null
                && shadowOf(((android.widget.ImageView) view).getDrawable()).getCreatedFromResId() == resId) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withIcon(((ViewGroup) view).getChildAt(i), resId);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Once {@code picture} has its drawable: the colour in the middle of what it shows, drawn as on the screen (native graphics). */
    static int shownColour(android.widget.ImageView picture) throws InterruptedException {
        waitFor(() -> picture.getDrawable() != null);
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        picture.draw(new android.graphics.Canvas(b));
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /** The first shown view of type {@code cls} under root, or null. */
    public static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root)) return cls.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs a blocking request of the app's HTTP client off the main thread (its cookie waits on it), and returns its answer. */
    public static <T> T call(java.util.concurrent.Callable<T> request) throws Exception {
        java.util.concurrent.CompletableFuture<T> answer = java.util.concurrent.CompletableFuture.supplyAsync(() -> {
            try {
                return request.call();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        LocalServerTest.await(answer::isDone);
        return answer.get();
    }

    /** A guild of the signed-in user, made through the app's own HTTP client. */
    public static com.tencent.wetalk.httpservice.model.GuildInfo createGuild(String name) throws Exception {
        return call(() -> com.tencent.wetalk.httpservice.HttpServices.INSTANCE.getWeTalkService()
                .createGuild(new com.tencent.wetalk.httpservice.CreateGuildReq(name, "", new java.util.ArrayList<>())).execute().data);
    }


    /** Lets the app run, its clock going on, until {@code done} holds (at most 20 s). */
    public static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        LocalServerTest.await(() -> {
            if (done.getAsBoolean()) return true;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    /** Android's part once a finished {@code activity} is out of sight: it is destroyed. */
    public static void destroy(Activity activity) throws InterruptedException {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
        idle();
    }

    /** Android's part when {@code from} gives way to {@code to}: the first pauses, then the other resumes. */
    public static void switchTo(Activity from, Activity to) throws InterruptedException {
        android.app.Instrumentation android = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        android.callActivityOnPause(from);
        android.callActivityOnResume(to);
        idle();
    }

    /** The user's swipe that slides the main screen's drawer open or shut, then {@link #settleDrawer} until it is there. */
    public static void swipeDrawer(Activity main, boolean open) throws Exception {
        android.support.v4.widget.DrawerLayout drawer = main.findViewById(ViewIds.drawer_layout);
        if (open) drawer.openDrawer(android.view.Gravity.START); else drawer.closeDrawer(android.view.Gravity.START);
        settleDrawer(main, open);
    }

    /** Frames drawn, as Android draws them (the drawer slides in its draw), until the drawer's slide, the user's or the app's, ends open or shut. */
    public static void settleDrawer(Activity main, boolean open) throws Exception {
        android.support.v4.widget.DrawerLayout drawer = main.findViewById(ViewIds.drawer_layout);
        drawUntil(main.getWindow().getDecorView(), () -> open ? drawer.isDrawerOpen(android.view.Gravity.START) : !drawer.isDrawerVisible(android.view.Gravity.START));
        idle();
    }

    /** Frames of {@code root} drawn, as Android draws them (slides and scrolls run in draw), until {@code done} holds. */
    public static void drawUntil(View root, java.util.function.BooleanSupplier done) throws Exception {
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(360, 640, android.graphics.Bitmap.Config.ARGB_8888));
        LocalServerTest.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(frame);
            return done.getAsBoolean();
        });
    }
}
