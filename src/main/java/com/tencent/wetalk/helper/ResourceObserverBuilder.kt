/*
 * Collects optional loading, success and error callbacks through chained setters, then registers
 * one StatusObserver on the wrapped LiveData, which sends each Resource to the callback matching
 * its status. The observer reads the callbacks when each update arrives, so a setter called after
 * observe still applies to later changes.
 */
package com.tencent.wetalk.helper

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LiveData
import com.tencent.wetalk.core.model.Resource

class ResourceObserverBuilder<T>(private val liveData: LiveData<Resource<T>>) {

    internal var loadingCallback: ((T?) -> Unit)? = null
        private set
    internal var successCallback: ((T?) -> Unit)? = null
        private set
    internal var errorCallback: ((Throwable) -> Unit)? = null
        private set

    private val observer = StatusObserver(this)

    fun onLoading(loading: (T?) -> Unit): ResourceObserverBuilder<T> {
        loadingCallback = loading
        return this
    }

    fun onError(error: (Throwable) -> Unit): ResourceObserverBuilder<T> {
        errorCallback = error
        return this
    }

    fun onSuccess(success: (T?) -> Unit): ResourceObserverBuilder<T> {
        successCallback = success
        return this
    }

    fun observe(owner: LifecycleOwner) {
        liveData.observe(owner, observer)
    }
}
