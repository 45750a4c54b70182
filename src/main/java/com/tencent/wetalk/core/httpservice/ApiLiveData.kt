/*
 * Exposes one network call as LiveData. The call is enqueued the first time an observer becomes
 * active. LiveDataCallback then delivers the outcome through setResult.
 */
package com.tencent.wetalk.core.httpservice

import android.arch.lifecycle.LiveData
import java.util.concurrent.atomic.AtomicBoolean

class ApiLiveData<T>(private val call: WrappedCall<*, T>,
                     private var cancelOnInactive: Boolean) : LiveData<ApiResponse<T>>() {

    private val started = AtomicBoolean(false)

    override fun onActive() {
        super.onActive()
        // compareAndSet enqueues only once, even across later inactive/active cycles, so a call
        // cancelled on inactivity is never restarted.
        if (started.compareAndSet(false, true)) {
            call.enqueue(LiveDataCallback(this))
        }
    }

    override fun onInactive() {
        super.onInactive()
        if (cancelOnInactive) {
            call.cancel()
        }
    }

    fun setCancelOnInactive(cancel: Boolean) {
        cancelOnInactive = cancel
    }

    fun setResult(response: ApiResponse<T>) {
        // Assigning value must happen on the main thread.
        value = response
    }
}
