/*
 * Fetches data through an IDataFetcher and reports the outcome three ways: it stores the value in
 * data, runs successHandler or errorHandler on the main dispatcher, and posts a Resource to
 * liveData. Failures are caught rather than rethrown, so await then returns whatever data held
 * before, or null if nothing was fetched.
 */
package com.tencent.wetalk.helper

import android.arch.lifecycle.MutableLiveData
import com.tencent.wetalk.core.model.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ResourceTask<Data>(private val fetcher: IDataFetcher<Data>) {

    private val liveData = MutableLiveData<Resource<Data>?>()

    private var data: Data? = null

    var successHandler: (() -> Unit)? = null

    var errorHandler: ((Throwable) -> Unit)? = null

    suspend fun await(): Data? {
        // join also waits for the child launches that run the handlers.
        resume(GlobalScope).join()
        return data
    }

    // Fetches the data, runs the matching handler on the main thread and posts the result.
    private fun resume(scope: CoroutineScope): Job = scope.launch {
        val send = runCatching { fetcher.fetch(this@ResourceTask) }
        send.onSuccess {
            data = it
            launch(Dispatchers.Main) { successHandler?.invoke() }
            liveData.postValue(Resource.success(data))
        }.onFailure {
            launch(Dispatchers.Main) { errorHandler?.invoke(it) }
            liveData.postValue(Resource.error(it, null))
        }
    }
}
