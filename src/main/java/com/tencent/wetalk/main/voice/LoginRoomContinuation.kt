/*
 * Logs the iLive SDK in with a room signature's identifier and user signature. It skips the login
 * when that identity is already logged in, and logs out first when another identity is.
 */
package com.tencent.wetalk.main.voice

import com.tencent.ilivesdk.core.ILiveLoginManager
import com.tencent.wetalk.httpservice.VoiceRoomSignature
import kotlin.coroutines.suspendCoroutine

suspend fun loginRoom(signature: VoiceRoomSignature) {
    if (ILiveLoginManager.getInstance().isLogin) {
        if (ILiveLoginManager.getInstance().myUserId == signature.identifier) {
            return
        }
        ILiveLoginManager.getInstance().iLiveLogout()
    }

    // Suspends until the continuation handed to LoginCallback is resumed.
    suspendCoroutine<Any?> {
        ILiveLoginManager.getInstance().iLiveLogin(signature.identifier, signature.userSig, LoginCallback(it))
    }
}
