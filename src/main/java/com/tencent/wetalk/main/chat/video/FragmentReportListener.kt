package com.tencent.wetalk.main.chat.video

class FragmentReportListener(private val fragment: VideoPlayFragment) : OnPlayReportListener {
    /**
     * Reports reach the host activity only if it implements OnPlayReportListener; otherwise they
     * are dropped.
     */
    override fun onFirstPlayReport() {
        (fragment.activity as? OnPlayReportListener)?.onFirstPlayReport()
    }

    override fun onReplayReport() {
        (fragment.activity as? OnPlayReportListener)?.onReplayReport()
    }
}
