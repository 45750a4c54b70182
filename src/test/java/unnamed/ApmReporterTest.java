/*
 * Seeds the monitor's saved switches in the android_performance_monitor shared preferences and
 * initialises ApmReporter with a recording AppConfig. It then checks two reports that reach the
 * config's onEvent. An image-flow report goes out only once its two numbers reach the thresholds.
 * A page-launch report measures the time from activity creation until the main looper goes idle
 * after resume.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;


import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApmReporterTest {
    /**
     * The test's AppConfig keeps each event name and its properties in parallel lists, so index n
     * of both lists belongs to the nth report.
     */
    static class Config implements ApmManager.AppConfig {
        final List<String> events = new ArrayList<>();
        final List<Properties> data = new ArrayList<>();
        public String getAppVersion() { return "1.0"; }
        public String getUserId() { return null; }
        public String getAppKey() { return null; }
        public int getAppId() { return 20016; }
        public int getBuildNumber() { return 1; }
        public long getTimestamp() { return 42L; }
        public void onEvent(String eventName, Properties props) { events.add(eventName); data.add(props); }
        public void start() { }
    }

    @Test
    public void savedSwitchesTurnOnMonitorsThatHandReportsToTheAppsReportPath() {
        Application app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the switches are stored before init reads them.
        app.getSharedPreferences("android_performance_monitor", Context.MODE_PRIVATE).edit()
                .putBoolean("CanBeReport_KEY", true).putInt("ValidTimes", 3)
                .putBoolean("OpenData", true).putBoolean("OpenVCSpeed", true).commit();
        Config config = new Config();
        ApmReporter.init(config).init(app);

        // Image flow: only a request at or over both thresholds (30 s, 100 KB) is reported.
        ApmReporter.reportFloat("http://img/a.png", 1f, 500f);
        assertTrue(config.events.isEmpty());
        // Here 40 is at least 30 and 500 is at least 100, so this request becomes the first
        // recorded event.
        ApmReporter.reportFloat("http://img/b.png", 40f, 500f);
        assertEquals("APMImgFlow", config.events.get(0));
        assertEquals("http://img/b.png", config.data.get(0).getProperty("url"));
        assertEquals("42", config.data.get(0).getProperty("strUin"));

        // Page display: from creation to the first idle main thread after resume (offline, so no
        // config fetch runs when the page is created).
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        // Robolectric's SystemClock.sleep advances the simulated clock by 1500 ms without waiting
        // in real time, which is why the reported time is exactly 1.5.
        SystemClock.sleep(1500);
        controller.start().resume();
        // Posting an empty task and then idling the main looper produces the idle moment after
        // resume that ends the page-display measurement.
        new Handler(Looper.getMainLooper()).post(() -> { });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("APMActivityLaunch", config.events.get(1));
        assertEquals("Activity", config.data.get(1).getProperty("vcname"));
        assertEquals("1.5", config.data.get(1).getProperty("time"));
    }
}
