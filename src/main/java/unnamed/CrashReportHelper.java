/*
 * Sets up crash reporting and monitoring, updates the reported user id, and captures the device
 * log as text. init must run first: it sets the app meta, registers the callback and client meta,
 * starts the reporter with the user id and release flag, and then starts CrashMonitor.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class CrashReportHelper {

    /**
     * Holds the value read once from System.getProperty; volatile makes that value visible to all
     * threads.
     */
    private static volatile String cachedLineSeparator;

    private static final String[] logcatCommand = new String[]{"logcat", "-d"};

    public static void init(Context context, String userId, boolean isRelease) {
        CrashReporter.setAppMeta(context, AppMeta.read(context));
        CrashReporter.setup(context, new CrashReportCallback(), null, ClientMeta.read(context), null);
        CrashReporter.start(context, userId, isRelease);
        CrashMonitor.start(context);
    }

    public static void setUserId(Context context, String userId) {
        // A null context or empty id is logged and ignored, leaving the previously set user id in
        // place.
        if (context == null || TextUtils.isEmpty(userId)) {
            AppLog.error("CrashReportHelper", "setUserId, invalid parameter.");
        } else {
            CrashReporter.setUserId(context, userId);
        }
    }

    private static String lineSeparator() {
        if (cachedLineSeparator == null) {
            cachedLineSeparator = System.getProperty("line.separator");
        }
        return cachedLineSeparator;
    }

    /**
     * Runs "logcat -d", which prints the current log and exits. The size test comes before each
     * append, so the result can pass sizeLimit by one line plus a separator. For example, limit 10
     * with a 30-character first line returns 31 or more characters. A limit of 0 or less returns
     * "".
     */
    public static String dumpLogcat(int sizeLimit) {
        StringBuilder sb = new StringBuilder();
        BufferedReader bufferedReader = null;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(logcatCommand);
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            while (true) {
                String str = bufferedReader.readLine();
                if (str == null || sb.length() >= sizeLimit) {
                    break;
                }
                sb.append(str);
                sb.append(lineSeparator());
            }
        } catch (Throwable th) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                }
            }
            if (process != null) {
                process.destroy();
                return sb.toString();
            }
            return sb.toString();
        }
        try {
            bufferedReader.close();
        } catch (IOException e) {
        }
        if (process == null) {
            return sb.toString();
        }
        process.destroy();
        return sb.toString();
    }

}
