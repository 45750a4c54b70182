package unnamed

import com.tencent.gpsproto.gchat_groupcontroller.UserSwitchTopicReq
import com.tencent.gpsproto.gchat_groupcontroller.UserSwitchTopicRsp
import com.tencent.gpsproto.gchat_groupcontroller.gchat_groupcontroller_cmd_types
import com.tencent.gpsproto.gchat_groupcontroller.gchat_groupcontroller_subcmd_types

/**
 * Long-connection request that leaves the text channel entered last, without entering another.
 * The answer's result and err_info become the code and message of BaseResult.
 */
class ExitRoomRequest(val channelId: Long, val guildId: String) : BaseResult() {

    override fun getCommand(): Int = gchat_groupcontroller_cmd_types.CMD_GCHAT_GROUPCONTROLLER.value

    override fun getSubCommand(): Int = gchat_groupcontroller_subcmd_types.SUBCMD_USER_SWITCH_TOPIC.value

    override fun getBody(): ByteArray = UserSwitchTopicReq.Builder()
        .app_id(ImConstants.appId)
        .user_id(ImConstants.userId)
        .client_type(1)
        .switch_type(ChannelEnterRequest.SWITCH_TYPE_EXIT)
        .cur_channel_id(channelId)
        .cur_guild_id(guildId)
        .build().encode()

    override fun handleBody(body: ByteArray) {
        val rsp = WireHelper.parseFrom(body, UserSwitchTopicRsp.ADAPTER)
        setCode(rsp.result)
        setMessage(rsp.err_info)
    }
}
