/*
 * Caches one MutableLiveData per string key and fetches remote data for a key when it is absent or
 * older than the expiry. Subclasses supply keyOf and fetchRemote, and keyOf of a fetched value
 * must give back the key it was fetched under. Entry points such as loadData, awaitData and
 * asLiveData check needFetch. startFetch shares one in-flight request per key. A successful
 * response goes through updateCache, which publishes the value and stamps the fetch time.
 */
package com.tencent.wetalk.repository

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.os.SystemClock
import com.tencent.wetalk.core.httpservice.ApiErrorResponse
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse
import com.tencent.wetalk.core.httpservice.isSuccess
import com.tencent.wetalk.core.httpservice.onSuccess
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.Resource

/**
 * cacheExpiryMs defaults to 300_000 ms, which is five minutes of elapsed realtime.
 */
abstract class CachedRepository<DATA>(private val cacheExpiryMs: Int = 300_000) {
    private val liveDataCache: HashMap<String, MutableLiveData<DATA>> = HashMap()
    private val lastFetchTimes = HashMap<String, Long>()
    /**
     * Holds in-flight requests per key; an entry lives only until its Deferred completes.
     */
    private var pendingFetches = HashMap<String, Deferred<ApiResponse<DATA>>>()

    abstract fun keyOf(data: DATA): String

    protected abstract suspend fun fetchRemote(key: String): ApiResponse<DATA>

    protected open fun onLiveDataCreated(key: String, data: MutableLiveData<DATA>) {}

    protected open fun onBeforeUpdate(data: DATA, create: Boolean) {}

    protected open fun onAfterUpdate(data: DATA, create: Boolean) {}

    fun findLiveData(key: String): MutableLiveData<DATA>? {
        return liveDataCache[key]
    }

    /**
     * Matches by substring, so a partialKey of "12" returns the entries for both "12" and "a123".
     */
    fun getCachedData(partialKey: String): List<MutableLiveData<DATA>> {
        val result = ArrayList<MutableLiveData<DATA>>()
        liveDataCache.forEach {
            if (it.key.contains(partialKey)) result += it.value
        }
        return result
    }

    protected open fun updateCache(data: DATA, updateTime: Boolean = true, skipSame: Boolean = false): LiveData<DATA> {
        onBeforeUpdate(data, updateTime)
        // The entry is created if absent, so updating a key nobody has loaded still registers it.
        val liveData = getOrCreate(keyOf(data))
        if (liveData.value === data) {
            // same instance: set it again so observers see in-place changes
            liveData.value = data
        } else {
            // If skipSame is true, a value that is equal but not the same instance is not set
            // again, and observers are not notified.
            if (!skipSame || liveData.value != data) {
                liveData.value = data
            }
        }
        // Local edits pass false here, so staleness keeps counting from the last real fetch.
        if (updateTime) {
            lastFetchTimes[keyOf(data)] = elapsedRealtimeMs()
        }
        onAfterUpdate(data, updateTime)
        return liveData
    }

    protected fun invalidate(data: DATA) = removeFromCache(keyOf(data))

    protected fun removeFromCache(key: String): LiveData<DATA>? {
        lastFetchTimes.remove(key)
        // Observers of the removed LiveData stop getting updates, because a later access creates a
        // new LiveData for the key.
        return liveDataCache.remove(key)
    }

    protected fun clearCache() {
        lastFetchTimes.clear()
        liveDataCache.clear()
    }

    private fun elapsedRealtimeMs(): Long {
        return SystemClock.elapsedRealtime()
    }

    private fun getOrCreate(key: String): MutableLiveData<DATA> {
        return liveDataCache.getOrPut(key) {
            MutableLiveData<DATA>().also {
                // A new entry starts as null, so needFetch is true for it until data arrives.
                it.value = null
                onLiveDataCreated(key, it)
            }
        }
    }

    private fun isStale(key: String): Boolean{
        val lastFetch = lastFetchTimes[key] ?: return true

        val now = elapsedRealtimeMs()

        // Example with the default expiry: last fetch at 1000 ms and now at 301001 ms gives
        // 300001, which is stale; at 301000 ms it is still fresh.
        return now - lastFetch > cacheExpiryMs
    }

    private fun startFetch(key: String): Deferred<ApiResponse<DATA>> {
        val pendingFetch: Deferred<ApiResponse<DATA>>?
        if (pendingFetches[key] != null) {
            pendingFetch = pendingFetches[key]
        } else {
            // Runs on Main, so updateCache's setValue calls happen on the main thread.
            pendingFetch = GlobalScope.async(Dispatchers.Main) {
                val response = fetchRemote(key)
                response.onSuccess {
                    updateCache(it.body)
                }
                response
            }
            // Clearing the entry on completion, including failure, lets the next call start a new
            // request.
            pendingFetch.invokeOnCompletion { pendingFetches.remove(key) }
            pendingFetches[key] = pendingFetch
        }
        return pendingFetch!!
    }

    /**
     * Returns the shared Deferred typed as a Job, so callers can wait or cancel but cannot read
     * the response.
     */
    fun fetchAsync(key: String): Job{
        return startFetch(key)
    }

    suspend fun awaitDataResponse(key: String, force: Boolean = false): ApiResponse<DATA> {
        val liveData = findLiveData(key)
        val data = liveData?.value
        // Fresh cached data is wrapped as a success without any network call.
        return if (force || data.needFetch) awaitOrCreate(key) else ApiResponse.successResponse(data!!)
    }

    suspend fun awaitData(key: String, force: Boolean = false): DATA {
        val data = findLiveData(key)?.value
        if (!data.needFetch && !force) {
            return data!!
        }
        val response = awaitOrCreate(key)
        if (response.isSuccess()) {
            return (response as ApiSuccessResponse<DATA>).body
        }
        // on failure fall back to the cached value, if any
        if (data != null) {
            return data
        }
        // Reached only when the fetch failed and nothing was cached.
        throw (response as ApiErrorResponse<DATA>).error
    }

    fun asLiveData(key: String, force: Boolean): LiveData<Resource<DATA>> {
        return object : NetworkBoundResource<DATA, DATA>() {
            override fun saveCallResult(item: DATA) { updateCache(item) }
            override fun shouldFetch(data: DATA?): Boolean = data.needFetch || force
            override fun loadFromDb(): LiveData<DATA> = getOrCreate(key)
            /**
             * Calls fetchRemote directly, so this request is not shared through pendingFetches.
             */
            override fun createRequest(): LiveData<ApiResponse<DATA>> {
                val result = MutableLiveData<ApiResponse<DATA>>()
                GlobalScope.launch(Dispatchers.Main) { result.value = fetchRemote(key) }
                return result
            }
        }.getResultLiveData()
    }

    fun loadData(key: String, refresh: Boolean = false): LiveData<DATA> {
        // Returns at once; any fetch result arrives later through the same LiveData.
        val liveData = getOrCreate(key)
        if (refresh || liveData.value.needFetch) {
            GlobalScope.launch(Dispatchers.Main) {
                awaitOrCreate(key)
            }
        }
        return liveData
    }

    /** loadData as most callers name it. */
    fun loadLiveData(key: String, refresh: Boolean = false): LiveData<DATA> = loadData(key, refresh)

    /** The LiveData kept for key, as loadData gives it (fetched when missing or stale). */
    fun liveDataFor(key: String): LiveData<DATA> = loadData(key)

    suspend fun awaitOrCreate(key: String): ApiResponse<DATA> {
        // Joins an already running fetch for the key instead of starting a second one.
        val response = startFetch(key)
        return response.await()
    }

    protected val DATA?.needFetch: Boolean
        get() = this == null || isStale(keyOf(this))

    companion object {
        @JvmStatic
        fun <T> liveDataFor(repository: CachedRepository<T>, key: String): LiveData<T> = repository.liveDataFor(key)
    }
}
