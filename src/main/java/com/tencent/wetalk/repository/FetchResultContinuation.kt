/*
 * Fetches spec's key from spec's repository and stores the response in data, whose value may only
 * be set on the main thread.
 */
package com.tencent.wetalk.repository

import android.arch.lifecycle.MutableLiveData

private class FetchResultContinuation(
        private val data: MutableLiveData<Any?>,
        private val spec: ResourceFetchSpec
) {

    suspend fun run() {
        data.value = spec.repository.fetchRemote(spec.key)
    }
}
