package com.tencent.wetalk.main.menu

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.content.Context
import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.imageloader.ImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import org.jetbrains.anko.imageResource

class MenuRoomViewHolder(
    itemView: View,
    private val context: Context,
    private val adapter: MenuRoomAdapter
) : RecyclerView.ViewHolder(itemView) {

    var cvCover: CardView? = itemView.findViewById(ViewIds.cvCover)
    var roomIcon: ImageView? = cvCover?.findViewById(ViewIds.roomIcon)
    var officialFlag: ImageView? = itemView.findViewById(ViewIds.guildFlag)
    var voiceFlag: ImageView? = itemView.findViewById(ViewIds.voiceFlag)
    var redDot: View? = itemView.findViewById(ViewIds.redDot)
    val defaultFlagDrawable = officialFlag?.drawable

    private var guild: LiveData<GuildInfo>? by GuildPropertyDelegate(null, null, this)
    private var guildInfoObserver: Observer<GuildInfo> = MenuRoomInfoObserver(this)

    /**
     * A null info leaves every view exactly as it was last bound.
     */
    fun bindView(info: GuildInfo?) {
        if (info != null) {
            val request = ImageLoader.of(context).load(info.guildIcon)
            request.fallback(R.drawable.ic_default_room_cover)
            request.skipCache(true, false)
            request.roundedCorners(4f, RoundedCornersTransformation.CornerType.ALL)
            // Throws if the layout lacks cvCover or its roomIcon, since the icon view is required.
            request.into(roomIcon!!)

            // Items are matched to the adapter's selection by guildId, not by object identity.
            itemView.isSelected = info.guildId == adapter.selectedGuild?.guildId

            if (info.isKol()) {
                officialFlag?.imageResource = R.drawable.ic_kol_flag
            } else {
                officialFlag?.setImageDrawable(defaultFlagDrawable)
            }
            // KOL guilds reuse the official flag view with their own image, others get the layout's
            // image back, so the flag shows for either kind.
            officialFlag?.setVisibleOrGone(info.isOfficial() || info.isKol())
            // The voice flag marks only the room whose guildId matches the adapter's create-room
            // info.
            voiceFlag?.setVisibleOrGone(info.guildId == adapter.getCreateRoomInfo()?.guildId)
            //show red dot if guild has new message
            redDot?.setVisibleOrGone(info.hasNewMsg)
        }
    }

    fun bindGuildInfo(guild: LiveData<GuildInfo>) {
        this.guild = guild
    }
}
