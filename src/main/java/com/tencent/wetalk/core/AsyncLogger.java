/*
 * Log delegate that writes each message to logcat on the calling thread, then posts a copy as a
 * LogMessage to a handler on its own TLog thread, where LogHandlerCallback processes it. The five
 * level methods differ only in the logcat call and the Level they attach.
 */
package com.tencent.wetalk.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import unnamed.Logger3;

/**
 * 输出到Logcat并转交给后台线程处理的日志实现类
 */
public class AsyncLogger implements Logger3.LogDelegate {
    /**
     * Started in the constructor, because its looper must exist before the handler can be built on
     * it.
     */
    private final HandlerThread thread = new HandlerThread("TLog");
    private Handler handler;

    public AsyncLogger() {
        startWorker();
    }

    private void startWorker() {
        thread.start();
        handler = new Handler(thread.getLooper(), new LogHandlerCallback(this));
    }

    @Override
    public void debug(String tag, String msg) {
        // A null message becomes empty, so neither logcat nor the queued message carries null
        // text.
        if (msg == null) {
            msg = "";
        }
        Log.d(tag, msg);
        // Sent with message code 0 and the LogMessage as its object; the receiving callback reads
        // the level, tag and text from it.
        handler.obtainMessage(0, new LogMessage(LogMessage.Level.DEBUG, tag, msg)).sendToTarget();
    }

    @Override
    public void error(String tag, String msg) {
        if (msg == null) {
            msg = "";
        }
        Log.e(tag, msg);
        handler.obtainMessage(0, new LogMessage(LogMessage.Level.ERROR, tag, msg)).sendToTarget();
    }

    @Override
    public void info(String tag, String msg) {
        if (msg == null) {
            msg = "";
        }
        Log.i(tag, msg);
        handler.obtainMessage(0, new LogMessage(LogMessage.Level.INFO, tag, msg)).sendToTarget();
    }

    @Override
    public void verbose(String tag, String msg) {
        if (msg == null) {
            msg = "";
        }
        Log.v(tag, msg);
        handler.obtainMessage(0, new LogMessage(LogMessage.Level.VERBOSE, tag, msg)).sendToTarget();
    }

    @Override
    public void warn(String tag, String msg) {
        if (msg == null) {
            msg = "";
        }
        Log.w(tag, msg);
        handler.obtainMessage(0, new LogMessage(LogMessage.Level.WARN, tag, msg)).sendToTarget();
    }

    /**
     * Carries one log entry from the calling thread to the worker thread.
     */
    static class LogMessage {
        Level level;
        String tag;
        String message;

        public LogMessage(Level level, String tag, String message) {
            this.level = level;
            this.tag = tag;
            this.message = message;
        }

        public Level getLevel() {
            return level;
        }

        public String getMessage() {
            return message;
        }

        public String getTag() {
            return tag;
        }

        public enum Level {
            VERBOSE,
            DEBUG,
            INFO,
            WARN,
            ERROR
        }
    }
}
