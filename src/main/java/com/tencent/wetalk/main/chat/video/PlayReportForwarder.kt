/*
 * Sends a video fragment's first-play and replay reports to its host activity. Nothing happens
 * when there is no activity or it does not implement the listener.
 */
package com.tencent.wetalk.main.chat.video

class PlayReportForwarder(private val fragment: VideoPlayFragment) : PlayReportListener {

    override fun onFirstPlayReport() {
        if (fragment.activity is PlayReportListener) {
            (fragment.activity as PlayReportListener).onFirstPlayReport()
        }
    }

    override fun onReplayReport() {
        if (fragment.activity is PlayReportListener) {
            (fragment.activity as PlayReportListener).onReplayReport()
        }
    }
}
