/*
 * Builds the lottery page's empty state for a guild. It loads the guild icon with a fallback
 * drawable and 4-unit rounded corners, then shows the guild name. It wires close, create and rule
 * taps to static actions on LotteryMainActivity. The record entry is tinted, faded and disabled.
 * The create entry stays visible only for members holding the manage-guild permission.
 */
package com.tencent.wetalk.lottery

import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.imageloader.ImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.tencent.wetalk.main.UserPermission
import com.tencent.wetalk.main.hasPermission
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.textColor

class LotteryEmptyController(private val guildInfo: GuildInfo, private val memberInfo: GuildMemberInfo) :
    LotteryViewController() {

    override fun onCreateView() {
        super.onCreateView()
        setContentView(R.layout.controller_lottery_detail_empty)
        val request = ImageLoader.of(context).load(guildInfo.guildIcon)
        request.fallback(R.drawable.ic_default_room_cover)
        request.roundedCorners(4f, RoundedCornersTransformation.CornerType.ALL)
        // The two flags are passed as given to the image loader before the target view is set.
        request.skipCache(true, false)
        request.into(contentView.findViewById<ImageView>(ViewIds.roomCover))
        val roomName = contentView.findViewById<TextView>(ViewIds.roomName)
        roomName.text = guildInfo.guildName
        contentView.findViewById<ImageView>(ViewIds.closeBtn).setOnClickListener { LotteryMainActivity.finishLottery() }
        contentView.findViewById<TextView>(ViewIds.createLottery).setOnClickListener { LotteryMainActivity.showCreate() }
        // The record entry gets the main text color but a 0.3 alpha and isEnabled false, so it
        // shows as unavailable.
        contentView.findViewById<TextView>(ViewIds.lotteryRecord).apply {
            textColor = context.resources.getColor(R.color.main_text_color)
            alpha = 0.3f
            isEnabled = false
        }
        contentView.findViewById<ImageView>(ViewIds.point)
            .backgroundColor = context.resources.getColor(R.color.main_text_color)
        contentView.findViewById<TextView>(ViewIds.lotteryRule).apply {
            textColor = context.resources.getColor(R.color.main_text_color)
            setOnClickListener { LotteryMainActivity.showRule() }
        }
        // The click handler set above stays on this view, but the view is gone unless the member's
        // permissions include MANAGE_GUILD.
        contentView.findViewById<TextView>(ViewIds.createLottery)
            .setVisibleOrGone(hasPermission(memberInfo.permissions, UserPermission.MANAGE_GUILD))

    }
}
