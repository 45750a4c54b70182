/*
 * Touch listener for the web view that stops the parent from taking touches away from the screen
 * edges, then passes every event to a gesture detector.
 */
package com.tencent.wetalk.main.chat.voicewebview

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class EdgeTouchListener(
    private val owner: VoiceWebView,
    private val gestureDetector: GestureDetector
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // A null event gives x = 0, which falls in the left edge band, so interception stays
        // allowed; on a 1080-wide view x = 300 blocks it.
        val x = event?.rawX ?: 0f
        // 不在左右边缘时，禁止父布局拦截触摸事件
        if (x > 100 && x < owner.webView!!.width - 100) {
            owner.webView?.requestDisallowInterceptTouchEvent(true)
        }
        gestureDetector.onTouchEvent(event)
        // Returning false means the touch is not consumed here, so the web view still handles it.
        return false
    }
}
