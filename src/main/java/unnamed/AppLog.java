/*
 * Static logging facade that sends every call to one shared LogImpl taken from LogFactory. The
 * level methods and logException call initLogger first when that field is null; initLogger fetches
 * the logger again and attaches a logcat appender. logMessage, enableFileLog and addAppender use
 * the field as it stands. debug goes through logException, so debug text is written at the
 * exception level. stackTraceToString builds the trace text for that path.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

/**
 * Applog 是转接层
 */
public class AppLog {

    /**
     * Set when the class loads; a logcat appender is attached only when initLogger runs.
     */
    private static LogImpl logger = LogFactory.getLogger();

    public static void logMessage(String message) {
        logger.log(message);
    }

    public static void debug(String TAG, String text) {
        // A null throwable makes stackTraceToString return "", so the logged message is the text
        // followed by a lone newline.
        logException(TAG, text, null);
    }

    public static void verbose(String TAG, String text) {
        if (logger == null) {
            initLogger();
        }
        logger.verbose(TAG, text);
    }

    public static void info(String TAG, String text) {
        if (logger == null) {
            initLogger();
        }
        logger.info(TAG, (Object) text);
    }

    public static void warn(String TAG, String text) {
        if (logger == null) {
            initLogger();
        }
        logger.warn(TAG, text);
    }

    public static void enableFileLog(String logPath, int maxFileSizeMBs, int maxFileRolls) {
        try {
            FileAppender appender = new FileAppender(new LogFormatter(),
                    logPath + File.separator + logger.getName() + ".tlog", true);
            appender.setMaxFileRolls(maxFileRolls);
            // The cast comes before the multiplication so the byte count is computed in long: 4096
            // MB is 4294967296 bytes, which would wrap to 0 in int arithmetic.
            appender.setMaxFileSize(((long) maxFileSizeMBs) * 1024 * 1024);
            logger.addAppender(appender);
        } catch (IOException e) {
            // On failure no appender is added and the logger keeps writing only to its existing
            // appenders.
            TLog.printError("create file appender fail", e);
        }
    }

    public static void addAppender(LogAppender appender) {
        logger.addAppender(appender);
    }

    /**
     * Each call that gets a non-null logger adds one more LogcatAppender to it.
     */
    public static void initLogger() {
        logger = LogFactory.getLogger();
        if (logger != null) {
            LogcatAppender appender = new LogcatAppender(new LogcatWriter());
            logger.addAppender(appender);
        }
    }

    public static void error(String TAG, String text) {
        if (logger == null) {
            initLogger();
        }
        logger.error(TAG, text);
    }

    public static void logException(String TAG, String text, Throwable tr) {
        if (logger == null) {
            initLogger();
        }
        // The text and the trace are joined into one string and logged as a single exception-level
        // entry.
        logger.exception(TAG, (Object) (text + "\n" + stackTraceToString(tr)));
    }

    public static String stackTraceToString(Throwable tr) {
        if (tr == null) {
            return "";
        }

        // 网络不可达时不输出堆栈
        Throwable current = tr;
        // Checks the throwable itself and then each cause in turn, stopping when getCause returns
        // null.
        while (current != null) {
            if (current instanceof UnknownHostException) {
                return "";
            }
            current = current.getCause();
        }

        StringWriter sw = new StringWriter();
        // The printed trace includes the "Caused by" sections of the cause chain.
        tr.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }


    /** A logger bound to a tag, writing through Logger3. */
    public static class TaggedLogger extends Logger3.TaggedLogger {
        public TaggedLogger(String tag) {
            super(tag);
        }

        public TaggedLogger(String tag, String subTag) {
            super(tag, subTag);
        }
    }

    /**
     * Takes only a single tag, unlike TaggedLogger, which also accepts a sub-tag.
     */
    public static class Logger extends Logger3.TaggedLogger {
        public Logger(String tag) {
            super(tag);
        }
    }
}
