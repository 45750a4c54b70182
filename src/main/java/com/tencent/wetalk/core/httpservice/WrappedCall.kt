/*
 * Wraps a Retrofit Call so that subclasses turn each raw Response into an entity through
 * unwrapResponse, which execute uses. enqueue hands this wrapper and the caller's callback to
 * RetrofitCallback, and asLiveData exposes the same call as a CallLiveData. Cancel and the status
 * checks go straight to the wrapped call.
 */
package com.tencent.wetalk.core.httpservice

import android.os.Handler
import android.os.Looper
import android.support.annotation.Keep
import com.tencent.wetalk.core.Callback
import com.tencent.wetalk.core.toBaseError
import unnamed.BaseError
import unnamed.ErrorResult
import retrofit2.Call
import retrofit2.Response

@Keep
abstract class WrappedCall<Resp, Entity>(private val delegate: Call<Resp>) {
    @JvmField
    internal val handler = Handler(Looper.getMainLooper())

    @Throws(ErrorResult::class)
    protected abstract fun unwrapResponse(response: Response<Resp>): Entity?

    private lateinit var liveData: CallLiveData<Entity>

    /**
     * The CallLiveData is created only on first use. Later calls return that same instance and
     * only update its cancel-on-inactive setting.
     */
    fun asLiveData(canceledOnInactive: Boolean = false): CallLiveData<Entity> {
        if (!::liveData.isInitialized) {
            liveData = CallLiveData(this, canceledOnInactive)
        } else {
            liveData.setCancelOnInactive(canceledOnInactive)
        }
        return liveData
    }

    fun createError(e: Throwable): BaseError {
        return e.toBaseError()
    }

    fun enqueue(callback: Callback<Entity>? = null) {
        delegate.enqueue(RetrofitCallback(this, callback))
    }

    fun cancel() {
        delegate.cancel()
    }

    @Throws(ErrorResult::class)
    fun execute(): Entity? {
        // Any failure of the blocking call becomes a BaseError and is thrown through toResult(),
        // so the !! below only ever sees a successful response.
        val response = runCatching {
            delegate.execute()
        }.onFailure {
            throw it.toBaseError().toResult()
        }.getOrNull()!!
        return unwrapResponse(response)
    }

    fun isCanceled() = delegate.isCanceled

    fun isExecuted() = delegate.isExecuted
}
