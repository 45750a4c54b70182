/*
 * Shows an activity notification row. It reuses the system-message layout, but with the
 * accept/reject button group and the status text hidden and a jump button shown in their place.
 * Binding keeps the base text binding and then puts a fixed system icon in the avatar slot.
 */
package com.tencent.wetalk.minepage.msgbox

import android.content.Context
import android.support.constraint.Group
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tencent.latte.im.message.LMSystemMessage
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.imageloader.ImageLoader
import org.jetbrains.anko.find

class ActivityNotifyViewHolder(context: Context, parent: ViewGroup?) : SystemMessageViewHolder(context, parent) {
    init {
        // These visibilities are set once, when the holder is built. Binding never changes them,
        // so every bound message keeps this layout.
        itemView.find<Group>(ViewIds.action_buttons).setVisibleOrGone(false)
        itemView.find<TextView>(ViewIds.detail_text).setVisibleOrGone(false)
        itemView.find<TextView>(R.id.jump_button).setVisibleOrGone(true)
    }

    override fun onBindMessage(systemMessage: LMSystemMessage) {
        super.onBindMessage(systemMessage)

        // Runs after super.onBindMessage, so the avatar view ends with this icon whatever the base
        // binding loaded.
        ImageLoader.of(context).load(R.drawable.ic_system_message)
                .into(itemView.find<ImageView>(ViewIds.user_avatar))
    }
}
