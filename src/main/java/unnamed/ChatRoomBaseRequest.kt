package unnamed

/**
 * Base of the chat-room manager requests of the long connection. Subclasses build the body and read
 * the answer; result and errormsg of the answer become the code and message of BaseResult.
 */
abstract class ChatRoomBaseRequest(roomId: Long, guildId: String) : GuildChatRequest(roomId, guildId) {

    protected var result: Int? = null
        set(value) {
            field = value
            setCode(value)
        }

    protected var errormsg: String? = null
        set(value) {
            field = value
            setMessage(value)
        }

    protected val roomId: Long
        get() = chatRoomId

    /** The signed-in account, copied from ImConstants at construction like the client fields. */
    protected val account: String = ImConstants.userId

    /** The header's user_id: the account as a number, 0 for an account that is none. */
    protected val userId: Long = account.toLongOrNull() ?: 0L

    /** The header's business: the app (biz_id) on its platform (biz_type), as copied at construction. */
    protected val bizId: Int
        get() = appId

    protected val bizType: Int
        get() = platform

    /** The header's room_type: no caller names one, all rooms of the app are of one type. */
    protected val roomType: Int = 0

    protected abstract fun getSubcmd(): Int

    protected abstract fun buildRequest(): ByteArray

    protected abstract fun handleResponse(bs: ByteArray)

    override fun getSubCommand(): Int = getSubcmd()

    override fun getBody(): ByteArray = buildRequest()

    override fun handleBody(body: ByteArray) = handleResponse(body)

    /** The answer's result; null until an answer was handled. */
    fun getResultCode(): Int? = result
}
