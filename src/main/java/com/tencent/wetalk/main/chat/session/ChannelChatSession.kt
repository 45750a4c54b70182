/*
 * Joins a guild channel as a chat session and gates sending behind a channel password check. On
 * start or reconnect the session sends an enter request that carries the previously entered
 * channel and guild, which are kept in companion state shared by every instance. Callers run
 * authorizeIfNeeded, or authorize with a password, before sendTextMessage or sendImageMessage,
 * because those throw until isAuthorized is true. Channel owners and members with MANAGE_CHANNELS
 * skip the password. dispose stops the session and clears its authorization.
 */
package com.tencent.wetalk.main.chat.session

import com.tencent.latte.im.message.LMMessage
import com.tencent.wetalk.app.userId
import com.tencent.wetalk.core.coroutines.await
import com.tencent.wetalk.helper.WGAccessRequester
import com.tencent.wetalk.httpservice.CheckPwdReq
import com.tencent.wetalk.httpservice.model.ChannelAuthToken
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.weTalkService
import com.tencent.wetalk.main.UserPermission
import com.tencent.wetalk.main.chat.at.AtMemberSpan
import com.tencent.wetalk.main.chat.image.ImageMessagePayload
import com.tencent.wetalk.main.hasPermission
import com.tencent.wetalk.repository.GuildMemberInfoRepo
import com.tencent.wglogin.wgaccess.WGAccessInstance
import unnamed.AppLog
import unnamed.ChannelEnterRequest
import unnamed.ExitRoomRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

/**
 * 频道会话。
 */
class ChannelChatSession(
    val channelInfo: ChannelInfo
) : ChatSession(channelInfo.channelId, 2) {

    companion object {
        /** 授权成功（无需密码验证）。 */
        const val RESULT_OK = 0

        /** 授权成功判断，需要验证密码。 */
        const val RESULT_REQUIRE_PASSWORD = -1

        // 上一次访问的子频道ID，暂时只记录一个
        private var lastChannelId: Long? = null

        /** 上一次访问的子区ID，暂时只记录一个 */
        private var lastGuildId: String? = null

        /**
         * 主动退出当前房间，等待接口回包。
         */
        fun exitCurrentChannel(): Job? {
            // Returns null without sending anything when no enter request has been recorded since
            // the last reset.
            if (lastChannelId == null || lastGuildId == null) return null
            // Both ids are copied into the request here, so clearing the companion fields below
            // does not change what gets sent.
            val exitRoomRequest = ExitRoomRequest(
                channelId = lastChannelId!!,
                guildId = lastGuildId!!
            )
            // The request runs on IO in GlobalScope, so it is not tied to any session's lifetime;
            // callers can join the returned Job to wait for the reply.
            val scope = GlobalScope.launch(Dispatchers.IO) {
                try {
                    WGAccessRequester.request(exitRoomRequest)
                    AppLog.info("ChannelChatSession", "exit room success. channelId: ${exitRoomRequest.channelId}, " +
                            "guildId: ${exitRoomRequest.guildId}")
                } catch (e: Throwable) {
                    AppLog.error("ChannelChatSession", "exit room failed. $e")
                }
            }
            // The fields are cleared at once, before the request finishes, so the next enter
            // request carries no previous room even if this exit fails.
            lastChannelId = null
            lastGuildId = null
            return scope
        }
    }

    /**
     * 会话是否已关闭。true：已关闭
     */
    private var disposed: Boolean = false

    /** 是否已通过 密码验证（免密码者亦通过） */
    var isAuthorized = false
        /**
         * Only authorize sets this to true, and only dispose sets it back to false.
         */
        private set

    init {
        // 这里以channelInfo里的guildId作为Conversation的guildID
        conversation.guildId = channelInfo.guildId
    }

    /**
     * 校验授权状态，发送消息前调用
     */
    private fun ensureAuthorized() {
        // Guards sendTextMessage and sendImageMessage, which throw IllegalStateException before
        // reaching the superclass.
        if (!isAuthorized) {
            throw IllegalStateException("session not authorized")
        }
    }

    /**
     * 是否是频道管理者（免密码）
     */
    private fun canManageChannel(): Boolean = channelInfo.ownerId == userId!! || (
        GuildMemberInfoRepo.loadData(
            GuildMemberInfoRepo.getKey(channelInfo.guildId, userId!!)
        ).value?.let {
            // If the member record is not loaded yet, value is null, the comparison with true
            // fails, and the user counts as a non-manager unless they are the owner. userId!!
            // throws if no user is set.
            hasPermission(it.permissions, UserPermission.MANAGE_CHANNELS)
        } == true
    )

    /**
     * 是否需要密码
     */
    private fun requiresPassword(): Boolean =
        !canManageChannel() && !channelInfo.password.isNullOrEmpty()

    /**
     * 请求进入频道
     */
    private fun requestEnterChannel() {
        // When offline nothing is sent and the last ids stay as they were; onConnected retries
        // once the connection is authorized.
        if (!isConnected) {
            AppLog.warn("ChannelChatSession", "Network unavailable")
            return
        }
        // The ids of the previous room go out with this request, so one call can both enter this
        // channel and move away from the last one.
        val enterRoomRequest = ChannelEnterRequest(
            channelId = channelInfo.channelId.toLong(),
            guildId = channelInfo.guildId,
            otherChannelId = lastChannelId,
            otherGuildId = lastGuildId
        )
        WGAccessInstance.getInstance().request(
            enterRoomRequest,
            SwitchRoomCallback(enterRoomRequest)
        )
        // 并在请求发出后，记录现在进入的channel信息，为下一次请求携带
        lastChannelId = channelInfo.channelId.toLong()
        lastGuildId = channelInfo.guildId
    }

    /**
     * Errors from the call propagate to the caller, and data!! throws if the response has no data.
     */
    suspend fun checkChannelPassword(password: String): ChannelAuthToken =
        weTalkService.checkPassword(
            CheckPwdReq(guildId = channelInfo.guildId, channelId = channelInfo.channelId, pwd = password)
        ).await().data!!

    override fun fillSenderInfo(msg: LMMessage) {
        super.fillSenderInfo(msg)
        val member = GuildMemberInfoRepo.loadData(
            GuildMemberInfoRepo.getKey(channelInfo.guildId, userId!!)
        ).value
        // The name and head set by the superclass are overridden only when the member's guild
        // record is cached.
        if (member != null) {
            msg.senderName = member.displayName()
            msg.senderHead = member.userIcon
        }
    }

    override fun onConnected() {
        super.onConnected()
        // 重置 lastChannelId / lastGuildId
        lastChannelId = null
        lastGuildId = null
        requestEnterChannel()
    }

    override fun start() {
        super.start()
        // start 进入房间
        requestEnterChannel()
    }

    /**
     * 终止会话
     */
    fun dispose() {
        // Calling stop first keeps the session from sending more; afterwards authorization and the
        // conversation's guild id are cleared.
        stop()
        isAuthorized = false
        conversation.guildId = null
        disposed = true
    }

    // region api
    suspend fun authorizeIfNeeded(): Int {
        // The checks run in order: an earlier authorization wins, then the password requirement,
        // and only then is the session authorized without a password.
        return if (isAuthorized) {
            RESULT_OK
        } else if (requiresPassword()) {
            RESULT_REQUIRE_PASSWORD
        } else {
            // An empty password skips the server check and just marks the session authorized.
            authorize("")
            RESULT_OK
        }
    }

    /**
     * Suspends until saveMessageForUser reports back, and resumes with null or throws its error.
     * This path does not check isAuthorized.
     */
    suspend fun sendMessageAsync2(
        message: LMMessage
    ) = suspendCoroutine<Any?> { continuation ->
        val sender = GuildMemberInfoRepo.loadData(
            GuildMemberInfoRepo.getKey(channelInfo.guildId,
                userId!!)
        ).value?.displayName()
        // The sender is null when the member's guild record is not cached.
        chatManager.saveMessageForUser(sender, conversation, message,
            ContinuationVoidCallback(continuation)
        )
    }

    suspend fun authorize(password: String) {
        if (password.isNotEmpty()) {
            // If the password is wrong, the exception propagates and isAuthorized stays false.
            checkChannelPassword(password)
        }
        isAuthorized = true
    }

    override fun sendTextMessage(
        text: String,
        at: List<AtMemberSpan>?,
        guildId: String?
    ): LMMessage {
        ensureAuthorized()
        return super.sendTextMessage(text, at, guildId)
    }

    override fun sendImageMessage(msgBody: ImageMessagePayload): LMMessage {
        ensureAuthorized()
        return super.sendImageMessage(msgBody)
    }
    // endregion
}
