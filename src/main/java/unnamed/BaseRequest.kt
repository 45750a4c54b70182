package unnamed

/**
 * Base of the long-connection requests that encode their own body and decode their answer: the answer's
 * result and message become the code and message of BaseResult.
 */
abstract class BaseRequest : BaseResult() {

    protected var resultCode: Int? = null
        set(value) {
            field = value
            setCode(value)
        }

    protected abstract fun getCmd(): Int

    protected abstract fun getSubCmd(): Int

    protected abstract fun encodeRequest(): ByteArray

    protected abstract fun decodeResponse(responseBody: ByteArray)

    override fun getCommand(): Int = getCmd()

    override fun getSubCommand(): Int = getSubCmd()

    override fun getBody(): ByteArray = encodeRequest()

    override fun handleBody(body: ByteArray) = decodeResponse(body)
}
