/*
 * Adds LiveData extensions: a safe cast to MutableLiveData that gives null for immutable
 * instances, and a ResourceObserverBuilder shortcut.
 */
package com.tencent.wetalk.helper

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.tencent.wetalk.core.model.Resource

fun <T> LiveData<T>.mutable(): MutableLiveData<T>? {
    return this as? MutableLiveData<T>
}

fun <T> LiveData<T>.asMutable(): MutableLiveData<T>? = mutable()

fun <T> LiveData<Resource<T>>.observerBuilder() = ResourceObserverBuilder<T>(this)
