/*
 * Turns a button tap in a bot message into a BotLinkClickEvent on the default EventBus, carrying
 * the link from the tapped view's tag and the holder's button TextView.
 */
package com.tencent.wetalk.main.chat.bot

import android.view.View
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import org.greenrobot.eventbus.EventBus
import unnamed.BotLinkClickEvent

internal class ButtonClickListener(private val holder: CommonBotMsgViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        val link = v.getTag(R.id.tv_btn) as String
        EventBus.getDefault().post(BotLinkClickEvent(holder.commonContent.findViewById<TextView>(ViewIds.tv_btn), link))
    }
}
