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
        // Consumed, so the plain record view keeps getting the gesture up to ACTION_UP.
        return true
    }
}
