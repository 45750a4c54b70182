/*
 * Handler callback that writes queued AsyncLogger messages to AppLog at their own level, so the
 * actual logging runs on the thread that owns the Handler's Looper.
 */
package com.tencent.wetalk.core;

import android.os.Handler;
import android.os.Message;

import unnamed.AppLog;

class LogHandlerCallback implements Handler.Callback {
    final AsyncLogger logger;

    LogHandlerCallback(AsyncLogger ml) {
        this.logger = ml;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // msg.obj must be a LogMessage; any other object fails with ClassCastException, and a null
        // obj or level fails with NullPointerException.
        AsyncLogger.LogMessage logMessage = (AsyncLogger.LogMessage) msg.obj;
        switch (logMessage.getLevel()) {
            case VERBOSE:
                AppLog.verbose(logMessage.getTag(), logMessage.getMessage());
                break;
            case DEBUG:
                AppLog.debug(logMessage.getTag(), logMessage.getMessage());
                break;
            case INFO:
                AppLog.info(logMessage.getTag(), logMessage.getMessage());
                break;
            case WARN:
                AppLog.warn(logMessage.getTag(), logMessage.getMessage());
                break;
            case ERROR:
                AppLog.error(logMessage.getTag(), logMessage.getMessage());
                break;
            // A level outside the five listed ones is dropped without output.
            default:
                break;
        }
        // Returning true marks the message as handled, so the Handler's own handleMessage is not
        // called.
        return true;
    }
}
