package com.tencent.wetalk.repository

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.Observer
import com.tencent.wetalk.core.httpservice.ApiErrorResponse
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse
import com.tencent.wetalk.core.model.Resource

// ResultType: Type for the Resource data
// RequestType: Type for the API response
abstract class NetworkBoundResource<ResultType, RequestType> {
    // Called to save the result of the API response into the database
    protected abstract fun saveCallResult(item: RequestType)

    // Called with the data in the database to decide whether to fetch
    // potentially updated data from the network.
    protected abstract fun shouldFetch(data: ResultType?): Boolean

    // Called to get the cached data from the database.
    protected abstract fun loadFromDb(): LiveData<ResultType>

    // Called to create the API call.
    protected abstract fun createRequest(): LiveData<ApiResponse<RequestType>>

    // Called when the fetch fails.
    protected open fun onFetchFailed() {}

    private val result = MediatorLiveData<Resource<ResultType>>()

    // Started when the result is first asked for: a subclass's constructor values (StickerSetResource's id) are set
    // only after a base's init, so loadFromDb can't run there.
    private val started by lazy {
        // Observers see a loading state before the database has answered.
        result.value = Resource.loading(null)
        val dbSource = loadFromDb()
        // Only the first database value decides whether to fetch; the source is removed so later
        // emissions never re-run that decision.
        result.addSource(dbSource) { data ->
            result.removeSource(dbSource)
            if (shouldFetch(data)) {
                attachSource(dbSource)
            } else {
                // No fetch needed: every database value passes straight through as success.
                result.addSource(dbSource) { t ->
                    updateResult(Resource.success(t))
                }
            }
        }
    }

    private fun updateResult(newValue: Resource<ResultType>) {
        // Values equal by equals are skipped, so observers never get the same state twice in a
        // row.
        if (result.value != newValue) {
            result.value = newValue
        }
    }

    private fun attachSource(source: LiveData<ResultType>) {
        val apiResponse = createRequest()
        // we re-attach dbSource as a new source,
        // it will dispatch its latest value quickly
        result.addSource(source, Observer<ResultType> {
            // While the request is in flight, cached values are shown as loading.
            updateResult(Resource.loading(it))
        })
        result.addSource(apiResponse, Observer<ApiResponse<RequestType>> { response ->
            result.removeSource(apiResponse)
            result.removeSource(source)
            when (response) {
                is ApiSuccessResponse -> {
                    // The save comes before the new loadFromDb, so that query can see the network
                    // result.
                    saveCallResult(processResponse(response))
                    // we specially request a new live data,
                    // otherwise we will get immediately last cached value,
                    // which may not be updated with latest results received from network.
                    result.addSource(loadFromDb(), Observer<ResultType> { newData ->
                        updateResult(Resource.success(newData))
                    })
                }
                is ApiErrorResponse -> {
                    // On failure, the cached data is still delivered, tagged with the error.
                    onFetchFailed()
                    result.addSource(source, Observer<ResultType> { newData ->
                        updateResult(Resource.error(response.error, newData))
                    })
                }
                null -> {}
            }
        })
    }

    protected open fun processResponse(response: ApiSuccessResponse<RequestType>): RequestType {
        return response.body
    }

    fun getResultLiveData(): LiveData<Resource<ResultType>> {
        started
        // Exposed as plain LiveData so callers cannot push values into the mediator.
        return result
    }
}
