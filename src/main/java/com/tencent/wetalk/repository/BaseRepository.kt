/*
 * Caches one MutableLiveData per string key and refreshes it through fetchFromNetwork when its
 * value is null or its last server update is older than cacheDurationMs. Fetches for the same key
 * share one Deferred, held in pendingRequests until it completes. A successful response is written
 * back through updateCache, which stamps the fetch time and calls the subclass hooks. Callers
 * choose LiveData results (loadData, observeData) or suspending results (awaitFetch,
 * awaitDataResponse, awaitData), and the coroutines started here run on Dispatchers.Main.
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
import com.tencent.wetalk.core.model.Resource

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The default of 5 * 60 * 1000 is 300,000 ms, five minutes.
 */
abstract class BaseRepository<DATA>(private val cacheDurationMs: Int = 5 * 60 * 1000) {

    companion object {
    }

    /**
     * Must return the key the value was fetched under, because updateCache stores by this key; a
     * different key writes to another LiveData than the one loadData returned.
     */
    abstract fun cacheKey(data: DATA): String

    private val liveDataCache = HashMap<String, MutableLiveData<DATA>>()

    /**
     * Holds SystemClock.elapsedRealtime() from the last update with fromServer true; a key with no
     * entry counts as expired.
     */
    private val lastFetchTimes = HashMap<String, Long>()

    /**
     * Each entry is removed when its Deferred completes.
     */
    private var pendingRequests = HashMap<String, Deferred<ApiResponse<DATA>>>()

    /**
     * LiveData创建后被调用，子类可实现此函数监听LiveData的变化
     */
    protected open fun onLiveDataCreated(key: String, liveData: MutableLiveData<DATA>) {

    }

    /**
     * 当数据更新前被调用
     * <p>
     * @param fromServer 仅在数据可能为线上数据时为true，一般由ApiSuccessResponse调用，其他地方调用则为false
     */
    protected open fun onBeforeUpdate(data: DATA, fromServer: Boolean) {

    }

    /**
     * 当缓存被更新后调用
     * <p>
     * @param fromServer 仅在数据可能为线上数据时为true，一般由ApiSuccessResponse调用，其他地方调用则为false
     */
    protected open fun onCacheUpdated(data: DATA, fromServer: Boolean) {

    }

    fun getLiveData(key: String): MutableLiveData<DATA>? {
        return liveDataCache[key]
    }

    private fun getOrCreateLiveData(key: String): MutableLiveData<DATA> {
        var liveData = liveDataCache[key]
        // A new LiveData starts at null, and the hook sees it before it is stored in the map.
        if (liveData == null) {
            liveData = MutableLiveData<DATA>()
            liveData.value = null
            onLiveDataCreated(key, liveData)
            liveDataCache[key] = liveData
        }
        return liveData
    }

    /**
     * Dropping the timestamp as well means the next loadData for this key gets a fresh LiveData
     * and always fetches.
     */
    protected fun removeLiveData(key: String) : LiveData<DATA>? {
        lastFetchTimes.remove(key)
        return liveDataCache.remove(key)
    }

    protected fun clearCacheFor(data: DATA) : LiveData<DATA>? {
        return removeLiveData(cacheKey(data))
    }

    protected fun clearAllCaches() {
        lastFetchTimes.clear()
        liveDataCache.clear()
    }

    private fun isCacheExpired(key: String) : Boolean {
        val lastFetchTime = lastFetchTimes[key]
        if (null == lastFetchTime) {
            return true
        } else {
            // Example: fetched at 1,000 ms and now 301,500 ms gives 300,500 > 300,000, so the
            // default duration has expired.
            return currentTime() - lastFetchTime > cacheDurationMs
        }
    }

    /**
     * elapsedRealtime is monotonic and counts deep sleep, so changing the wall clock does not move
     * expiry.
     */
    private fun currentTime() = SystemClock.elapsedRealtime()

    protected fun needsRefresh(data: DATA?) : Boolean {
        if (data == null) return true
        return isCacheExpired(cacheKey(data))
    }

    protected abstract suspend fun fetchFromNetwork(key: String): ApiResponse<DATA>

    /**
     * 异步获取数据
     *
     * 某些情况下需要重复异步获取对应数据，如果在短时间内进行多次异步获取操作，为了避免重复的网络请求，使用此函数会将多次请求合并成一起执行。
     * */
    fun fetchAsync(key: String) : Job {
        return getOrCreateFetchJob(key)
    }

    suspend fun awaitFetch(key: String) : ApiResponse<DATA> {
        return getOrCreateFetchJob(key).await()
    }

    private fun getOrCreateFetchJob(key: String) : Deferred<ApiResponse<DATA>> {
        // A second call while a fetch is pending gets the same Deferred, so both callers share one
        // network request.
        var d = pendingRequests[key]
        if (d == null) {
            d = GlobalScope.async(Dispatchers.Main) {
                val response = fetchFromNetwork(key)
                // The cache is updated inside the Deferred before it completes, so awaiting
                // callers find the new value already stored.
                response.onSuccess { updateCache(it.body, true) }
                return@async response
            }

            // Removing the entry on completion, success or failure, lets the next call start a new
            // request.
            d.invokeOnCompletion {
                pendingRequests.remove(key)
            }

            pendingRequests[key] = d
        }
        return d
    }

    fun loadData(key: String, refreshForce: Boolean = false): LiveData<DATA> {
        val data = getOrCreateLiveData(key)

        // The LiveData is returned at once; a fetched value reaches it later through updateCache.
        if (refreshForce || needsRefresh(data.value)) {
            GlobalScope.launch(Dispatchers.Main) {
                awaitFetch(key)
            }
        }

        return data
    }

    //该方法安全处理错误，不抛异常
    suspend fun awaitDataResponse(key: String, refreshForce: Boolean = false) : ApiResponse<DATA> {
        val data = getLiveData(key)
        val value = data?.value
        return when {
            // The !! below cannot meet null because needsRefresh(null) is true; network errors
            // come back as an ApiErrorResponse rather than a throw.
            needsRefresh(value) || refreshForce ->  awaitFetch(key)
            else -> ApiResponse.successResponse(value!!)
        }
    }

    fun observeData(key: String, refreshForce: Boolean): LiveData<Resource<DATA>> = FetchLiveData(this, refreshForce, key).getResultLiveData()

    suspend fun awaitData(key: String, refreshForce: Boolean = false): DATA? {
        val data = getLiveData(key)
        val value = data?.value
        return when {
            // On failure the stale cached value is returned if there is one; the error is thrown
            // only when nothing is cached.
            needsRefresh(value) || refreshForce -> {
                val response = awaitFetch(key)
                if (response.isSuccess()) return (response as ApiSuccessResponse<DATA>).body
                else value ?: throw (response as ApiErrorResponse<DATA>).error
            }
            else -> value!!
        }
    }

    fun updateCache(data: DATA, fromServer : Boolean = true) : LiveData<DATA> {
        onBeforeUpdate(data, fromServer)

        val liveData = getOrCreateLiveData(cacheKey(data))
        liveData.value = data

        // Local updates (fromServer false) change the value but leave the expiry clock untouched.
        if (fromServer) {
            lastFetchTimes[cacheKey(data)] = currentTime()
        }

        onCacheUpdated(data, fromServer)

        return liveData
    }

    // An object: its captured values are set before NetworkBoundResource calls loadFromDb.
    private fun FetchLiveData(repository: BaseRepository<DATA>, refreshForce: Boolean, key: String) = object : NetworkBoundResource<DATA, DATA>() {

        // Calls fetchFromNetwork directly, so this path does not share requests through
        // pendingRequests.
        override fun createRequest(): LiveData<ApiResponse<DATA>> {
            val asyncResponse = MutableLiveData<ApiResponse<DATA>>()
            GlobalScope.launch(Dispatchers.Main) {
                asyncResponse.value = repository.fetchFromNetwork(key)
            }
            return asyncResponse
        }

        override fun shouldFetch(data: DATA?): Boolean {
            return repository.needsRefresh(data) || refreshForce
        }

        override fun loadFromDb(): LiveData<DATA> {
            return repository.getOrCreateLiveData(key)
        }

        // updateCache defaults fromServer to true, so saved results restart the expiry clock.
        override fun saveCallResult(data: DATA) {
            repository.updateCache(data)
        }
    }
}
