package unnamed;

import android.util.Log;

/** Writes a line to Logcat at the priority of its level. */
public class LogcatWriter {
    public void write(int level, String tag, String message) {
        int priority;
        switch (level) {
            case 1: priority = Log.VERBOSE; break;
            case 2: priority = Log.DEBUG; break;
            case 8: priority = Log.WARN; break;
            case 16: priority = Log.ERROR; break;
            case 32: priority = Log.ASSERT; break;
            default: priority = Log.INFO; break;
        }
        Log.println(priority, tag, message);
    }
}
