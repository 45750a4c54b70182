package com.tencent.wetalk.httpservice

import unnamed.ug

/**
 * Every field has a default: strings are null and clientType is 0, so callers set only what
 * applies.
 */
data class InteractBotReq(
    @ug("bot_id") var bot_id: String? = null,
    @ug("interact_type") var interact_type: String? = null,
    @ug("interact_func") var interact_func: String? = null,
    @ug("interact_param") var interact_param: String? = null,
    @ug("bot_name") var bot_name: String? = null,
    @ug("msg_content") var msg_content: String? = null,
    @ug("msg_ext") var msg_ext: String? = null,
    @ug("client_type") var clientType: Int = 0,
    @ug("guild_id") var guildId: String? = null,
    @ug("channel_id") var channelId: String? = null
)
