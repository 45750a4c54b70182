/*
 * Static logger for auth steps. reportStart records a start time under the step name.
 * reportSuccess or reportFailure then logs the milliseconds elapsed since that start, and failures
 * also log the gateway set by init.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs the start, success and failure of each auth step with how long it took since its start.
 */
public class AuthReporter {
    private static final String TAG = "AuthReporter";
    /**
     * Read and written only through cost and reportStart, and both run under the class lock of the
     * synchronized report methods.
     */
    private static final Map<String, Long> startTimes = new HashMap<>();
    private static String gateway;

    public static void init(Context context, String gatewayUrl) {
        gateway = gatewayUrl;
    }

    public static synchronized void reportStart(String step, long time) {
        startTimes.put(step, time);
        Logger3.info(TAG, step + " start");
    }

    public static synchronized void reportSuccess(String step, long time) {
        Logger3.info(TAG, step + " success, cost=" + cost(step, time) + "ms");
    }

    public static synchronized void reportFailure(String step, long time, int code, String message) {
        // The gateway is null here if init has not run yet.
        Logger3.error(TAG, step + " failed, code=" + code + " msg=" + message + " cost=" + cost(step, time) + "ms gateway=" + gateway);
    }

    public static void reportEvent(String event) {
        Logger3.info(TAG, event);
    }

    private static long cost(String step, long time) {
        // remove makes each start count once. A second result for the same step, or one that had
        // no start, logs cost=-1. For example, a start at 1000 and a success at 1250 log
        // cost=250ms.
        Long start = startTimes.remove(step);
        return start == null ? -1 : time - start;
    }
}
