/*
 * Bridges native log messages to a LogSink. The level is passed as its integer swigValue, and the
 * native second string comes before the first.
 */
package com.tencent;

import com.tencent.imcore.ILogMsgCallback;
import com.tencent.imcore.LogLevel;

public class LogCallbackAdapter extends ILogMsgCallback
{
  private LogSink logger;
  
  public LogCallbackAdapter(LogSink paramLogSink)
  {
    this.logger = paramLogSink;
    swigReleaseOwnership();
  }
  
  public void onLogMsg(String paramString1, LogLevel paramLogLevel, String paramString2)
  {
    this.logger.log(paramLogLevel.swigValue(), paramString2, paramString1);
  }
}
