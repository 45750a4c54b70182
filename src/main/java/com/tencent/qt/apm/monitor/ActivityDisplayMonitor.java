/*
 * Measures how long a page takes to display. onActivityCreated stores an uptime timestamp for each
 * page tag, and a later reportDisplayTime call with the same tag turns the gap into seconds, then
 * reports it, records it, or both. enableReport and enableLog switch those two outputs on, and the
 * first of them registers the singleton for activity and app-state callbacks. The timestamp map is
 * shared by these steps and is cleared when the app goes to the background, so a page left
 * mid-launch is not measured across that gap.
 */
package com.tencent.qt.apm.monitor;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;

import unnamed.ActivityCallbackBase;
import unnamed.ActivityLifecycleTracker;
import unnamed.ActivityLifecycleTracker.AppStateCallback;
import unnamed.ApmManager;
import unnamed.ApmReportManager;

public class ActivityDisplayMonitor extends ActivityCallbackBase implements AppStateCallback {
    private static volatile ActivityDisplayMonitor instance;
    private boolean reportEnabled;
    private static final String TAG = "b";
    /**
     * Maps each page tag to its SystemClock.uptimeMillis at creation; an entry lives until its
     * display time is reported or the app goes to the background.
     */
    private static HashMap<String, Long> startTimes = new HashMap<>();
    private boolean started = false;
    private boolean logEnabled = false;

    private ActivityDisplayMonitor() {
        reportEnabled = false;
    }

    public static ActivityDisplayMonitor getInstance() {
        if (instance == null) {
            synchronized (ActivityDisplayMonitor.class) {
                if (instance == null) {
                    instance = new ActivityDisplayMonitor();
                }
            }
        }
        return instance;
    }


    /**
     * 仅记录页面显示时间,不进行上报
     */
    public void enableLog() {
        enableTracking(false, true);
    }

    /**
     * 监控Activity页面的显示速度并进行上报
     */
    public void enableReport() {
        enableTracking(true, false);
    }

    private static void logI(String s) {
        if (ApmManager.enabled) {
            Log.i("<APM>", "[" + TAG + "] -- " + s);
        }
    }

    public void reportDisplayTime(String param) {

        if (param == null || param.length() < 1) {
            return;
        }

        if (!started) {
            return;
        }

        long currentTime = SystemClock.uptimeMillis();
        // A tag with no stored start yields 0, so the call does nothing. For example, a page
        // created at 10000 ms and reported at 10850 ms gives 0.85 s.
        long startTime = startTimes.get(param) != null ? startTimes.get(param) : 0L;

        if (startTime > 0L) {
            float displayTimeSec = (float) (currentTime - startTime) / 1000.0F;

            String page;
            if (displayTimeSec > 0.0F) {
                String currentPageTag = ActivityLifecycleTracker.getInstance().getCurrentPage();
                // Prefer the current page's tag when it extends the given one, so the report
                // carries the more specific name.
                if (currentPageTag != null && currentPageTag.startsWith(param)) {
                    page = currentPageTag;
                } else {
                    page = param;
                }
                if (reportEnabled) {
                    ApmReportManager.reportActivityLaunch(page, displayTimeSec);
                }
                if (logEnabled) {
                    ApmManager.recordFloat(page, displayTimeSec);
                }
            } else {
                page = param;
            }

            // Removed even when the elapsed time is zero, so a second call for the same tag finds
            // nothing and reports nothing.
            startTimes.remove(param);

            logI(page + " Displayed__time==" + displayTimeSec);

        }

    }

    @Override
    public void onActivityCreated(String pageTag) {
        super.onActivityCreated(pageTag);
        long currentTime = SystemClock.uptimeMillis();
        if (pageTag != null && pageTag.length() > 0) {
            startTimes.put(pageTag, currentTime);
        }
        logI(pageTag + " onActivityCreated");

    }

    private void enableTracking(boolean report, boolean logEnabled) {
        if (report) {
            reportEnabled = true;
        }
        if (logEnabled) {
            this.logEnabled = true;
        }
        // The two flags only ever turn on; registration happens once, however many times either
        // enable method is called.
        if (started) {
            return;
        }

        started = true;
        ActivityLifecycleTracker.getInstance().registerActivityCallback(getInstance());
        ActivityLifecycleTracker.getInstance().registerAppStateCallback(getInstance());
        logI("start");
    }

    @Override
    public void onAppStateChanged(boolean isForeground) {
        if (!isForeground) {
            startTimes.clear();
        }
    }
}
