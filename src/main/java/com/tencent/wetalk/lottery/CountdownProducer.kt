/*
 * Produces a periodic tick carrying an estimated current time, which starts at startTime and
 * advances by the monotonic time elapsed since construction, so wall-clock changes don't move it.
 * start() posts a delayed message to TickHandler. On each message TickHandler reports the time to
 * listener and reposts after interval, until stop() clears running and the pending messages.
 * start() is ignored while running, so changing the interval needs stop() first.
 */
package com.tencent.wetalk.lottery

import android.os.Handler
import android.os.Message
import android.os.SystemClock
import com.tencent.qqgamemi.log.ALog
import java.lang.ref.WeakReference

class CountdownProducer(private val startTime: Long /* Millisecond */) {

    companion object {
        private val LOG = ALog.ALogger("CountdownProducer")
    }

    /**
     * Reference point for currentTime(): startTime 5000 with 1200 ms elapsed since here gives
     * 6200.
     */
    private val bootTime: Long = SystemClock.elapsedRealtime()

    private var interval = 2000L
    private var running = false
    private val handler = TickHandler(this)

    private fun currentTime() = startTime + elapsedSinceStart()

    private fun elapsedSinceStart() = SystemClock.elapsedRealtime() - bootTime

    fun stop() {
        LOG.i("stop")
        running = false
        handler.removeCallbacksAndMessages(null)
    }

    fun start(interval: Long /* Millisecond */) {
        if (running) {
            return
        }

        LOG.i("start($interval)")
        running = true
        this.interval = interval
        handler.removeCallbacksAndMessages(null)
        handler.sendEmptyMessageDelayed(0, this.interval)
    }

    var listener: Listener? = null

    interface Listener {

        fun onTick(time: Long)

    }

    /**
     * Holds the producer weakly so queued messages don't keep it reachable; the no-argument
     * Handler binds to the Looper of the thread that creates it.
     */
    class TickHandler(countdownProducer: CountdownProducer) : Handler() {

        private val weakProducer: WeakReference<CountdownProducer> = WeakReference(countdownProducer)

        override fun handleMessage(message: Message) {
            super.handleMessage(message)
            weakProducer.get()?.takeIf {
                it.running
            }?.also {
                it.listener?.onTick(it.currentTime())
                sendEmptyMessageDelayed(0, it.interval)
            }
        }
    }
}
