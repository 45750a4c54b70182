/*
 * Loads the native wgconnect library once, then constructs channels on request.
 */
package com.tencent.wglogin.connect;

public class ChannelFactory {

  static {
    System.loadLibrary("wgconnect");
  }

  public static Channel createChannel(String logPath) {
    return new Channel(logPath);
  }
}
