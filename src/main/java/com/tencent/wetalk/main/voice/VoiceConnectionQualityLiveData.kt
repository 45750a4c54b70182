/*
 * Publishes ConnectionQuality values built from ILiveHelper.getRttQuality, driven by a main-thread
 * Handler. startMonitoring posts a VoiceBarRefresher after two seconds and sets pendingStart;
 * onActive publishes at once and re-arms the post if pendingStart is set; onInactive drops posts
 * but keeps pendingStart; stopMonitoring drops posts and clears it.
 */
package com.tencent.wetalk.main.voice

import android.arch.lifecycle.LiveData
import android.os.Handler
import android.os.Looper
import com.tencent.qqgamemi.log.ALog

class VoiceConnectionQualityLiveData : LiveData<ConnectionQuality>() {
    companion object {
        private val LOG = ALog.ALogger("ConnectionQuality")
    }

    /**
     * While false, updateQuality reports Int.MAX_VALUE instead of the measured RTT.
     */
    private var monitoring: Boolean = true

    private val handler = Handler(Looper.getMainLooper())

    private var pendingStart: Boolean = false

    private fun updateQuality() {
        value = if (monitoring) {
            ConnectionQuality(ILiveHelper.getRttQuality())
        } else {
            ConnectionQuality(Int.MAX_VALUE)
        }
        LOG.v("connection quality: $value")
    }

    fun startMonitoring() {
        // Clearing first keeps at most one delayed post queued, so repeated calls do not stack
        // refreshes.
        cancelScheduled(false)
        handler.postDelayed(VoiceBarRefresher(this), 2000L)
        pendingStart = true
    }

    fun stopMonitoring() {
        cancelScheduled(true)
    }

    override fun onActive() {
        super.onActive()
        refresh(pendingStart)
    }

    override fun onInactive() {
        super.onInactive()
        cancelScheduled(false)
    }

    private fun cancelScheduled(clear: Boolean) {
        // A null token removes every callback and message queued on this handler.
        handler.removeCallbacksAndMessages(null)
        if (clear) {
            pendingStart = false
        }
    }

    fun refresh(nextScheduled: Boolean) {
        updateQuality()
        if (nextScheduled) {
            startMonitoring()
        }
    }

    /**
     * Publishes a new value at once and re-arms the delayed post only if one was already pending.
     */
    fun setMonitoring(monitoring: Boolean, nextScheduled: Boolean) {
        this.monitoring = monitoring
        refresh(pendingStart)
    }
}
