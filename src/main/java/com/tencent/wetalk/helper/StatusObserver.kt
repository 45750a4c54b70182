/*
 * Forwards each Resource emitted by the LiveData to the builder's callback for that status,
 * passing the data for LOADING and SUCCESS and the error for ERROR. Null resources or statuses are
 * ignored, and unset callbacks are skipped.
 */
package com.tencent.wetalk.helper

import android.arch.lifecycle.Observer
import com.tencent.wetalk.core.model.Resource
import com.tencent.wetalk.core.model.Status

internal class StatusObserver<T>(private val builder: ResourceObserverBuilder<T>) :
    Observer<Resource<T>> {
    override fun onChanged(resource: Resource<T>?) {
        val status = resource?.status
        if (resource != null && status != null) when (status) {
            Status.LOADING -> {
                builder.loadingCallback?.invoke(resource.data)
            }

            Status.SUCCESS -> {
                builder.successCallback?.invoke(resource.data)
            }

            Status.ERROR -> {
                builder.errorCallback?.invoke(
                    resource.error!!
                )
            }
        }
    }
}
