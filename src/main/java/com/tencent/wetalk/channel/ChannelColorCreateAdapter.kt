/*
 * Sets the row layout for the channel-creation color picker.
 */
package com.tencent.wetalk.channel

import android.content.Context
import com.tencent.wetalk.R

class ChannelColorCreateAdapter(context: Context) : BaseChannelColorAdapter(context) {
    override fun getLayoutId(): Int = R.layout.item_create_channel_color
}
