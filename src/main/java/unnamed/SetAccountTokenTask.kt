/*
 * Registers a push token for the current account. encodeRequest fills a SetAccountTokenNewReq with
 * the app id, the client type, ImSessionConfig.senderId and the token, and decodeResponse stores
 * the result code and the error text. The sender id is sent as both account and uuid, each
 * converted with utf8.
 */
package unnamed

import com.tencent.gpsproto.xingeproxy.SetAccountTokenNewReq
import com.tencent.gpsproto.xingeproxy.SetAccountTokenNewRsp
import com.tencent.gpsproto.xingeproxy.cmd_types
import com.tencent.gpsproto.xingeproxy.subcmd_types

class SetAccountTokenTask(private var token: String) : BaseRequest() {
    override fun decodeResponse(bs: ByteArray) {
        // result and errmsg are copied from the response, and callers read them after the
        // response is parsed.
        val rsp = WireHelper.parseFrom(bs, SetAccountTokenNewRsp.ADAPTER)
        resultCode = rsp.result
        // A missing errmsg leaves message null through the safe call.
        message = rsp.errmsg?.utf8()
    }

    override fun getSubCmd(): Int {
        return subcmd_types.SUBCMD_SET_ACCOUNT_TOKEN_NEW.value
    }

    override fun encodeRequest(): ByteArray {
        val req = SetAccountTokenNewReq.Builder()
            .m_appid(ImSessionConfig.appId)
            .client_type(ImSessionConfig.clientType)
            .account(ImSessionConfig.senderId.utf8())
            .uuid(ImSessionConfig.senderId.utf8())
            .token(token.utf8())
            .build()

        return req.encode()
    }

    override fun getCmd(): Int {
        return cmd_types.CMD_XINGEPROXY.value
    }

}
