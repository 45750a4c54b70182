/*
 * Callback that receives one log entry as a tag, an integer level, a message and stack text.
 */
package unnamed;

public interface LogSink {
    void log(final String tag, final int level, final String msg, final String stack);
}
