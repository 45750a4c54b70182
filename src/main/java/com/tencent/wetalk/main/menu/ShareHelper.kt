/*
 * Opens ShareRoomActivity to share a room. It passes a common title, a description chosen at
 * random from six tip strings and filled with the user's nickname, the guild icon, the guild info
 * and the channel id as extras.
 */
package com.tencent.wetalk.main.menu

import android.content.Context
import com.tencent.wetalk.R
import com.tencent.wetalk.core.CoreContext
import com.tencent.wetalk.httpservice.model.GuildInfo
import org.jetbrains.anko.startActivity

object ShareHelper {
    /**
     * The order does not matter, but the count must match the random bound in shareRoom.
     */
    private val shareDescTips = arrayOf(R.string.share_desc_tip1,
                                        R.string.share_desc_tip2,
                                        R.string.share_desc_tip3,
                                        R.string.share_desc_tip4,
                                        R.string.share_desc_tip5,
                                        R.string.share_desc_tip6)

    fun shareRoom(context: Context, guildInfo: GuildInfo, channelId: String) {
        val title = context.getString(R.string.share_common_title)
        // (0 until 6).random() yields an index from 0 to 5, one per tip; adding a tip means
        // widening this range. When there is no profile, null is the format argument.
        val desc = String.format(context.getString(shareDescTips[(0 until 6).random()]),
                                 CoreContext.getUserProfileManager().getUserProfile()?.getNickname())
        context.startActivity<ShareRoomActivity>("title" to title,
                                                 "desc" to desc,
                                                 "pic" to guildInfo.getGuildIcon(),
                                                 "guild_info" to guildInfo,
                                                 "channel_id" to channelId)
    }
}
