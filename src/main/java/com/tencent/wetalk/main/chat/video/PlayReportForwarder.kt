package com.tencent.wetalk.main.chat.video

class PlayReportForwarder(private val fragment: VideoPlayFragment) : OnPlayReportListener {

    override fun onFirstPlayReport() {
        // A null or non-listener activity fails the is check, so the report is dropped.
        if (fragment.activity is OnPlayReportListener) {
            (fragment.activity as OnPlayReportListener).onFirstPlayReport()
        }
    }

    override fun onReplayReport() {
        if (fragment.activity is OnPlayReportListener) {
            (fragment.activity as OnPlayReportListener).onReplayReport()
        }
    }
}
