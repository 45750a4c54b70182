/*
 * Wraps the iLive SDK's callback-style login, room join and room exit as suspend functions, and
 * reads the current round-trip time from the room's quality text. init2 prepares the SDK once;
 * callers then run loginAndJoin, joinRoom and finally quitRoom. Each suspend function posts its
 * SDK calls onto the main thread with GlobalScope.launch and stays suspended until a
 * ResumeCallback, or the function itself, resumes the caller's continuation.
 */
package com.tencent.wetalk.main.voice

import android.content.Context
import com.tencent.gpframework.error.ErrorInfo
import com.tencent.ilivesdk.ILiveCallBack
import com.tencent.ilivesdk.ILiveSDK
import com.tencent.ilivesdk.core.ILiveLoginManager
import com.tencent.ilivesdk.core.ILiveRoomManager
import com.tencent.wetalk.app.getAppId
import com.tencent.wetalk.httpservice.VoiceRoomSignature
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ILiveHelper {
    private var initialized: Boolean = false

    /**
     * Runs the SDK and room-manager setup at most once per process; later calls return at once
     * because of the initialized flag.
     */
    fun init2(context: Context) {
        if (initialized) return
        ILiveSDK.getInstance().initSdk(context, getAppId())
        ILiveRoomManager.getInstance().init(VoiceRoomConfig())
        initialized = true
    }

    /**
     * Turns one SDK callback into one resumption: success resumes with null and drops the SDK's
     * data, and an error resumes with the exception built from the error code and message.
     */
    class ResumeCallback(
            private val continuation: Continuation<Any?>
    ) : ILiveCallBack<Any> {
        override fun onError(module: String?, errCode: Int, errMsg: String?) {
            continuation.resumeWithException(ErrorInfo(errCode, errMsg).toException())
        }

        override fun onSuccess(data: Any?) {
            continuation.resume(null)
        }

    }

    /**
     * Only logs in, despite the name; a session for a different identifier is logged out first,
     * then iLiveLogin resumes the caller through ResumeCallback.
     */
    suspend fun loginAndJoin(signature: VoiceRoomSignature): Any? = suspendCoroutine {
        cont ->
        GlobalScope.launch(Dispatchers.Main) {
            val ilive = ILiveLoginManager.getInstance()
            if (ilive.isLogin) {
                // Already signed in as this identifier: nothing to do
                if (ILiveLoginManager.getInstance().myUserId == signature.identifier) {
                    cont.resume(null)
                    return@launch
                }
                ILiveLoginManager.getInstance().iLiveLogout()
            }
            ILiveLoginManager.getInstance()
                    .iLiveLogin(signature.identifier, signature.userSig, ResumeCallback(cont))
        }
    }

    /**
     * Joins signature.roomId with the signature's private map key, IM support off, control role
     * "user", camera off and the microphone set by autoMic.
     */
    suspend fun joinRoom(signature: VoiceRoomSignature, autoMic: Boolean): Any? = suspendCoroutine {
        cont ->
        GlobalScope.launch(Dispatchers.Main) {
            val roomOption = VoiceRoomOption()
                    .privateMapKey(signature.privateMapKey)
                    .imsupport(false)
                    .controlRole("user")
                    .autoCamera(false)
                    .autoMic(autoMic)
            ILiveRoomManager.getInstance().joinRoom(signature.roomId, roomOption, ResumeCallback(cont))
        }
    }

    /**
     * Resumes right after issuing exit and logout, without waiting for either to finish, because
     * exitRoom is given no callback.
     */
    suspend fun quitRoom(): Any? = suspendCoroutine {
        cont ->
        GlobalScope.launch(Dispatchers.Main) {
            ILiveRoomManager.getInstance().exitRoom(null)
            ILiveLoginManager.getInstance().iLiveLogout()
            cont.resume(null)
        }
    }

    // Reads the RTT value out of the current room's quality tips, 0 when unavailable
    fun getRttQuality(): Int = ILiveSDK.getInstance().avContext?.room?.qualityTips?.let {
        // The lookbehind and lookahead keep only the digits between "RTT=" and the next comma, so
        // a tips text containing "RTT=35," yields 35; no match also falls back to 0.
        Regex(pattern = """(?<=RTT=)([1-9]\d*|0)(?=,)""").find(input = it)?.value?.toInt()
    } ?: 0
}
