/*
 * Renders a lottery message as a card. The icon loads into a cover image with only its top corners
 * rounded. The first prize fills a title and a description, and their strings depend on whether
 * the lottery state is open. After the base call, applyDirection pins the card's text and images
 * to left-to-right, and configureMsgContent fills the views from the payload.
 */
package com.tencent.wetalk.main.chat.lottery

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.tencent.latte.im.message.LMMessage
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.imageloader.ImageLoader
import com.tencent.wetalk.main.chat.viewholder.BaseMsgViewHolder

import java.text.SimpleDateFormat
import java.util.Locale

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class LotteryMsgViewHolder(context: Context, parent: ViewGroup?) : BaseMsgViewHolder<LotteryMessagePayload>(context, parent, R.layout.layout_msg_lottery) {

    override fun applyDirection(direction: Int) {
        super.applyDirection(direction)
        //字段认识增强，不受系统阿语 从右向左影响
        itemView.findViewById<TextView>(ViewIds.tv_title).layoutDirection = View.LAYOUT_DIRECTION_LTR
        itemView.findViewById<TextView>(ViewIds.tv_desc).layoutDirection = View.LAYOUT_DIRECTION_LTR
        itemView.findViewById<ImageView>(ViewIds.iv_cover).layoutDirection = View.LAYOUT_DIRECTION_LTR
        itemView.findViewById<ImageView>(ViewIds.iv_bottom_bg).layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    override fun configureMsgContent(msg: LMMessage, payload: LotteryMessagePayload?) {
        // Runs before the null check, so it applies even when the payload is missing and nothing
        // else is bound.
        setContentWidth(0)
        if (payload == null) return
        // The radius comes from card_msg_radius with a margin of 0, and only the TOP corners are
        // rounded, so the card's lower part keeps square corners.
        val transformation = RoundedCornersTransformation(context, context.resources.getDimensionPixelSize(com.tencent.wetalk.R.dimen.card_msg_radius),
                0, RoundedCornersTransformation.CornerType.TOP)
        val request = ImageLoader.of(context)
                .load(payload.lotteryIcon)
                .asBitmap()
        request.dontTransform()
        request.transform(transformation)
        request.skipCache(true, false)
        request.into(msgContentView.findViewById<ImageView>(ViewIds.iv_cover))

        // Only the first prize is shown. With a null or empty list, the title and description are
        // cleared.
        val prize = payload.prizeList
        var cur = if (prize.isNullOrEmpty()) null else {
            prize!![0]
        }

        if (cur == null) {
            msgContentView.findViewById<TextView>(ViewIds.tv_title).text = ""
            msgContentView.findViewById<TextView>(ViewIds.tv_desc).text = ""
        }

        cur?.let {
            // Any state other than STATE_OPEN, including STATE_CRAETE and unknown codes, uses the
            // create strings and shows the end time.
            if (payload.lotteryState == LotteryMessagePayload.STATE_OPEN) {
                msgContentView.findViewById<TextView>(ViewIds.tv_title).text = context.getString(R.string.lottery_msg_open_title_format, it.prizeName, it.prizeNum)
                msgContentView.findViewById<TextView>(ViewIds.tv_desc).text = context.getString(R.string.lottery_msg_open_desc)
            } else {
                msgContentView.findViewById<TextView>(ViewIds.tv_title).text = context.getString(R.string.lottery_msg_create_title_format, it.prizeName, it.prizeNum)

                msgContentView.findViewById<TextView>(ViewIds.tv_desc).text = context.getString(R.string.lottery_msg_create_desc_format, formatTime(payload.endTime))
            }
        }
    }

    /**
     * Formats the end time as month, day, hour and minute with Chinese literal characters between
     * the fields, in the device's default time zone.
     */
    private fun formatTime(endTime: Int): String {
        val dateFormat = SimpleDateFormat("MM月dd日HH:mm", Locale.CHINA)
        // The Long multiplier keeps the product from overflowing Int; e.g. 1,700,000,000 s becomes
        // 1,700,000,000,000 ms, far beyond the Int range.
        return dateFormat.format(endTime * 1000L)
    }
}
