package unnamed;

import android.util.Log;

/** Sends each line to Logcat, with the stack trace of its throwable. */
public class LogcatAppender extends LogAppender {
    private final LogcatWriter writer;

    public LogcatAppender(LogcatWriter writer) {
        this.writer = writer;
    }

    @Override
    public void append(LogEntry event) {
        if (closed) {
            return;
        }
        String message = event.throwable == null ? event.message
                : event.message + '\n' + Log.getStackTraceString(event.throwable);
        writer.write(event.level, event.tag == null ? "" : event.tag, message == null ? "null" : message);
    }
}
