/*
 * Passes a join-button tap to RecommendGuildAdapter.joinRoomAccess with the bound guild's id, and
 * throws if guildId is null.
 */
package com.tencent.wetalk.main.discovery

import android.view.View
import com.tencent.wetalk.httpservice.model.GuildInfo

internal class JoinButtonClickListener(private val adapter: RecommendGuildAdapter, private val guildInfo: GuildInfo) : View.OnClickListener {
    override fun onClick(v: View?) {
        RecommendGuildAdapter.joinRoomAccess(adapter, guildInfo.guildId!!)
    }
}
