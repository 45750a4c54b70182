package com.tencent.wetalk.minepage.moment.video

import android.view.MotionEvent
import android.view.View

internal class RecordTouchListener(private val activity: VideoRecordActivity) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                activity.recordStartJob = activity.tryStartRecord()
            }
            MotionEvent.ACTION_UP -> {
                // Cancel a start still pending before stopping, so lifting early does not leave a
                // recording begun.
                activity.recordStartJob?.cancel()
                activity.stopRecording()
            }
        }
        // Not consuming lets the view's own touch handling run; ACTION_UP arrives only if that
        // handling takes the down.
        return false
    }
}
