/*
 * Wraps one IM conversation, identified by target id and type, for the chat screen: it holds the
 * message list shown to listeners, sends text, image and video messages, and pages older or newer
 * messages in from the local store and the server. start must run before use; it adds the message
 * observer, opens the cache, pulls the newest page and registers the channel listener, while stop
 * removes both listeners, closes the conversation and drops every message listener. There are two
 * modes: normally the list is the conversation's own, while startBrowsingMode swaps in a separate
 * list built around one sequence, which loadMoreMessages then grows until exitBrowsingMode returns
 * to the live list. Paging reads local messages first, then checks sequence gaps to decide whether
 * to fetch a server page and read again.
 */
package com.tencent.wetalk.main.chat.session

import com.tencent.WGSessionManager
import com.tencent.latte.im.Callback2
import com.tencent.latte.im.ChatManager.PageResult
import com.tencent.latte.im.MessagePage
import com.tencent.latte.im.conversation.LMConversation
import com.tencent.latte.im.message.LMMessage
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.httpservice.ApiService
import com.tencent.wetalk.httpservice.UpdateUserReadedMsgSeqReq
import com.tencent.wetalk.main.chat.MessagePayloadSerializer
import com.tencent.wetalk.main.chat.at.AtMemberSpan
import com.tencent.wetalk.main.chat.at.AtMessagePayload
import com.tencent.wetalk.main.chat.MessagePayloadKt
import com.tencent.wetalk.main.chat.image.ImageMessagePayload
import com.tencent.wetalk.main.chat.video.VideoMessagePayload
import com.tencent.wetalk.main.chat.video.VideoUploader
import kotlin.jvm.internal.Ref
import com.tencent.wetalk.repository.UserProfileRepository
import com.tencent.wglogin.connect.StateListener
import com.tencent.wglogin.wgaccess.WGAccessInstance
import java.io.Serializable
import java.util.LinkedList
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AppLog
import unnamed.ChatManager
import unnamed.ChatMessageListener

/**
 * 管理聊天会话的类。
 */
open class ChatSession constructor(
    private val targetId: String,
    private val targetType: Int
) : Serializable {
    /**
     * The session is keyed by the target id alone; targetType is not part of it, though
     * matchesConversation checks both.
     */
    val sessionId: String get() = targetId

    /**
     * Of these three callbacks, only onSessionUpdated is called within this class, through
     * notifyListeners.
     */
    interface MessageListener {
        /**
         * Called when message list updated.
         */
        fun onSessionUpdated(session: ChatSession)

        /**
         * Called when failed to send msg.
         */
        fun onMessageError(session: ChatSession, message: LMMessage, error: Throwable?)

        /**
         * Called when more message list is loaded.
         */
        fun onMessagesLoaded(session: ChatSession, messages: List<LMMessage>)
    }

    /**
     * Guards start and stop so that repeated calls do not register observers or receivers twice.
     */
    private var isStarted = false

    /**
     * Every message operation here goes through this manager, always with the conversation below
     * as its target.
     */
    internal val chatManager = WGSessionManager.getChatManager()

    /**
     * Exposed to Java callers as getSessionInfo; it is looked up once, when the session is
     * constructed.
     */
    @get:JvmName("getSessionInfo")
    protected val conversation = chatManager.getConversation(targetId, targetType)

    /**
     * Kept free of duplicates by addMessageListener, and cleared entirely by stop.
     */
    internal val messageListeners by lazy { LinkedList<MessageListener>() }

    /**
     * Whether msg history is browsed instead of the latest msgs.
     */
    private var isBrowsingHistory = false

    /**
     * Keep msg that user just browsed.
     */
    private val browsingMessageList = mutableListOf<LMMessage>()

    /**
     * Registered with the access channel in start and unregistered in stop.
     */
    private val channelStateReceiver: StateListener = ChannelStateListener(this)

    /**
     * Starts true, and onConnected sets it true again before fetching the newest page.
     */
    internal var isConnected = true

    /**
     * Added as a chat manager observer in start and removed in stop.
     */
    private val chatMessageListener: ChatMessageListener = ChatSessionMessageListener(this)

    /**
     * While browsing, this returns the private browsing list; otherwise it returns the
     * conversation's live list, so callers see whichever list matches the current mode.
     */
    fun getMessageList(): List<LMMessage> {
        if (isBrowsingHistory) {
            return browsingMessageList
        }
        return conversation.messageList
    }

    fun getLastMessage(): LMMessage = conversation.lastMessage

    fun getReadMsgSequence(): Long = conversation.readMsgSequence

    val latestSequence: Long get() = conversation.maxMsgSequence

    fun isBrowsingHistory() = isBrowsingHistory

    /** The read sequence last reported to the server. */
    private var reportedReadSequence = 0L

    /**
     * Marks the conversation read up to its latest message and reports that sequence to the server
     * (immsg/update_user_readed_msg_seq), which tells the user's devices; a sequence once reported is
     * not sent again.
     */
    suspend fun clearUnread() {
        val sequence = latestSequence
        // Local counters are cleared on every call, even when the server report is skipped below.
        conversation.unReadNum = 0
        conversation.atMeUnRead = 0
        conversation.readMsgSequence = sequence
        // The reported sequence is recorded before the request is awaited, so a second call with
        // the same sequence returns here without sending. For example, after reporting 40, a call
        // at sequence 40 stops here, while 41 is sent.
        if (sequence <= reportedReadSequence) return
        reportedReadSequence = sequence
        ApiService.get().updateUserReadedMsgSeq(
            UpdateUserReadedMsgSeqReq(getUserId()!!, targetType.toString(), targetId, sequence.toInt())
        ).awaitWrapped()
    }

    internal open fun onConnected() {
        isConnected = true
        // After a reconnect the newest page is pulled again, and that can leave browsing mode.
        fetchNewestMessage()
    }

    /**
     * Exit from the browsing mode.
     */
    fun exitBrowsingMode() {
        // Leaving browsing mode drops the browsing list and resets the conversation's messages,
        // then tells listeners the list changed.
        isBrowsingHistory = false
        browsingMessageList.clear()
        conversation.resetMessages()

        notifyListeners()
    }

    open fun start() {
        if (isStarted) {
            return
        }
        // Order matters: the observer is added before the cache opens and the newest page is
        // fetched, so messages that arrive meanwhile are not missed, and exitBrowsingMode notifies
        // listeners with a reset list.
        chatManager.addObserver(chatMessageListener)
        conversation.openCache()
        exitBrowsingMode()
        fetchNewestMessage()
        isStarted = true
        // Marks this session as the one on screen for the companion's current field.
        current = this

        WGAccessInstance.getInstance().registerChannelStateReceiver(channelStateReceiver)
    }

    fun stop() {
        if (!isStarted) {
            return
        }
        // Listeners are dropped first, so nothing is notified while the session shuts down.
        messageListeners.clear()

        chatManager.removeObserver(chatMessageListener)
        chatManager.closeConversation(conversation)
        isStarted = false
        // Cleared whenever this session stops, whichever session current pointed to at the time.
        current = null

        WGAccessInstance.getInstance().unregisterChannelStateReceiver(channelStateReceiver)
    }

    /**
     * Send msg to im.
     */
    private fun sendMessage(message: LMMessage) {
        // Sender name and head are filled in before the message is handed to the manager.
        fillSenderInfo(message)

        chatManager.sendMessage(conversation, message, null)
    }

    private fun notifyListeners() {
        // Each listener is called in the order it was added, on the caller's thread.
        messageListeners.forEach { it.onSessionUpdated(this) }
    }

    fun addMessageListener(messageListener: MessageListener) {
        // An already registered listener is ignored, so each one gets one callback per update.
        if (!messageListeners.contains(messageListener)) {
            messageListeners.add(messageListener)
        }
    }

    fun removeMessageListener(messageListener: MessageListener) {
        messageListeners.remove(messageListener)
    }

    /**
     * Load msgs around the target sequence and switch to browsing mode.
     */
    suspend fun startBrowsingMode(sequence: Long) {
        // Sequence 0 is not a message to browse around, so the call returns without changing mode.
        if (sequence == 0L) {
            logger.warn("Won't start browsing. sequence: $sequence isBrowsingHistory: $isBrowsingHistory")
            return
        }

        val resultList = mutableListOf<LMMessage>()
        // If the target is not stored locally, a server page at that sequence is fetched first;
        // the lookup below then relies on that fetch having stored it, or the non-null assertion
        // throws.
        if (conversation.findMessageBySequence(sequence) == null) {
            queryMessageBySequence(sequence)
        }
        val message = conversation.findMessageBySequence(sequence)!!

        // The browsing list is built as one page above the target, the target itself, then one
        // page below, each page loaded around the target with a server fetch when gaps are found.
        resultList.addAll(loadMoreBrowsingMessages(message, LMConversation.SearchDirection.UP))
        resultList.add(message)
        resultList.addAll(loadMoreBrowsingMessages(message, LMConversation.SearchDirection.DOWN))

        // The old browsing list is replaced only after both pages have loaded, so listeners never
        // see a half-built list.
        browsingMessageList.clear()
        browsingMessageList.addAll(resultList)
        isBrowsingHistory = true

        notifyListeners()
    }

    fun updateMessage(msg: LMMessage) {
        conversation.updateMessage(msg)
    }

    fun resendMessage(msg: LMMessage): Boolean {
        // A negative id means the message was never stored, so it cannot be resent.
        if (msg.id < 0) {
            throw IllegalArgumentException("Msg not exist")
        }
        return when (msg.type) {
            // Types 1 and 23 are sent again as they are; image type 6 and video type 32 go back
            // through their builders, which reuse this message and upload again if no remote URL
            // is set. Any other type is not resent and returns false.
            1,
            23 -> {
                sendMessage(msg)
                true
            }
            6 -> {
                buildImageMessage(MessagePayloadKt.getPayload<ImageMessagePayload>(msg)!!, msg)
                true
            }
            32 -> {
                buildVideoMessage(MessagePayloadKt.getPayload<VideoMessagePayload>(msg)!!, msg)
                true
            }
            else -> false
        }
    }

    /**
     * True only when both the conversation's session id and its type match this session's target.
     */
    internal fun matchesConversation(conversation: LMConversation): Boolean {
        return (conversation.sessionId == targetId &&
                conversation.type == targetType)
    }

    private fun createMessage(): LMMessage {
        // Only the receiver is set here; type, content and sender are filled in by the send
        // methods.
        val message = LMMessage()
        message.receiverId = targetId
        return message
    }

    private suspend fun queryMessageBySequence(sequence: Long) = suspendCancellableCoroutine<PageResult<List<LMMessage>>?> {
        // Sequence -1 resumes with null at once, without a request.
        if (sequence == -1L) {
            it.resume(null)
            return@suspendCancellableCoroutine
        }
        chatManager.fetchMessages(conversation, sequence,
            object : Callback2<PageResult<List<LMMessage>>> {

                override fun onSuccess(result: PageResult<List<LMMessage>>?) {
                    // Server errors are logged and turned into a null result below, so callers
                    // never see an exception from this call.
                    it.resume(result)
                }

                override fun onError(error: Throwable) {
                    logger.error("queryMessageBySequence error. $error")
                    it.resume(null)
                }
            })
    }

    private suspend fun queryHistoryMessageBySequence(sequence: Long) = suspendCancellableCoroutine<PageResult<MessagePage<LMMessage, Long>>?> {
        // Sequence 0 is refused here with a warning and a null result.
        if (sequence == 0L) {
            logger.warn("invalid sequence $sequence")
            it.resume(null)
            return@suspendCancellableCoroutine
        }
        chatManager.fetchMessagesPage(conversation, sequence,
            object : Callback2<PageResult<MessagePage<LMMessage, Long>>> {
                override fun onSuccess(p0: PageResult<MessagePage<LMMessage, Long>>?) {
                    it.resume(p0)
                }

                override fun onError(error: Throwable) {
                    logger.error("queryHistoryMessageBySequence error. $error")
                    it.resume(null)
                }
            })
    }

    /**
     * 从 im 拉取最新一页消息，拉到消息且未在浏览历史时退出浏览模式。
     */
    private fun fetchNewestMessage() {
        // Runs on the main thread in the global scope, so it is not cancelled when the session
        // stops.
        GlobalScope.launch(Dispatchers.Main) {
            // Exits browsing mode only when the newest page came back non-empty and the user is
            // not browsing; a failed or empty fetch, or any exception, leaves the mode unchanged.
            val notStartFromNewestMessage: Boolean = try {
                val resultWrap = queryMessageBySequence(0)
                val resultList = resultWrap?.messages
                resultWrap != null && (resultList != null && resultList.isNotEmpty()) && !isBrowsingHistory
            } catch (throwable: Throwable) {
                logger.error("queryHistoryMsg failed. $throwable")
                false
            }
            // To distinct from history page.
            if (notStartFromNewestMessage) {
                exitBrowsingMode()
            }
        }
    }

    suspend fun loadMoreMessages(direction: LMConversation.SearchDirection): List<LMMessage> {
        // The anchor is the last message when loading down and the first one otherwise; an empty
        // list makes first or last throw.
        val anchorMsg = if (direction == LMConversation.SearchDirection.DOWN) getMessageList().last() else getMessageList().first()
        // not browsing: load from the conversation
        if (!isBrowsingHistory) {
            return loadMoreConversationMessages(anchorMsg, direction)
        }
        val messageList = loadMoreBrowsingMessages(anchorMsg, direction)
        if (direction == LMConversation.SearchDirection.UP) {
            // Older messages go to the front and newer ones to the end, so the browsing list stays
            // in order; only the new page is returned.
            browsingMessageList.addAll(0, messageList)
        } else {
            browsingMessageList.addAll(messageList)
        }
        return messageList
    }

    /**
     * Load page msg near the given [anchorMessage]
     */
    private suspend fun loadMoreConversationMessages(anchorMessage: LMMessage, direction: LMConversation.SearchDirection): MutableList<LMMessage> {
        // Local messages are read first; when a server page was fetched, the result is read again
        // through getMoreMessages so it includes the fetched messages.
        val fromDB = conversation.queryMessages(direction)
        if (resolveAnchorAndLoad(direction, anchorMessage, fromDB)) {
            return conversation.getMoreMessages(direction, anchorMessage)
        }
        return fromDB
    }

    /**
     * 找出锚点消息的 sequence，按需从服务器补齐本地消息。
     */
    private suspend fun resolveAnchorAndLoad(direction: LMConversation.SearchDirection,
                                             message: LMMessage,
                                             fromDB: List<LMMessage>): Boolean {
        // The anchor's own sequence is used if positive. Otherwise, going up, the first listed
        // message newer than it with a sequence is taken; going down, the last one older than it.
        // For example, with an unsent anchor at timestamp 100 between sequence 10 at 90 and
        // sequence 11 at 110, up picks 11 and down picks 10. If no message qualifies, the
        // conversation's min or max sequence is used.
        val anchorSequence = when (direction) {
            LMConversation.SearchDirection.UP -> {
                message.sequence.takeIf { it > 0 }
                    ?: getMessageList().firstOrNull { it.timestamp > message.timestamp && it.sequence > 0 }
                        ?.sequence
                    ?: conversation.minMsgSequence
            }
            else -> {
                message.sequence.takeIf { it > 0 }
                    ?: getMessageList().reversed()
                        .firstOrNull { it.timestamp < message.timestamp && it.sequence > 0 }
                        ?.sequence
                    ?: conversation.maxMsgSequence
            }
        }
        return loadMessageFromServerIfNeeded(direction, anchorSequence, fromDB)
    }

    suspend fun loadMessageFromServerIfNeeded(direction: LMConversation.SearchDirection,
                                              anchorSequence: Long,
                                              localList: List<LMMessage>): Boolean {
        // 向上查且本地不满一页
        val newestListUnavailable = direction == LMConversation.SearchDirection.UP && localList.size < LMConversation.PAGE_SIZE

        // Going up with fewer than PAGE_SIZE local messages always triggers a fetch, and the
        // method returns true even if that fetch failed.
        if (newestListUnavailable) {
            logger.info("Less than one page: ${localList.size}. Will load from server...")
            queryMessageBySequence(anchorSequence)
            return true
        }

        // 只看有 sequence 的消息
        val validList = localList.filter { it.sequence > 0 }
        // With no sequenced local messages, no gap can be measured, so nothing is fetched.
        if (validList.isEmpty()) {
            return false
        }

        // 检查物理顺序，过滤空洞
        // 与锚点相邻且 sequence 连续时，本地数据完整，无需请求
        if ((abs(anchorSequence - validList.first().sequence) == 1L ||
                    abs(anchorSequence - validList.last().sequence) == 1L) &&
            (abs(validList.first().sequence - validList.last().sequence)
                .toInt() == (validList.size - 1))) {
            // Local data counts as complete when one end is next to the anchor and the span equals
            // the count minus one. For example, anchor 50 with sequences 47, 48, 49 passes, since
            // 50 minus 49 is 1 and 49 minus 47 is 2. With 45, 48, 49 the span is 4, not 2, so a
            // page is fetched.
            return false
        }

        logger.info("message list is incomplete. " +
                "direction: $direction anchorSequence: $anchorSequence " +
                "topSequence: ${validList.first().sequence} " +
                "bottomSequence: ${validList.last().sequence}")

        // Up uses the plain fetch and down uses the paged history fetch; either way the method
        // returns true.
        if (direction == LMConversation.SearchDirection.UP) {
            queryMessageBySequence(anchorSequence)
        } else {
            queryHistoryMessageBySequence(anchorSequence)
        }
        return true
    }

    /**
     * Fill sender name and head from the current user's profile.
     */
    protected open fun fillSenderInfo(msg: LMMessage) {
        // Fills in sender name and head only if the profile value is already loaded; otherwise the
        // message is left unchanged. A null user id makes the assertion throw.
        UserProfileRepository.loadData(getUserId()!!).value?.run {
            msg.senderName = this.nickName
            msg.senderHead = this.headUrl
        }
    }

    open fun sendTextMessage(text: String, atInfoList: List<AtMemberSpan>? = null, msgBrief: String? = null): LMMessage {
        val message = createMessage()
        // Mentions are resolved into the text before sending; the payload below then records who
        // was mentioned.
        message.content = MessagePayloadSerializer.resolveAtText(text, atInfoList)
        message.msgBrief = msgBrief
        message.type = 23
        if (!atInfoList.isNullOrEmpty()) {
            // Subtype 1 marks a message with mentions; the payload maps each mentioned user id to
            // its name card, and a missing user id throws.
            message.subtype = 1
            val payload = AtMessagePayload().apply {
                setAt(atInfoList.associate {
                    val auUser = AtMessagePayload.Detail().apply {
                        setNameCard(it.userName)
                    }
                    it.userId!! to auUser
                })
            }
            MessagePayloadKt.setPayload(message, payload)
        }
        sendMessage(message)
        return message
    }

    open fun sendImageMessage(msgBody: ImageMessagePayload): LMMessage {
        return buildImageMessage(msgBody, null)
    }

    private fun buildImageMessage(payload: ImageMessagePayload, finalMessage: LMMessage?): LMMessage {
        // The passed message is reused only if it is already an image message; otherwise a new one
        // is built from the payload.
        val msg = if (finalMessage == null || finalMessage.type != 6) {
            createMessage().apply {
                MessagePayloadKt.setPayload(this, payload)
                type = 6
                mediaPath = payload.localPath
            }
        } else {
            finalMessage
        }

        fillSenderInfo(msg)

        // A payload with a download URL is already uploaded, so its JSON becomes the content and
        // it is sent at once; otherwise it goes through the upload task and URL resolver.
        if (!payload.downloadUrl.isNullOrEmpty()) {
            msg.content = MessagePayloadSerializer.imagePayloadToJson(payload)
            chatManager.sendMessage(conversation, msg, null)
        } else {
            chatManager.sendMediaMessage(
                conversation, msg,
                ImageUploadTask(payload, msg),
                ImageUrlResolver(msg, payload),
                null
            )
        }
        return msg
    }

    open fun sendVideoMessage(msgBody: VideoMessagePayload): LMMessage {
        return buildVideoMessage(msgBody, null)
    }

    private fun buildVideoMessage(msgBody: VideoMessagePayload, reuseMsg: LMMessage?): LMMessage {
        // As with images, a message is reused only if it already has video type 32.
        val msg = if (reuseMsg == null || reuseMsg.type != 32) {
            createMessage().apply {
                MessagePayloadKt.setPayload(this, msgBody)
                type = 32
                mediaPath = msgBody.localVideoPath
            }
        } else {
            reuseMsg
        }

        fillSenderInfo(msg)

        // The upload is skipped only if the video URL, thumb URL and field id are all set.
        if (!msgBody.videoUrl.isNullOrEmpty() && !msgBody.thumbUrl.isNullOrEmpty() && !msgBody.fieldId.isNullOrEmpty()) {
            msg.content = MessagePayloadSerializer.videoPayloadToJson(msgBody)
            chatManager.sendMessage(conversation, msg, null)
        } else {
            // The upload task sets payload, and the filler reads it when invoked, so it sees the
            // uploaded value.
            val payload = Ref.ObjectRef<VideoUploader.UploadResult?>()
            chatManager.sendMediaMessage(
                conversation, msg,
                VideoUploadTask(this, msgBody, payload, msg),
                VideoPayloadFiller(msg, msgBody, payload),
                null
            )
        }
        return msg
    }

    suspend fun sendMessageAsync(message: LMMessage): Any? {
        return suspendCancellableCoroutine {
            // Success resumes with the callback's Void value and errors resume with null, so the
            // result does not tell the two apart.
            chatManager.saveMessage(conversation, message,
                object : Callback2<Void> {
                    override fun onSuccess(p0: Void?) {
                        it.resume(p0)
                    }

                    override fun onError(error: Throwable) {
                        it.resume(null)
                    }
                })
        }
    }

    /**
     * Load a page of msgs next to [sourceMessage] in the given direction.
     */
    private suspend fun loadMoreBrowsingMessages(sourceMessage: LMMessage, direction: LMConversation.SearchDirection): MutableList<LMMessage> {
        // Loads up to PAGE_SIZE messages next to the source message, and loads them again after a
        // server fetch so the page includes the fetched messages.
        val fromDB = conversation.loadMoreMsgs(direction, sourceMessage, LMConversation.PAGE_SIZE)
        if (resolveAnchorAndLoad(direction, sourceMessage, fromDB)) {
            return conversation.loadMoreMsgs(direction, sourceMessage, LMConversation.PAGE_SIZE)
        }
        return fromDB
    }

    companion object {
        internal val logger = AppLog.Logger("ChatSession")

        /** The started session (the chat on screen); a private message to it needs no notification. */
        var current: ChatSession? = null
            /**
             * Only start and stop change this value.
             */
            private set
    }
}
