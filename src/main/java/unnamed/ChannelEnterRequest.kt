package unnamed

import com.tencent.gpsproto.gchat_groupcontroller.UserSwitchTopicReq
import com.tencent.gpsproto.gchat_groupcontroller.UserSwitchTopicRsp
import com.tencent.gpsproto.gchat_groupcontroller.gchat_groupcontroller_cmd_types
import com.tencent.gpsproto.gchat_groupcontroller.gchat_groupcontroller_subcmd_types

/**
 * Long-connection request that enters a text channel and, in the same call, leaves the channel
 * entered before (otherChannelId/otherGuildId, null on first entry). The answer's result and
 * err_info become the code and message of BaseResult.
 */
class ChannelEnterRequest(
    val channelId: Long,
    val guildId: String,
    val otherChannelId: Long?,
    val otherGuildId: String?
) : BaseResult() {

    override fun getCommand(): Int = gchat_groupcontroller_cmd_types.CMD_GCHAT_GROUPCONTROLLER.value

    override fun getSubCommand(): Int = gchat_groupcontroller_subcmd_types.SUBCMD_USER_SWITCH_TOPIC.value

    override fun getBody(): ByteArray = UserSwitchTopicReq.Builder()
        .app_id(ImConstants.appId)
        .user_id(ImConstants.userId)
        .client_type(1)
        .switch_type(SWITCH_TYPE_ENTER)
        .cur_channel_id(channelId)
        .cur_guild_id(guildId)
        .pre_channel_id(otherChannelId)
        .pre_guild_id(otherGuildId)
        .build().encode()

    override fun handleBody(body: ByteArray) {
        val rsp = WireHelper.parseFrom(body, UserSwitchTopicRsp.ADAPTER)
        setCode(rsp.result)
        setMessage(rsp.err_info)
    }

    companion object {
        /** The switch types are this project's own numbers, as the command codes. */
        const val SWITCH_TYPE_ENTER = 1
        const val SWITCH_TYPE_EXIT = 2
    }
}
