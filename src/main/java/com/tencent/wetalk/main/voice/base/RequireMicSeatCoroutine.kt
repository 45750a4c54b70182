/*
 * Requests a mic seat for the session. It sets connectResult to loading, then waits at most two
 * seconds for awaitMicSeat. The outcome is written into connectResult only if it is still loading,
 * so a result set elsewhere in the meantime is kept. The optional callback receives true or false,
 * and onDisconnected runs on both paths.
 */
package com.tencent.wetalk.main.voice.base

import com.tencent.HandledException
import kotlinx.coroutines.withTimeout
import unnamed.EnableMicOption
import unnamed.Resource
import unnamed.ResultState
import unnamed.asMutableLiveData

private suspend fun VoiceBaseSession.requireMicSeatCoroutine(action: ((Boolean) -> Unit)?) {
    runCatching {
        connectResult
                .asMutableLiveData<Boolean>()!!
                .apply { value = Resource.loading(null) }
        // On timeout, withTimeout throws, and the exception lands in onFailure like any other
        // error.
        withTimeout(2000L) {
            awaitMicSeat()
        }
    }.onSuccess {
        logger.info("require seat success")
        if (connectResult.value?.state == ResultState.LOADING) {
            connectResult
                    .asMutableLiveData<Boolean>()!!
                    .apply { value = Resource.success(true) }
        }
        action?.invoke(true)
        onDisconnected()
    }.onFailure {
        EnableMicOption().apply {
            setError(it)
            send()
        }
        logger.error("require seat failed: $it")
        activeState.asMutableLiveData<Boolean>()?.value = false
        if (connectResult.value?.state == ResultState.LOADING) {
            connectResult
                    .asMutableLiveData<Boolean>()!!
                    .apply { value = if (it is HandledException) Resource.success(false) else Resource.error<Boolean>(it, false) }
        }
        action?.invoke(false)
        onDisconnected()
    }
}
