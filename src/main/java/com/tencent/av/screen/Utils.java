/*
 * Static helpers for the screen recorder: a support check that returns true in every case, and a
 * way to post work to the main thread.
 */
package com.tencent.av.screen;

import android.os.Handler;
import android.os.Looper;

class Utils
{
  public static final int MAX_FRAME_RATE = 30;
  public static final int RGBA_FORMAT = 10;
  public static final String[] blackList = { "oppo" };
  public static final String[] whiteList = { "oppo" };
  
  public static boolean checkIsSupported()
  {
    return true;
  }
  
  /**
   * Creates a new Handler on the main looper for each call. The runnable runs later on the main
   * thread, never inline.
   */
  public static void post2MainThread(Runnable runnable)
  {
    Looper mainLooper = Looper.getMainLooper();
    new Handler(mainLooper).post(runnable);
  }
}
