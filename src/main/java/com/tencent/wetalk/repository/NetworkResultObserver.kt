/*
 * Handles the one network response of a NetworkBoundResource. It first detaches the network and
 * database sources from the result LiveData. On success it saves the processed body and re-reads
 * the database, emitting success. On failure it reports the failure and re-emits the existing
 * database value with the error.
 */
package com.tencent.wetalk.repository

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.core.model.Resource
import com.tencent.wetalk.core.model.ResourceState

class NetworkResultObserver<ResultType, RequestType>(private val owner: NetworkBoundResource<ResultType, RequestType>,
                                                private val networkSource: LiveData<ApiResponse<RequestType>>,
                                                private val dbSource: LiveData<ResultType>) : Observer<ApiResponse<RequestType>> {
    override fun onChanged(response: ApiResponse<RequestType>?) {
        // Both sources are removed first so neither keeps feeding the result. A null response
        // removes them and emits nothing.
        owner.resultLiveData.removeSource(networkSource)
        owner.resultLiveData.removeSource(dbSource)
        response?.onSuccess {
            owner.saveCallResult(owner.processResponse(it))
            // A fresh loadFromDb source is added after saving, so the success result carries the
            // newly stored data.
            owner.resultLiveData.addSource(owner.loadFromDb()) { value -> owner.applyResult(Resource.success(value)) }
        }
        response?.onFailure {
            owner.onFetchFailed()
            owner.resultLiveData.addSource(dbSource) { value -> owner.applyResult(Resource(ResourceState.ERROR, value, it.error)) }
        }
    }
}
