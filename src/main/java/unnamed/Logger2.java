/*
 * Logging interface with plain, tagged, formatted, error and warning entry points, plus a level
 * check through isLoggable.
 */
package unnamed;

public interface Logger2 {

    void logMessage(String message);

    void logTagged(String tag, String message, String extra);

    void logFormatted(String format, String arg1, String arg2, Object[] args);

    void logError(String error, String tag, String content, Object[] data, Throwable throwable);

    boolean isLoggable(int level);

    void logWarning(String warning, String info, String content);

}
