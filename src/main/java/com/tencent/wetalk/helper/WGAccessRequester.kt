/*
 * Suspends the caller while WGAccessInstance handles the request, resuming with the successful
 * result or throwing through ContinuationRequestCallback.
 */
package com.tencent.wetalk.helper

import com.tencent.wglogin.wgaccess.WGAccessInstance
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.BaseResult

object WGAccessRequester {
    suspend fun <S : BaseResult> request(en: S): S = suspendCancellableCoroutine {
        WGAccessInstance.getInstance().request(en, ContinuationRequestCallback(it))
    }
}
