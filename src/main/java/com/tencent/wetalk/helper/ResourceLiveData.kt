package com.tencent.wetalk.helper

import android.arch.lifecycle.LiveData
import com.tencent.wetalk.core.model.Resource
import com.tencent.wetalk.core.model.Status
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * LiveData holding a [Resource] whose data is produced by [loadData].
 */
abstract class ResourceLiveData<Data> : LiveData<Resource<out Data>>() {

    /**
     * The load in progress, shared by concurrent awaitData() calls.
     */
    @Volatile
    private var loadJob: Deferred<Data>? = null

    /**
     * Starts loadData() on the main thread if no load is in progress and waits for its result.
     */
    suspend fun awaitData(): Data {
        // A load already in progress is reused. After it completes, the next call starts a new
        // load.
        if (loadJob == null) {
            loadJob = GlobalScope.async(Dispatchers.Main) {
                loadData()
            }
        }

        try {
            // The job is cleared on both success and failure, so a failed load is never cached.
            return loadJob!!.await().also { loadJob = null }
        } catch (t: Throwable) {
            loadJob = null
            throw t
        }
    }

    /**
     * Update the data, only if there is no load in progress
     */
    fun updateIfNeeded() {
        // Short circuit if we are already loading.
        if (value?.status == Status.LOADING) {
            // Skips while LOADING, so repeated calls start only one load and post one result.
            return
        }

        // setValue requires the main thread, so this method must be called there.
        setValue(Resource.loading(null))
        GlobalScope.launch(Dispatchers.Main) {
            runCatching {
                awaitData()
            }.onSuccess {
                setValue(Resource.success(it))
            }.onFailure {
                setValue(Resource.error(it, null))
            }
        }
    }

    protected abstract suspend fun loadData(): Data
}
