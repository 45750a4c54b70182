/*
 * Runs one chat with a single target: it keeps the latest cached list or a separate
 * history-browsing list, sends text, image and video messages, and reports changes to registered
 * listeners. start() registers the message listener and socket-state receiver, enters the
 * conversation, shows the cached messages and launches a background load; stop() undoes this.
 * History paging goes through loadPage or loadBrowsingPage, then checkCompleteness and
 * ensureComplete. When a page looks short or has gaps, they suspend on server callbacks and reload
 * it.
 */
package unnamed

import com.tencent.WGSessionManager
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.SocketClient
import com.tencent.wetalk.main.chat.MessageFormatter
import com.tencent.wetalk.main.chat.at.AtMemberSpan
import com.tencent.wetalk.main.chat.at.AtMessagePayload
import com.tencent.wetalk.main.chat.bot.BotUriHandler
import com.tencent.wetalk.main.chat.getPayload
import com.tencent.wetalk.main.chat.image.ImageMessagePayload
import com.tencent.wetalk.main.chat.setPayload
import com.tencent.wetalk.main.chat.video.VideoMessagePayload
import com.tencent.wetalk.repository.CachedRepository
import com.tencent.wetalk.repository.Db
import com.tencent.wglogin.connect.StateListener
import java.io.Serializable
import java.util.LinkedList
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.Conversation.Direction.DOWN
import unnamed.Conversation.Direction.UP

open class ChatSession(val targetId: String, private val targetType: Int) : Serializable {

    companion object {
        private val logger = TLog.Logger("ChatSession")
        /**
         * Holds the most recently started session; stop() clears it only when it still points at
         * the stopping session.
         */
        private var currentSession: ChatSession? = null

        fun getCurrentSession(): ChatSession? {
            return currentSession
        }
    }

    private var isStarted: Boolean = false

    protected val chatManager: ChatManager = WGSessionManager.getChatManager()
    protected val conversation = chatManager.getOrCreateConversation(targetId, targetType)
    /**
     * Duplicates are kept out by addListener using contains, which compares with equals; stop()
     * empties it, so listeners must be added again after a restart.
     */
    private val messageListeners: LinkedList<Listener> by lazy { LinkedList<Listener>() }
    /**
     * Read only while isBrowsingHistory is true; otherwise getBrowsingMessages serves the
     * conversation's cache instead.
     */
    private val browsingMessageList = mutableListOf<Key>()
    private val channelStateReceiver: StateListener = ChannelStateAdapter(this)
    protected var isConnected = true
        private set
    var isBrowsingHistory = false
        private set

    private val chatMessageListener: ChatMessageListener = ChatMessageAdapter(this)

    interface Listener {

        fun onSessionUpdated(chatSession: ChatSession)

        fun onMessageFailed(chatSession: ChatSession, msg: Key, e: Throwable)

        fun onSessionError(chatSession: ChatSession, throwable: Throwable)

        fun onMessagesLoaded(session: ChatSession, messages: List<Key>)
    }

    private fun createMessage(): Key {
        return Key().apply { receiverId = targetId }
    }

    private fun launchLoad() {
        // Fire-and-forget on the Default dispatcher; the session keeps no handle to this job, so
        // stop() does not cancel it.
        GlobalScope.launch(Dispatchers.Default, block = LoadLatest(this))
    }



    protected open fun onConnected() {
        isConnected = true
        launchLoad()
    }

    private fun notifyListenersChanged() {
        messageListeners.forEach {
            it.onSessionUpdated(this)
        }
    }

    fun getLastMessage(): Key? {
        return conversation.getLastMessage()
    }

    fun getReadSequence() = conversation.readMsgSequence

    /**
     * Leaves browsing mode and reloads the conversation cache, so getBrowsingMessages falls back
     * to the cached list before listeners are told.
     */
    fun resetToLatest() {
        isBrowsingHistory = false
        browsingMessageList.clear()
        conversation.reloadCache()
        notifyListenersChanged()
    }

    open fun start() {
        // Repeated calls do nothing until stop(); the message listener is registered before
        // entering the conversation, and the session becomes current only after every step has
        // run.
        if (isStarted) return
        chatManager.addMessageListener(chatMessageListener)
        chatManager.enterConversation(conversation)

        resetToLatest()
        launchLoad()
        isStarted = true
        SocketClient.addReceiver(channelStateReceiver)
        currentSession = this
    }

    fun stop() {
        if (!isStarted) return
        messageListeners.clear()
        chatManager.removeMessageListener(chatMessageListener)
        chatManager.leaveConversation(conversation)
        isStarted = false
        SocketClient.removeReceiver(channelStateReceiver)
        // Identity check, so stopping an older session leaves a newer current one in place.
        if (currentSession === this) currentSession = null
    }

    fun addListener(messageListener: Listener) {
        if (!messageListeners.contains(messageListener)) {
            messageListeners.add(messageListener)
        }
    }

    suspend fun startBrowsing(sequence: Long) {
        // A zero sequence is rejected without touching the browsing state.
        if (sequence == 0L) {
            logger.e("Won't start browsing. sequence: $sequence isBrowsingHistory: $isBrowsingHistory")
            return
        }

        val list = mutableListOf<Key>()
        var anchorMessage = conversation.findMessageBySequence(sequence)
        if (anchorMessage == null) {
            // The anchor was not cached, so messages around it are fetched first; the second
            // lookup asserts that the fetch brought it in.
            loadFromServer(sequence)
        }
        anchorMessage =
            conversation.findMessageBySequence(sequence)!!
        // The result is the UP page, then the anchor unless hidden, then the DOWN page. The flag
        // is only flipped after both loads, so completeness checks made while loading still see
        // the previous list.
        list.addAll(loadPage(anchorMessage, Conversation.Direction.UP))
        if (!anchorMessage.isHidden) {
            list.add(anchorMessage)
        }
        list.addAll(loadPage(anchorMessage, Conversation.Direction.DOWN))
        browsingMessageList.clear()
        browsingMessageList.addAll(list)
        isBrowsingHistory = true
        notifyListenersChanged()
    }

    fun removeListener(messageListener: Listener) {
        messageListeners.remove(messageListener)
    }

    fun getBrowsingMessages(): MutableList<Key> {
        // Returns the live list, not a copy, so callers that change it change the session's state.
        return if (isBrowsingHistory) browsingMessageList else conversation.getCachedMessages()
    }

    suspend fun loadMore(direction: Conversation.Direction): List<Key> {
        // Requires a non-empty current list, since first() and last() throw on an empty one; DOWN
        // pages from the newest entry, UP from the oldest.
        val anchorMessage = if (direction == DOWN) getBrowsingMessages().last() else getBrowsingMessages().first()
        return if (!isBrowsingHistory) {
            loadBrowsingPage(anchorMessage, direction)
        } else {
            loadPage(anchorMessage, direction).also {
                if (direction == UP) {
                    // UP results are inserted at the front and DOWN results appended, matching the
                    // anchors taken from first and last.
                    browsingMessageList.addAll(0, it)
                } else {
                    browsingMessageList.addAll(it)
                }
            }
        }
    }

    protected open fun fillSenderInfo(msg: Key) {
        // Uses the repository's current cached value for the logged-in user; if it is still null,
        // the sender name and head are left untouched.
        val user = CachedRepository.liveDataFor(Db.SuperAdminRepo, getUserId()).value
        if (user != null) {
            msg.senderName = user.getUserName()
            msg.senderHead = user.getHeadUrl()
        }
    }

    private suspend fun loadBrowsingPage(
        anchorMessage: Key,
        direction: Conversation.Direction,
    ): List<Key> {
        val resultList = conversation.getMessages(direction)
        // A true result means the server was queried, so the page is taken again from
        // getMoreMessages instead of the first local read.
        return if (checkCompleteness(direction, anchorMessage, resultList)) {
            conversation.getMoreMessages(direction, anchorMessage)
        } else resultList
    }

    private suspend fun loadPage(
        anchorMessage: Key,
        direction: Conversation.Direction
    ): List<Key> {
        val resultList =
            conversation.loadMoreMsg(direction, anchorMessage, Conversation.PAGE_SIZE)
        // When a server fetch happened, the same local query runs once more to pick up what was
        // fetched; there is no further retry.
        return if (checkCompleteness(direction, anchorMessage, resultList)) {
            conversation.loadMoreMsg(direction, anchorMessage, Conversation.PAGE_SIZE)
        } else resultList
    }

    private fun sendPrepared(msg: Key) {
        fillSenderInfo(msg)
        chatManager.sendMessage(
            conversation,
            msg,
            SendFailureCallback(this, msg)
        )
    }

    private fun sendImage(payload: ImageMessagePayload, existedMsg: Key?): Key {
        var msg = existedMsg
        // A passed message is reused only when it already carries the image type code; any other
        // message is replaced by a fresh one built from the payload.
        if (msg == null || msg.type != 6) {
            msg = createMessage()
            setPayload(msg, payload)
            msg.type = 6
            msg.mediaPath = payload.getLocalPath()
        }
        // No download URL means the image has not been uploaded, so it goes through the media path
        // with upload, download and failure callbacks. Otherwise the content is built from the
        // payload and sent as an ordinary message.
        if (payload.getDownloadUrl().isNullOrEmpty()) {
            fillSenderInfo(msg)
            chatManager.sendMediaMessage(
                conversation,
                msg,
                ImageUploadCallback(payload, msg),
                ImageDownloadCallback(msg, payload),
                ImageFailureCallback(this, msg)
            )
        } else {
            msg.content = MessageFormatter.toImageJson(payload)
            sendPrepared(msg)
        }

        return msg
    }

    private fun sendVideo(videoMessagePayload: VideoMessagePayload, existedMsg: Key?): Key {
        var msg = existedMsg
        if (msg == null || msg.type != 32) {
            msg = createMessage()
            setPayload(msg, videoMessagePayload)
            msg.type = 32
            msg.mediaPath = videoMessagePayload.getLocalVideoPath()
        }
        val url = videoMessagePayload.getVideoUrl()
        // All three of video URL, thumbnail URL and field id must be present to skip the upload;
        // any one missing sends through the media path.
        if (url.isNullOrEmpty() || videoMessagePayload.getThumbUrl().isNullOrEmpty() || videoMessagePayload.getFieldId().isNullOrEmpty()) {
            fillSenderInfo(msg)
            // shared between the upload and the download callback
            val uploadResult = Ref.ObjectRef<Any?>()
            uploadResult.element = null
            chatManager.sendMediaMessage(
                conversation,
                msg,
                VideoUploadCallback(this, videoMessagePayload, uploadResult, msg),
                VideoDownloadCallback(msg, videoMessagePayload, uploadResult),
                VideoFailureCallback(this, msg)
            )
        } else {
            msg.content = MessageFormatter.toVideoJson(videoMessagePayload)
            sendPrepared(msg)
        }

        return msg
    }

    private fun matchesConversation(candidate: Conversation): Boolean {
        // Both the id and the type must match; the same id with another type does not count as
        // this chat.
        return candidate.sessionId == targetId && candidate.type == targetType
    }

    private fun notifyError(throwable: Throwable) {
        for (listener in messageListeners) {
            listener.onSessionError(this, throwable)
        }
    }

    private suspend fun checkCompleteness(
        direction: Conversation.Direction,
        anchorMessage: Key,
        list: List<Key>
    ): Boolean {
        // The anchor's own sequence is used when positive. Otherwise UP takes the first listed
        // message with a higher local sequence and a positive sequence, and DOWN takes the last
        // with a lower one. Example: an anchor with sequence 0 and local sequence 50, followed by
        // a message with local 51 and sequence 200, gives 200 for UP. With no such neighbour, the
        // conversation's min or max sequence is used.
        val anchorSequence = if (direction == UP) {
            anchorMessage.getSequence().takeIf { s -> s > 0 }
                ?: getBrowsingMessages().firstOrNull<Key> {
                    it.getLocalSequence() > anchorMessage.getLocalSequence() && it.getSequence() > 0
                }?.getSequence() ?: conversation.minMsgSequence
        } else {
            anchorMessage.getSequence().takeIf { s -> s > 0 }
                ?: getBrowsingMessages().lastOrNull<Key> {
                    it.getLocalSequence() < anchorMessage.getLocalSequence() && it.getSequence() > 0
                }?.getSequence() ?: conversation.maxMsgSequence
        }
        return ensureComplete(direction, anchorSequence, list)
    }

    private suspend fun ensureComplete(
        direction: Conversation.Direction,
        anchorSequence: Long,
        list: List<Key>
    ): Boolean {
        // A short UP page always counts as incomplete and triggers a server load; a full UP page
        // is checked for gaps like a DOWN page.
        if (direction == UP && (list.size < Conversation.PAGE_SIZE)) {
            logger.i("Less than one page: ${list.size}. Will load from server...")
            loadFromServer(anchorSequence)
            return true
        } else {
            // Messages without a positive sequence are ignored; if none remain, the list is
            // treated as complete and nothing is fetched.
            val nonZeroSeq = list.filter { it.getSequence() > 0 }
            if (nonZeroSeq.isEmpty()) {
                return false
            }
            val topSequence = nonZeroSeq.first().getSequence()
            val bottomSequence = nonZeroSeq.last().getSequence()
            // Complete means one end is adjacent to the anchor and the positive sequences span
            // exactly their count. Example: anchor 100 with 101..110 gives |100-101| = 1 and
            // 110-101 = 9 = 10-1, which is complete. With 101, 102 and 105, the span of 4 differs
            // from 2, so 100 is queried and true is returned.
            return if ((abs(anchorSequence - topSequence) == 1L || abs(anchorSequence - bottomSequence) == 1L) &&
                abs(topSequence - bottomSequence).toInt() == nonZeroSeq.size - 1
            ) {
                false
            } else {
                logger.i("message list is incomplete. direction: $direction anchorSequence: $anchorSequence topSequence: $topSequence bottomSequence: $bottomSequence")
                // Gaps going UP load from the server around the anchor, while gaps going DOWN run
                // a remote sequence query instead.
                if (direction == UP) {
                    loadFromServer(anchorSequence)
                } else {
                    querySequence(anchorSequence)
                }
                return true
            }
        }
    }

    private suspend fun querySequence(sequence: Long): ChatQuery.QueryResult<ValuePair<Key, Long>>? =
        suspendCancellableCoroutine { cont ->
            if (sequence == 0L) {
                logger.e("invalid sequence $sequence")
                cont.resume(null)
            } else {
                chatManager.queryRemoteMessages(conversation, sequence, QuerySequenceCallback(cont))
            }
        }

    private suspend fun loadFromServer(sequence: Long): ChatQuery.QueryResult<ValuePair<Key, Long>>? =
        suspendCancellableCoroutine { cont ->
            if (sequence == -1L) {
                cont.resume(null)
            } else {
                chatManager.loadRemoteMessages(
                    conversation,
                    sequence,
                    LoadFromServerCallback(cont, this, sequence)
                )
            }
        }

    /**
     * Suspends until SendResultCallback resumes the continuation with the send result.
     */
    suspend fun sendMessageRecord(msg: Key) = suspendCancellableCoroutine<Any> { cont ->
        chatManager.sendMessageRecord(conversation, msg, SendResultCallback(cont))
    }

    open fun sendTextMessage(
        text: String,
        sessionMembers: List<AtMemberSpan>? = null,
        msgBrief : String? = null
    ): Key {
        val msg = createMessage()
        msg.content = MessageFormatter.formatText(text, sessionMembers)
        msg.msgBrief = msgBrief
        msg.type = 23
        // Only a non-empty member list marks the message with subtype 1 and attaches an
        // at-payload. The payload maps each user id to a detail holding the member's name; if ids
        // repeat, the last member wins, and a null id throws.
        if(!sessionMembers.isNullOrEmpty()){
            msg.subtype = 1
            val atPayload = AtMessagePayload()
            atPayload.setAt(sessionMembers.associateBy({
                it.getUserId()!!
            }, {
                AtMessagePayload.Detail().apply {
                    setNameCard(it.getUserName())
                }
            }))
            setPayload(msg, atPayload)
        }
        sendPrepared(msg)
        // Reports the formatted content with the conversation's guild and session ids after
        // handing the message to sendPrepared.
        BotUriHandler.reportBotContent(msg.content, conversation.guildId, conversation.sessionId)
        return msg
    }

    open fun sendImageMessage(msgBody: ImageMessagePayload): Key {
        return sendImage(msgBody, null)
    }

    open fun sendVideoMessage(msgBody: VideoMessagePayload): Key {
        return sendVideo(msgBody, null)
    }

    /**
     * 重发消息
     */
    fun resend(msg: Key): Boolean {
        // A negative id is rejected with an exception before any type dispatch.
        if (msg.id < 0) {
            throw IllegalArgumentException("Msg not exist")
        }
        // Each type code goes back through the path that created it, and the image and video
        // branches reuse the message when its type matches. Other types return false without
        // sending.
        when (msg.type) {
            1, 23 -> {
                sendPrepared(msg)
            }
            6 -> {
                sendImage(msg.getPayload()!! as ImageMessagePayload, msg)
            }
            32 -> {
                sendVideo(msg.getPayload()!! as VideoMessagePayload, msg)
            }
            else -> {
                return false
            }
        }
        return true
    }
}
