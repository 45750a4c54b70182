/*
 * Robolectric driver, not an assertion test, that starts a local server, launches the app's
 * launcher activity (or an app.uri link) and follows each activity the app starts, up to eight
 * screens. Each screen is set up and idled, then its fragment tree and visible texts are printed
 * and its decor view saved as a PNG. When a screen starts nothing, it once ticks unchecked boxes,
 * taps the view whose text matches app.tap and polls for the next activity. The run ends when no
 * activity starts, an intent leaves the package, or eight screens are done.
 */
package com.tencent.wetalk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays Android's part for the README's start command (not one of the tests): the Application comes
 * from the manifest, the launcher activity from a MAIN/LAUNCHER intent, then each activity that the
 * app itself starts. For each screen it prints the activity, its fragments and the texts shown, and
 * saves a PNG under target/screens/. An intent to start from may be given with -Dapp.uri=gamerchat://...
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {
  @Test
  public void run() throws Exception {
    // the stand-in servers answer in place of the app's own (README: "Stand-in servers")
    localserver.LocalServer server = localserver.LocalServer.start(localserver.LocalServer.PORT);
    // The server is stopped even if the run throws, so it does not outlive the test.
    try {
      runApp();
    } finally {
      server.stop();
    }
  }

  private void runApp() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    System.out.println("application: " + app.getClass().getName());
    // the user allows what the manifest asks for
    String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(),
        android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
    // requestedPermissions is null when the manifest asks for none.
    if (asked != null) shadowOf(app).grantPermissions(asked);
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    String uri = System.getProperty("app.uri");
    if (uri != null && !uri.isEmpty()) {
      // The launcher component is kept and only a VIEW action and the link are added, so screen 1
      // is still the launcher activity, receiving the link.
      intent.setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(uri));
    }
    File dir = new File("target/screens");
    dir.mkdirs();
    int tapped = 0;
    // At most eight screens; the loop also stops as soon as no next intent is found.
    for (int n = 1; intent != null && n <= 8; n++) {
      // An implicit intent gets its component from the package manager; with no match it stays
      // null and the check below ends the run.
      if (intent.getComponent() == null) {
        android.content.pm.ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info != null) intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
      }
      // An unresolved intent, or one aimed at another package, is printed and not followed.
      if (intent.getComponent() == null || !app.getPackageName().equals(intent.getComponent().getPackageName())) {
        System.out.println("leaves the app: " + intent);
        break;
      }
      Class<? extends Activity> cls =
          Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
      // Runs five seconds of main-looper time so posted and delayed work settles before the screen
      // is read.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
      System.out.println("screen " + n + ": " + cls.getName());
      if (activity instanceof FragmentActivity) {
        printFragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), "  ");
      }
      View root = activity.getWindow().getDecorView();
      printTexts(root);
      save(root, new File(dir, n + "-" + cls.getSimpleName() + ".png"));
      // The next activity the app started since the last call, or null when none.
      intent = shadowOf(app).getNextStartedActivity();
      // Only the first screen that starts nothing gets the tick-and-tap step; a later idle screen
      // ends the run.
      if (intent == null && tapped < 1) {
        // a screen that starts nothing by itself waits for the user: tick its boxes, tap the sign-in
        tapped++;
        tickBoxes(root);
        // find returns null when no visible view shows exactly this text, and then nothing is
        // tapped.
        View button = find(root, System.getProperty("app.tap", "QQ登录"));
        if (button != null) {
          System.out.println("  taps: " + ((TextView) button).getText());
          localserver.AppUser.touch(button);
          // the sign-in answers from other threads (stand-in servers): wait up to 20 s of real time
          for (int i = 0; intent == null && i < 100; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            intent = shadowOf(app).getNextStartedActivity();
          }
        }
      }
    }
  }

  private static void tickBoxes(View view) throws Exception {
    // Only unchecked boxes are touched, so an already checked box is not toggled off.
    if (view instanceof android.widget.CheckBox && !((android.widget.CheckBox) view).isChecked()) localserver.AppUser.touch(view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) tickBoxes(((ViewGroup) view).getChildAt(i));
    }
  }

  private static View find(View view, String text) {
    // A view that is not visible cuts off its whole subtree, so the search does not descend into
    // it.
    if (view.getVisibility() != View.VISIBLE) return null;
    // contentEquals needs the whole text to match; a view whose text merely contains the target is
    // not found.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  private static void printFragments(List<Fragment> fragments, String indent) {
    for (Fragment fragment : fragments) {
      // Null entries in the fragment list are skipped; children are printed only for fragments
      // that are added.
      if (fragment == null) continue;
      System.out.println(indent + "fragment: " + fragment.getClass().getName());
      if (fragment.isAdded()) printFragments(fragment.getChildFragmentManager().getFragments(), indent + "  ");
    }
  }

  private static void printTexts(View view) {
    if (view.getVisibility() != View.VISIBLE) return;
    // Empty texts are skipped, and as in find a hidden view cuts off its subtree.
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("  text: " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
    }
  }

  private static void save(View root, File file) throws Exception {
    // A view not yet laid out reports size 0, so 480 by 800 is used to still get an image.
    int width = root.getWidth() > 0 ? root.getWidth() : 480;
    int height = root.getHeight() > 0 ? root.getHeight() : 800;
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream(file)) {
      // PNG is lossless and ignores the quality value, so 100 only fills the argument.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("  png: " + file);
  }
}
