/*
 * Sets up performance monitoring on an Android Application from reporter callbacks, an AppConfig
 * and two flags, all held in package-private static fields. Those fields must be set before init,
 * because init reads them only when it runs. Each record method forwards to its reporter only if
 * one is set and drops the value otherwise. Lifecycle registration and report-manager setup are
 * guarded by instance flags, so repeated init calls on the same instance do each of them once.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.tencent.qt.apm.monitor.ActivityDisplayMonitor;
import com.tencent.qt.apm.monitor.ApmMainLoopMonitor;
import com.tencent.qt.apm.monitor.ForegroundTrafficMonitor;
import com.tencent.qt.apm.monitor.FpsMonitor;
import com.tencent.qt.apm.monitor.FrameDropMonitor;
import com.tencent.qt.apm.strategy.ApmBetaConfig;

import java.util.Properties;

public class ApmManager
{
    public static boolean enabled;

    public interface AppConfig {
        String getAppVersion();
        String getUserId();
        String getAppKey();
        int getAppId();
        int getBuildNumber();
        long getTimestamp();
        void onEvent(String eventName, Properties data);
        void start();
    }

    public static interface FloatReporter {
        void report(String name, float value);
    }

    public static interface IntReporter {
        void report(String name, int count, int minVal, float avgVal);
    }

    public static interface StringReporter {
        void report(String key, int value, String payload);
    }

    public static interface EventReporter {
    }

    static IntReporter intReporter = null;
    static FloatReporter floatReporter = null;
    static StringReporter stringReporter = null;
    static EventReporter eventReporter = null;
    static AppConfig config = null;

    /**
     * monitorEnabled gates the reporter-driven monitors and betaEnabled gates the config-driven
     * beta setup; init does nothing when both are false.
     */
    static boolean monitorEnabled;
    static boolean betaEnabled = false;

    Application application = null;
    boolean lifecycleRegistered = false;
    boolean betaInitialized = false;

    /**
     * Passed in this order to ApmMainLoopMonitor.startMonitor, and only when a string reporter is
     * set.
     */
    int warnThreshold = 80;
    int errorThreshold = 52;

    /**
     * Registers the ActivityLifecycleTracker instance once per ApmManager instance; a later init
     * skips this step even if it passes a different Application.
     */
    private void registerLifecycle(Application app) {
        if (!lifecycleRegistered) {
            app.registerActivityLifecycleCallbacks(ActivityLifecycleTracker.getInstance());
            lifecycleRegistered = true;
        }
    }

    public void init(Application app) {
        if (app == null) {
            return;
        }
        // Returning here stores no application, so getContext stays null unless an earlier call
        // stored one.
        if (!monitorEnabled && !betaEnabled) {
            return;
        }
        application = app;
        registerLifecycle(app);
        if (monitorEnabled) {
            // Each monitor is only started when its reporter has been set.
            if (ApmManager.floatReporter != null) {
                ActivityDisplayMonitor.getInstance().enableLog();
            }

            if (ApmManager.intReporter != null) {
                FrameDropMonitor.getInstance().enableLogging();
            }

            if (ApmManager.stringReporter != null) {
                ApmMainLoopMonitor.getInstance().startMonitor(warnThreshold, errorThreshold);
            }

            if (ApmManager.eventReporter != null) {
                ForegroundTrafficMonitor.getInstance().enableLog();
            }
        }
        // The beta path reads config without a null check, so config must be set whenever
        // betaEnabled is true.
        if (betaEnabled) {
            FpsMonitor.getInstance().setAppInfo(config.getUserId(), config.getAppKey());
            this.startMonitor(app, config);
            ApmBetaConfig.getInstance().init(app, config);
        }
    }

    /**
     * The value is dropped when no float reporter is set; recordString and recordInt follow the
     * same rule with their own reporters.
     */
    public static void recordFloat(String name, float value) {
        if (ApmManager.floatReporter != null) {
            ApmManager.floatReporter.report(name, value);
        }
    }

    public static void recordString(String key, int value, String payload) {
        if (ApmManager.stringReporter != null) {
            ApmManager.stringReporter.report(key, value, payload);
        }
    }

    public static void recordInt(String name, int count, int minVal, float avgVal) {
        if (ApmManager.intReporter != null) {
            ApmManager.intReporter.report(name, count, minVal, avgVal);
        }
    }

    public Context getContext() {
        return application;
    }

    /**
     * betaInitialized ensures ApmReportManager is initialised at most once per instance; the
     * ApmBetaConfig.init call after it in init runs on every init call.
     */
    private void startMonitor(Application app, AppConfig appConfig) {
        if (!betaInitialized) {
            ApmReportManager.getInstance().init(app, appConfig);
            betaInitialized = true;
        }
    }
}
