package com.tencent.wetalk.main.chat.video

class FragmentReportListener(private val fragment: VideoPlayFragment) : PlayReportListener {
    /**
     * Reports reach the host activity only if it implements PlayReportListener; otherwise they
     * are dropped.
     */
    override fun onFirstPlayReport() {
        (fragment.activity as? PlayReportListener)?.onFirstPlayReport()
    }

    override fun onReplayReport() {
        (fragment.activity as? PlayReportListener)?.onReplayReport()
    }
}
