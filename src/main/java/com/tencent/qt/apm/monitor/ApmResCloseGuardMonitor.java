/*
 * Intercepts the platform CloseGuard (dalvik.system.CloseGuard) by using reflection to swap its
 * reporter for a dynamic proxy. The proxy turns each report's Throwable stack trace into text and
 * hands it to a caller-supplied callback, or to ResCloseReporter when none is set; every other
 * reporter call goes to the saved original. startDebug and startReport each install the hook at
 * most once, until stop puts the original reporter back and disables CloseGuard.
 */
package com.tencent.qt.apm.monitor;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import com.tencent.qt.apm.util.NonProguard;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

import unnamed.ResCloseReporter;

public class ApmResCloseGuardMonitor implements NonProguard {

    /**
     * Set after the first hook attempt even if it failed, so later start calls do not retry until
     * stop clears it.
     */
    private volatile boolean mIsTryHook;
    private static final String TAG = "<APM>_CloseGuardMonitor";
    /**
     * The reporter CloseGuard had before hooking; the proxy forwards non-report calls to it, and
     * tryUnHook restores it.
     */
    private static volatile Object sOriginalReporter;

    public interface ResultCallback {
        void onResult(String dumpResult);
    }

    private ResultCallback resultCallback;

    private static volatile ApmResCloseGuardMonitor instance = null;

    private ApmResCloseGuardMonitor() {

    }

    public static ApmResCloseGuardMonitor getInstance() {

        if (instance == null) {
            synchronized (ApmResCloseGuardMonitor.class) {
                if (instance == null) {
                    instance = new ApmResCloseGuardMonitor();
                }
            }
        }
        return instance;
    }

    public static void logW(String s) {
        Log.w(TAG, s);
    }

    /**
     * Joins the frames one per line, each followed by a newline; null input gives an empty string,
     * as does an empty array.
     */
    public static String stackTraceToString(StackTraceElement[] input) {
        if (input == null) {
            return "";
        }

        ArrayList<StackTraceElement> arrayList = new ArrayList<StackTraceElement>(input.length);
        for (int i = 0; i < input.length; i++) {
            arrayList.add(input[i]);
        }
        ArrayList<StackTraceElement> arr = arrayList;
        StringBuffer sb = new StringBuffer(arr.size());
        for (StackTraceElement elem : arr) {
            sb.append(elem);
            sb.append('\n');
        }
        String output = sb.toString();
        return output;
    }

    private boolean tryHook() {
        try {
            Class<?> closeGuardCls = Class.forName("dalvik.system.CloseGuard");
            Class<?> reporterCls = Class.forName("dalvik.system.CloseGuard$Reporter");
            Method getReporterMethod = closeGuardCls.getDeclaredMethod("getReporter");
            Method setReporterMethod = closeGuardCls.getDeclaredMethod("setReporter", new Class[]{reporterCls});
            Method setEnabledMethod = closeGuardCls.getDeclaredMethod("setEnabled", new Class[]{boolean.class});
            // These CloseGuard methods are static, so null is the receiver for every reflective
            // call.
            sOriginalReporter = getReporterMethod.invoke(null);
            setEnabledMethod.invoke(null, true);

            ClassLoader loader = reporterCls.getClassLoader();
            // Without a class loader the proxy cannot be built, so the hook is reported as failed,
            // although CloseGuard has already been enabled above.
            if (loader != null) {
                Object proxyReporter = Proxy.newProxyInstance(loader, new Class[]{reporterCls}, new CloseGuardReporterProxy(sOriginalReporter));
                setReporterMethod.invoke(null, proxyReporter);
            } else {
                return false;
            }

            return true;
        } catch (Throwable e) {
            // Any reflection failure counts as a failed hook rather than propagating.
            return false;
        }
    }

    private boolean tryUnHook() {
        try {
            Class<?> closeGuardCls = Class.forName("dalvik.system.CloseGuard");
            Class<?> reporterCls = Class.forName("dalvik.system.CloseGuard$Reporter");
            Method setReporterMethod = closeGuardCls.getDeclaredMethod("setReporter", new Class[]{reporterCls});
            Method setEnabledMethod = closeGuardCls.getDeclaredMethod("setEnabled", new Class[]{boolean.class});

            setReporterMethod.invoke(null, sOriginalReporter);
            setEnabledMethod.invoke(null, false);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Invocation handler behind the proxy reporter; its only state is the original reporter it
     * forwards to.
     */
    public class CloseGuardReporterProxy implements InvocationHandler {
        private final Object original;

        public CloseGuardReporterProxy(Object original) {
            this.original = original;
        }

        @Override
        public Object invoke(Object receiver, Method m, Object[] args) throws Throwable {
            //只hook report方法,其他方法直接调用原对象的方法
            String name = m.getName();
            if (name.equals("report")) {
                // Only a two-argument report whose second argument is a Throwable is handled; any
                // other shape returns null without reaching the original.
                if (! (args.length == 2)) {
                    return null;
                }
                if (! (args[1] instanceof Throwable)){
                    return null;
                }
                Throwable e = (Throwable) args[1];
                String stackInfo = e != null ? stackTraceToString(e.getStackTrace()) : "";
                // The callback from startDebug takes precedence; without one, the stack text goes
                // to ResCloseReporter, which startReport initialises.
                if (ApmResCloseGuardMonitor.getInstance().resultCallback!= null) {
                    ApmResCloseGuardMonitor.getInstance().resultCallback.onResult(stackInfo);
                } else {
                    //default handle the RES leak
                    ResCloseReporter.getInstance().report(stackInfo);
                }

                return stackInfo;
            }
            return m.invoke(original, args);
        }
    }

    /**
     * A null callback keeps any earlier one. Unlike startReport, this hooks on any API level and
     * does not initialise ResCloseReporter.
     */
    public void startDebug(ResultCallback callback) {
        if (callback != null) {
            this.resultCallback = callback;
        }

        if (!mIsTryHook) {
            boolean ret = tryHook();
            if (!ret) {
                logW("tryHook failed");
            }
            mIsTryHook = true;

        }
    }

    public void startReport(Application app) {
        // On API 28 and above nothing is hooked or initialised.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // Android 9（API 28）及以上不支持
            return;
        }
        if (!mIsTryHook) {
            boolean ret = tryHook();
            if (!ret) {
                logW("tryHook failed");
            }
            mIsTryHook = true;
            // Initialised only on the first attempt, even when the hook failed.
            ResCloseReporter.getInstance().init(app);
        }
    }

    /**
     * Unhooks unconditionally and clears the attempt flag, so a later start call hooks again.
     */
    public void stop() {
        boolean ret = tryUnHook();
        if (!ret) {
            logW("tryUnHook failed");
        }
        mIsTryHook = false;
    }


}
