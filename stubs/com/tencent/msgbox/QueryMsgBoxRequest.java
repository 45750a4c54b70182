// Stand-in for the maker's IM message box: the request that fetches the user's box messages from the
// message-box server over the app's long connection.
package com.tencent.msgbox;

import com.tencent.gpsproto.immsgboxsvr_protos.MsgBody;
import com.tencent.gpsproto.immsgboxsvr_protos.QuerySocialMsgByMobileReq;
import com.tencent.gpsproto.immsgboxsvr_protos.QuerySocialMsgByMobileRsp;
import com.tencent.gpsproto.immsgboxsvr_protos.immsgboxsvr_cmd_types;
import com.tencent.gpsproto.immsgboxsvr_protos.immsgboxsvr_subcmd_types;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import unnamed.BaseResult;
import unnamed.ImConstants;

final class QueryMsgBoxRequest extends BaseResult {
    List<MsgBody> messages = Collections.emptyList();

    @Override
    protected void handleBody(byte[] body) throws IOException {
        QuerySocialMsgByMobileRsp rsp = QuerySocialMsgByMobileRsp.ADAPTER.decode(body);
        setCode(rsp.result);
        setMessage(rsp.errmsg);
        messages = rsp.msg_list;
    }

    @Override
    protected byte[] getBody() {
        return new QuerySocialMsgByMobileReq.Builder().user_id(ImConstants.userId).need_history(1).build().encode();
    }

    @Override
    public int getCommand() {
        return immsgboxsvr_cmd_types.CMD_IM_MSGBOX_SVR.getValue();
    }

    @Override
    public int getSubCommand() {
        return immsgboxsvr_subcmd_types.SUBCMD_QUERY_SOCIAL_MSG_BY_MOBILE.getValue();
    }
}
