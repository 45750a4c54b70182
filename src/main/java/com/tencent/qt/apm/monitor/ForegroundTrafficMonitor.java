/*
 * Measures the network traffic this app's UID generates while it is in the background. When the
 * app leaves the foreground and a current page is known, it snapshots the TrafficStats receive and
 * transmit counters. On return to the foreground it reads them again and reports the KB delta, its
 * per-second rate and the page that was showing. configureThreshold or enableLog enables it once,
 * loading the UID and registering for app-state changes; a background total above the configured
 * threshold can also trigger an ApmBetaConfig flush.
 */
package com.tencent.qt.apm.monitor;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.TrafficStats;
import android.os.SystemClock;
import android.util.Log;

import com.tencent.qt.apm.strategy.ApmBetaConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.ActivityLifecycleTracker;
import unnamed.ActivityLifecycleTracker.AppStateCallback;
import unnamed.ApmManager;
import unnamed.ApmReporter;
import unnamed.ApmReportManager;

public class ForegroundTrafficMonitor implements AppStateCallback {
    private boolean reportFlag;
    private static volatile ForegroundTrafficMonitor instance;

    private static final String TAG = "c";

    /**
     * Zero means the UID could not be loaded, and every traffic step is then skipped.
     */
    private int uid = 0;
    private boolean wasTracking = false;
    private long rxStart = -1L;
    private long txStart = -1L;
    /**
     * Sum of the UID's receive and transmit byte counters at the moment the app went to the
     * background; -1 until then.
     */
    private long totalStart = -1L;
    private long rxBytes = -1L;
    private long txBytes = -1L;
    private long totalBytes = -1L;
    private long startTime = 0L;
    private long endTime = 0L;
    private final int reserved = 0;
    private String pageName;
    private boolean enabled;
    private boolean tracking;
    /**
     * Threshold in KB; it defaults to 100 * 1024, which is 100 MB.
     */
    private int thresholdKb;
    private boolean totalThresholdEnabled;

    private ForegroundTrafficMonitor() {
        pageName = "";
        enabled = false;
        tracking = false;
        reportFlag = false;
        thresholdKb = 100 * 1024;
        totalThresholdEnabled = false;
    }

    public static ForegroundTrafficMonitor getInstance() {
        if (instance == null) {
            synchronized (ForegroundTrafficMonitor.class) {
                if (instance == null) {
                    instance = new ForegroundTrafficMonitor();
                }
            }
        }
        return instance;
    }


    /**
     * 验证前后台流量是否超出配置的阀值
     * 并上报前后台流量相关信息
     */
    private void reportForegroundTraffic(boolean backgroundSum) {
        if (!enabled) {
            return;
        }
        // No snapshot yet, or a non-positive counter sum (TrafficStats returns -1 when
        // unsupported), leaves no baseline to subtract from.
        if (uid == 0 || totalStart <= 0L) {
            return;
        }

        rxBytes = TrafficStats.getUidRxBytes(uid);
        txBytes = TrafficStats.getUidTxBytes(uid);
        totalBytes = rxBytes + txBytes;

        logI("enter_foreground_traffic==" + totalBytes + "B  tx==" + txBytes + "B rx==" + rxBytes + "B");

        endTime = SystemClock.uptimeMillis();

        // Integer division truncates to whole seconds before rounding, so a 2500 ms stay counts as
        // 2 s and anything under 1 s is not reported.
        float backgroundPeriodSec = Math.round((endTime - startTime) / 1000L);
        if (startTime > 0L && backgroundPeriodSec > 0.0F) {

            // Example: a baseline of 1,048,576 B and a reading of 3,145,728 B give 2048 KB, and
            // over 10 s that is 204.8 KB/s.
            float totalKb = (totalBytes - totalStart) / 1024.0F; //单位是kb
            // The flush happens only when threshold checking was switched on by
            // configureThreshold.
            if ((totalKb > thresholdKb) && totalThresholdEnabled) {
                logI("enter_foreground_traffic_total=" + totalBytes);
                ApmBetaConfig.getInstance().flush();
            }

            float totalKbPerSecond = totalKb / backgroundPeriodSec;
            float rxKb = (rxBytes - rxStart) / 1024.0F;
            float txKb = (txBytes - txStart) / 1024.0F;

            String currentActivity;
            // A zero or negative delta sends no report.
            if (totalKbPerSecond > 0.0F) {

                currentActivity = pageName;

                String time = new SimpleDateFormat("yyyy_MM_dd-HH_mm_ss", Locale.getDefault()).format(new Date());
                if (time == null) {
                    time = "";
                }

                ApmReportManager.reportTrafficBackground(currentActivity, backgroundPeriodSec, totalKbPerSecond, backgroundSum, totalKb, rxKb, txKb, time);
            }
        }

    }

    private void loadUid() {
        Context context;
        try {
            if ((context = ApmReporter.getInstance().getContext()) != null) {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                // Left at 0 when the context is null or the package lookup fails.
                uid = info.uid;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAppStateChanged(boolean isForeground) {
        if (!enabled) {
            return;
        }
        if (uid == 0) {
            return;
        }

        // A background transition overwrites any earlier snapshot; with no current page nothing is
        // captured, so the next foreground transition reports nothing.
        if (!isForeground) {

            pageName = ActivityLifecycleTracker.getInstance().getCurrentPage();
            if (pageName != null && pageName.length() > 0) {
                wasTracking = true;
                startTime = SystemClock.uptimeMillis();
                rxStart = TrafficStats.getUidRxBytes(uid);
                txStart = TrafficStats.getUidTxBytes(uid);
                totalStart = rxStart + txStart;
                logI("enter_background_traffic==" + totalStart + "B  tx==" + txStart + "B rx==" + rxStart + "B");
            }
        } else if (wasTracking) {
            // Clearing the flag pairs each report with exactly one background snapshot.
            wasTracking = false;
            reportForegroundTraffic(false);
        }

    }

    public void enableLog() {
        enableTracking(false, true);
    }

    /**
     * 配置后台流量阀值并开启统计
     *
     * @param forcePostBeta 后台流量超出阀值时是否触发上报
     * @param maybe50       上报阀值,单位MB
     */
    public void configureThreshold(boolean forcePostBeta, int maybe50) {
        totalThresholdEnabled = forcePostBeta;
        // Takes megabytes; for example, 50 becomes 51200 KB.
        thresholdKb = maybe50 * 1024;

        enableTracking(true, false);
    }

    private void enableTracking(boolean trackingOn, boolean forEvetN) {
        if (trackingOn) {
            tracking = true;
        }
        if (forEvetN) {
            reportFlag = true;
        }
        // UID loading and callback registration run only on the first enable; later calls only
        // raise flags.
        if (!enabled) {
            enabled = true;
            loadUid();
            ActivityLifecycleTracker.getInstance().registerAppStateCallback(getInstance());
        }
    }

    private static void logI(String s) {
        if (ApmManager.enabled) {
            Log.i("<APM>", "[" + TAG + "] -- " + s);
        }
    }
}
