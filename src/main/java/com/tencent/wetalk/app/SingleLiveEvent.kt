package com.tencent.wetalk.app

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.arch.lifecycle.MutableLiveData
import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 *
 *
 * The observer is only called after an explicit call to setValue() or clearValue().
 *
 *
 * Note that only one observer is going to be notified of changes.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    companion object

    /**
     * Set by every setValue and consumed by the first wrapped observer that sees it, so each value
     * is delivered at most once.
     */
    private val pendingDispatch: AtomicBoolean = AtomicBoolean(false)

    public override fun observe(owner: LifecycleOwner, observer: Observer<T>) {
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.")
        }

        // Forward a value only once per setValue() call
        super.observe(owner, Observer { value ->
            if (pendingDispatch.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        })
    }

    public override fun setValue(value: T?) {
        pendingDispatch.set(true)
        super.setValue(value)
    }

    fun clearValue() {
        // Clearing also dispatches: observers receive null once.
        setValue(null)
    }
}
