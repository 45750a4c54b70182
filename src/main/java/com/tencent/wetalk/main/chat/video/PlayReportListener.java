/*
 * Declares the two play-report hooks as no-argument callbacks, one for first play and one for
 * replay.
 */
package com.tencent.wetalk.main.chat.video;

// 供外部监听播放状态，通知服务端上报
public interface PlayReportListener {
    void onFirstPlayReport();//第一次播放上报
    void onReplayReport();//重新播放上报
}
