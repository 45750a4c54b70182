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

    protected abstract fun getSubcmd(): Int

    protected abstract fun buildRequest(): ByteArray

    protected abstract fun handleResponse(bs: ByteArray)

    override fun getSubCommand(): Int = getSubcmd()

    override fun getBody(): ByteArray = buildRequest()

    override fun handleBody(body: ByteArray) = handleResponse(body)

    /** The answer's result; null until an answer was handled. */
    fun getResultCode(): Int? = result
}
