/*
 * Manages one guild channel's chat session on top of ChatSession. On start and on reconnect it
 * sends a room-switch request that carries both the new channel and the previously entered one;
 * the previous room is kept in companion fields that every instance shares. Authorization is only
 * a local flag set by authorize. checkAuthorizationState decides whether a password is needed,
 * using owner status or the cached member's MANAGE_CHANNELS permission. Messages created here are
 * stamped with the member's display name and icon. exitCurrentChannel sends an exit request for
 * the last recorded room and then clears that record.
 */
package unnamed

import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.SocketClient
import com.tencent.wetalk.core.coroutines.await
import com.tencent.wetalk.httpservice.CheckPwdReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.model.ChannelAuthToken
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.main.GuildPermission
import com.tencent.wetalk.main.chat.at.AtMemberSpan
import com.tencent.wetalk.main.chat.image.ImageMessagePayload
import com.tencent.wetalk.main.hasPermission
import com.tencent.wetalk.repository.GuildMemberRepository
import com.tencent.wglogin.wgaccess.WGAccessInstance
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

class ChannelChatSession(val channelInfo: ChannelInfo) : ChatSession(channelInfo.channelId, 2) {
    /**
     * Only authorize sets this to true and only exitChannel clears it; other classes can read it
     * but not write it.
     */
    var isAuthorized = false
        private set
    private var disposed = false

    init {
        // The chat target carries this channel's guild id from construction on; exitChannel resets
        // it to null.
        chatTarget().guildId = channelInfo.guildId
    }

    /**
     * Only logs a warning and never throws, so creating a message goes on even when the session is
     * unauthorized.
     */
    private fun ensureAuthorized() {
        if (!isAuthorized) {
            Logger3.warn("ChannelChatSession", "session not authorized")
        }
    }

    /**
     * The owner always passes. Everyone else depends on the cached member LiveData: if it has no
     * value yet, the result is false.
     */
    private fun hasManagePermission(): Boolean {
        if (channelInfo.ownerId == getUserId()) {
            return true
        }
        val guildId = channelInfo.guildId
        return GuildMemberRepository.getOrCreateLiveData(GuildMemberRepository.makeKey(guildId, getUserId()))
            .value?.let { hasPermission(it.permissions, GuildPermission.MANAGE_CHANNELS) } ?: false
    }

    /**
     * Example: a non-owner without MANAGE_CHANNELS in a channel whose password is "abc" gets true.
     * A null or empty password gives false for every user.
     */
    private fun needsPassword(): Boolean {
        return !hasManagePermission() && !channelInfo.password.isNullOrEmpty()
    }

    private fun requestEnterChannel() {
        // Returning here leaves lastChannelId and lastGuildId unchanged, so the earlier room stays
        // recorded.
        if (!isNetworkAvailable()) {
            Logger3.warn("ChannelChatSession", "Network unavailable")
            return
        }
        // The last two arguments are null on first entry and after onReconnected.
        val request = SwitchRoomResponse(channelInfo.channelId.toLong(), channelInfo.guildId, lastChannelId, lastGuildId)
        WGAccessInstance.getInstance().request(request, SwitchRoomCallback(request))
        // The recorded room is updated as soon as the request is issued, without waiting for
        // SwitchRoomCallback.
        lastChannelId = channelInfo.channelId.toLong()
        lastGuildId = channelInfo.guildId
    }

    /**
     * An HTTP failure propagates to the caller. A response with null data throws a
     * NullPointerException at the !! operator.
     */
    internal suspend fun checkPassword(password: String): ChannelAuthToken =
        HttpServices.getWeTalkService().checkPwd(CheckPwdReq(channelInfo.guildId, channelInfo.channelId, password)).await().data!!

    override fun onReconnected() {
        super.onReconnected()
        // Clearing the recorded room first means the reconnect request names no previous channel.
        lastChannelId = null
        lastGuildId = null
        requestEnterChannel()
    }

    override fun start() {
        super.start()
        requestEnterChannel()
    }

    /**
     * Resets local state only; no exit request is sent from here, since exitCurrentChannel does
     * that separately.
     */
    fun exitChannel() {
        stop()
        isAuthorized = false
        chatTarget().guildId = null
        disposed = true
    }

    /**
     * Example: an unauthorized member with no password required gets authorize("") (no server
     * call) and RESULT_OK. If a password is required, the result is RESULT_REQUIRE_PASSWORD and
     * the session stays unauthorized.
     */
    suspend fun checkAuthorizationState(): Int {
        if (isAuthorized) {
            return RESULT_OK
        }
        if (needsPassword()) {
            return RESULT_REQUIRE_PASSWORD
        }
        authorize("")
        return RESULT_OK
    }

    /**
     * The coroutine stays suspended until c is resumed; only SendMessageCallback holds c.
     * displayName is null when the member is not cached.
     */
    suspend fun sendMessageSuspend(msg: MessageRecord) = suspendCoroutine<Any> { c ->
        val displayName = GuildMemberRepository.getOrCreateLiveData(GuildMemberRepository.makeKey(channelInfo.guildId, getUserId()))
            .value?.displayName()
            messageSender().send(displayName, chatTarget(), msg, SendMessageCallback(c))
    }

    suspend fun authorize(password: String) {
        // An empty password skips the server check. If checkPassword throws, isAuthorized is never
        // set.
        if (password.isNotEmpty()) {
            checkPassword(password)
        }
        isAuthorized = true
    }

    override fun onMessageCreated(msg: MessageRecord) {
        super.onMessageCreated(msg)

        // If the member is not cached yet, the message keeps whatever sender fields super left.
        val userInfo = GuildMemberRepository.getOrCreateLiveData(GuildMemberRepository.makeKey(channelInfo.guildId, getUserId()))
            .value
        userInfo?.let {
            msg.senderName = it.displayName()
            msg.senderHead = it.userIcon
        }
    }

    override fun createTextMessage(text: String, members: List<AtMemberSpan>?, replyMsgId: String?): MessageRecord {
        ensureAuthorized()
        return super.createTextMessage(text, members, replyMsgId)
    }

    override fun createImageMessage(msgBody: ImageMessagePayload): MessageRecord {
        ensureAuthorized()
        return super.createImageMessage(msgBody)
    }

    companion object {
        /**
         * These fields are companion-level, so they hold the last room entered by any session, not
         * only this one.
         */
        private var lastGuildId: String? = null
        private var lastChannelId: Long? = null

        const val RESULT_OK = 0
        const val RESULT_REQUIRE_PASSWORD = -1

        /**
         * Returns null when no room is recorded. Otherwise the record is cleared right after
         * launching, before the request finishes, so a second call returns null.
         */
        fun exitCurrentChannel(): Job? {
            val channelId = lastChannelId
            val guildId = lastGuildId
            return if (channelId != null && guildId != null) {
                val request = ChannelExitInfo(channelId, guildId)
                GlobalScope.launch(kotlinx.coroutines.ca.c()) {
                    // Failures are caught and only logged; the returned Job still completes
                    // normally.
                    runCatching {
                        SocketClient.request<ChannelExitInfo>(request)
                    }.onSuccess {
                        Logger3.info("ChannelChatSession", "exit room success. channelId: ${request.channelId}, guildId: ${request.guildId}")
                    }.onFailure {
                        Logger3.error("ChannelChatSession", "exit room failed. $it")
                    }
                }.also {
                    lastChannelId = null
                    lastGuildId = null
                }
            } else
                null
        }
    }
}
