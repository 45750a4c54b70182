/*
 * Runs fetcher on the calling thread and posts its result to the LiveData.
 */
package com.tencent.wetalk.repository

import android.arch.lifecycle.MutableLiveData

internal class MediaListCoroutine<T>(private val data: MutableLiveData<T>,
                                     private val fetcher: () -> T) {

    fun run() {
        data.postValue(fetcher())
    }
}
