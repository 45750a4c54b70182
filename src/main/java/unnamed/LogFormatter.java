/*
 * Formats one log record as a single text line: a level letter, local date and time with
 * milliseconds, thread name, tag and message, followed by the stack trace when a throwable is
 * given.
 */
package unnamed;

import android.text.format.Time;
import android.util.Log;

public final class LogFormatter {
    public static final LogFormatter DEFAULT = new LogFormatter();

    public String format(int level, Thread thread, long time, String tag, String msg, Throwable throwable) {
        Time logTime = new Time();
        // Keeps only the millisecond part, e.g. 1700000000123 gives 123.
        long millis = time % 1000;
        logTime.set(time);
        StringBuilder builder = new StringBuilder();
        builder.append(levelToString(level));
        builder.append('/').append(logTime.format("%Y-%m-%d %H:%M:%S")).append('.');
        // Left-pads to three digits: 7 becomes "007", 45 becomes "045", and 123 stays as is.
        if (millis < 10) {
            builder.append("00");
        } else if (millis < 100) {
            builder.append('0');
        }
        builder.append(millis).append(' ');
        builder.append('[');
        // A null thread prints "N/A" instead of a name.
        if (thread == null) {
            builder.append("N/A");
        } else {
            builder.append(thread.getName());
        }
        builder.append(']');
        builder.append('[').append(tag).append(']');
        builder.append(' ').append(msg).append('\n');
        if (throwable != null) {
            builder.append("* Exception : \n");
            builder.append(Log.getStackTraceString(throwable)).append('\n');
        }
        return builder.toString();
    }

    /**
     * Level codes are single bits: 1, 2, 4, 8, 16 and 32 map to V, D, I, W, E and A. Any other
     * value, including combined bits such as 3, gives "-".
     */
    public final String levelToString(int level) {
        switch (level) {
            case 1:
                return "V";
            case 2:
                return "D";
            case 4:
                return "I";
            case 8:
                return "W";
            case 16:
                return "E";
            case 32:
                return "A";
            default:
                return "-";
        }
    }
}
