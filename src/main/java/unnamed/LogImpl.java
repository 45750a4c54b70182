/*
 * A named logger. Each call builds one LogEntry with a level number and hands it to every
 * registered appender, in the order they were added.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A named logger that hands every line to its appenders. */
public class LogImpl {
    private final String name;
    /**
     * Copy-on-write, so appenders can be added while lines are logged; each loop over the list
     * sees a snapshot.
     */
    private final List<LogAppender> appenders = new CopyOnWriteArrayList<>();

    public LogImpl(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void addAppender(LogAppender appender) {
        // Null, and an appender equal to one already present, are ignored, so no appender gets a
        // line twice.
        if (appender != null && !appenders.contains(appender)) {
            appenders.add(appender);
        }
    }

    private void append(int level, String tag, Object message) {
        // String.valueOf turns a null message into the text "null"; no throwable is ever attached
        // here.
        LogEntry entry = new LogEntry(level, tag, String.valueOf(message), null);
        for (LogAppender appender : appenders) {
            appender.append(entry);
        }
    }

    /** A line without a tag, logged under this logger's name. */
    public void log(String message) {
        append(4, name, message);
    }

    public void verbose(String tag, Object message) {
        append(1, tag, message);
    }

    public void info(String tag, Object message) {
        append(4, tag, message);
    }

    public void warn(String tag, Object message) {
        append(8, tag, message);
    }

    public void error(String tag, Object message) {
        append(16, tag, message);
    }

    /**
     * Uses the same level, 16, as error.
     */
    public void exception(String tag, Object message) {
        append(16, tag, message);
    }
}
