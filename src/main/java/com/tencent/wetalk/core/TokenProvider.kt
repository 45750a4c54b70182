/*
 * Returns a WT token, using the synchronous requestWT() result unless forceRefresh is set or that
 * result is null, and otherwise suspends until the callback request resumes the coroutine.
 */
package com.tencent.wetalk.core

import kotlin.coroutines.suspendCoroutine

object TokenProvider {


    suspend fun fetchToken(forceRefresh: Boolean): String {

        if (!forceRefresh) {
            requestWtToken()?.let {
                return it
            }
        }

        return suspendCoroutine { cont ->
            authManager.requestWT(TokenCallback(cont))
        }
    }


    fun requestWtToken(): String? {
        return authManager.requestWT()
    }

}
