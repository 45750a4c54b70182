/*
 * Sets the row layout for the channel-modification color picker.
 */
package com.tencent.wetalk.channel

import android.content.Context
import com.tencent.wetalk.R

class ChannelColorModifyAdapter(context: Context) : BaseChannelColorAdapter(context) {
    override fun getLayoutId(): Int = R.layout.item_modify_channel_color
}
