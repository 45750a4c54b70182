/*
 * Runs once playback is prepared. It works through the listener's owner to hide the error panel,
 * clear the loading state, restart the timer that hides the controls and reapply any saved seek
 * position.
 */
package com.tencent.wetalk.main.chat.voicewebview.wetalk

import android.view.View
import android.widget.RelativeLayout
import com.tencent.wetalk.ViewIds

internal class OnPreparedCoroutine(private val listener: VoiceVideoViewDefault.PreparedListener) {

    operator fun invoke() {
        hideErrorView()
        listener.owner.setLoading(false)
        listener.owner.callback?.onError(0)
        listener.owner.startHideControlsTimer()
        listener.owner.restoreSeekOnLoad()
    }

    private fun hideErrorView() {
        val errorView = listener.owner.contentView.findViewById<RelativeLayout>(ViewIds.errorView)
        errorView?.visibility = View.GONE
    }
}
