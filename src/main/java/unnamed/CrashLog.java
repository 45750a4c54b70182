/*
 * Static logger that writes to Android Log under the "CrashReport" tag, or under "CrashReportInfo"
 * for notices, only while enabled is true. Every method returns whether a line was written.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

public final class CrashLog {
    public static boolean enabled = false;
    public static String TAG = "CrashReport";
    public static String INFO_TAG = "CrashReportInfo";

    // level: 0 info, 1 debug, 2 warn, 3 error, 5 notice (logged under INFO_TAG)
    private static boolean log(int level, String str, Object... args) {
        // When disabled nothing is formatted or written.
        if (!enabled) return false;
        // A null message is printed as "null"; formatting uses Locale.US and runs only when args
        // are given, so text containing % without args is printed as-is.
        if (str == null)
            str = "null";
        else if (args != null && args.length != 0) {
            str = String.format(Locale.US, str, args);
        }
        switch (level) {
            case 1:
                Log.d(TAG, str);
                return true;
            case 0:
                Log.i(TAG, str);
                return true;
            case 2:
                Log.w(TAG, str);
                return true;
            case 3:
                Log.e(TAG, str);
                return true;
            case 5:
                Log.i(INFO_TAG, str);
                return true;
        }
        // Any other level writes nothing and returns false.
        return false;
    }

    public static boolean info(String str, Object... args) {
        return log(0, str, args);
    }

    public static boolean logNotice(String str, Object... args) {
        return log(5, str, args);
    }

    public static boolean debug(String str, Object... args) {
        return log(1, str, args);
    }

    public static boolean warn(String str, Object... args) {
        return log(2, str, args);
    }

    public static boolean error(String str, Object... args) {
        return log(3, str, args);
    }

    public static boolean logError(Throwable throwable) {
        if (!enabled) return false;
        // The stack trace is passed without args, so it is never run through String.format.
        return log(3, Log.getStackTraceString(throwable));
    }

    public static boolean logWarning(Throwable throwable) {
        if (!enabled) return false;
        return log(2, Log.getStackTraceString(throwable));
    }

    public static boolean debug(Class cls, String str, Object... args) {
        // Example: debug(Foo.class, "x=%d", 3) logs "[Foo] x=3".
        return log(1, String.format(Locale.US, "[%s] %s", cls.getSimpleName(), str), args);
    }
}
