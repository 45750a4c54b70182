package unnamed;

/** One log line before formatting. Levels: 1 V, 2 D, 4 I, 8 W, 16 E, 32 A (see LogFormatter). */
public class LogEntry {
    public final int level;
    public final Thread thread;
    public final long time;
    public final String tag;
    public final String message;
    public final Throwable throwable;

    public LogEntry(int level, String tag, String message, Throwable throwable) {
        this.level = level;
        this.thread = Thread.currentThread();
        this.time = System.currentTimeMillis();
        this.tag = tag;
        this.message = message;
        this.throwable = throwable;
    }
}
