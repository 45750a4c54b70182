package unnamed;

import com.tencent.gpsproto.xingeproxy.SetAccountTokenNewReq;
import com.tencent.gpsproto.xingeproxy.SetAccountTokenNewRsp;
import com.tencent.gpsproto.xingeproxy.cmd_types;
import com.tencent.gpsproto.xingeproxy.subcmd_types;

import java.io.IOException;

import okio.ByteString;

/**
 * Registers the push token with the push proxy over the long connection, for the sender that
 * ImSessionConfig holds (as SetAccountTokenTask does on the IM side). The code and error message stay -1 and null until handleBody fills them.
 */
public class TokenRegisterResult extends BaseResult {
    private final String token;

    public TokenRegisterResult(String token) {
        this.token = token;
    }

    @Override
    public int getCommand() {
        return cmd_types.CMD_XINGEPROXY.getValue();
    }

    @Override
    public int getSubCommand() {
        return subcmd_types.SUBCMD_SET_ACCOUNT_TOKEN_NEW.getValue();
    }

    @Override
    protected byte[] getBody() {
        ByteString sender = ByteString.encodeUtf8(ImSessionConfig.senderId);
        return new SetAccountTokenNewReq.Builder()
                .m_appid(ImSessionConfig.appId)
                .client_type(ImSessionConfig.clientType)
                .account(sender)
                .uuid(sender)
                .token(ByteString.encodeUtf8(token))
                .build().encode();
    }

    @Override
    protected void handleBody(byte[] body) throws IOException {
        SetAccountTokenNewRsp rsp = SetAccountTokenNewRsp.ADAPTER.decode(body);
        setCode(rsp.result);
        setMessage(rsp.errmsg != null ? rsp.errmsg.utf8() : null);
    }

    public String getErrMsg() {
        return getMessage();
    }
}
