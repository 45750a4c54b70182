/*
 * Contract for starting and stopping a repeating tick.
 */
package com.tencent.wetalk.core.videoplay;

public interface TickerControl {

    void start();

    void stop();

}
