/*
 * Receives log messages as an integer level and two strings.
 */
package com.tencent;

public abstract interface LogSink
{
  public abstract void log(int paramInt, String paramString1, String paramString2);
}
