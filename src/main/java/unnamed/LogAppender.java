/*
 * Base of log destinations: subclasses implement append and use format to turn an entry into text
 * with the shared formatter.
 */
package unnamed;

/** A destination of log lines. DEFAULT writes to Logcat. */
public abstract class LogAppender {
    public static final LogAppender DEFAULT = new LogcatAppender(new LogcatWriter());

    protected LogFormatter formatter = LogFormatter.DEFAULT;
    /**
     * Set by close; LogcatAppender drops every line once it is set.
     */
    protected boolean closed;

    public abstract void append(LogEntry event);

    public void close() {
        closed = true;
    }

    protected String format(LogEntry event) {
        return formatter.format(event.level, event.thread, event.time, event.tag, event.message, event.throwable);
    }
}
