/*
 * Callback contract with a single no-argument onFinished notification.
 */
package com.tencent.wetalk.lottery;

public interface CountdownFinishListener {
   void onFinished();
}
