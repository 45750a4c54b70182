/*
 * Sorts channel LiveData items in descending order of a packed key, with the member count in the
 * high 32 bits and createTime in the low bits. The selected channel, when it is not a voice
 * channel, is ranked as if it had exactly one member.
 */
package com.tencent.wetalk.main.menu.channellist

import android.arch.lifecycle.LiveData
import com.tencent.wetalk.httpservice.model.ChannelInfo

class ChannelComparator<T : LiveData<ChannelInfo>>(private val selectedChannel: LiveData<ChannelInfo?>) : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        // The o2 key is passed first, so larger keys sort earlier. For example, a channel with 2
        // members keys at 2 shl 32 plus its createTime and sorts ahead of the selected text
        // channel, which keys at 1 shl 32 plus its createTime.
        return compareValues((if (o2.value?.channelId == selectedChannel.value?.channelId && selectedChannel.value?.isVoiceChannel() == false) {
            0x100000000 + (o2.value?.createTime ?: 0)
        } else {
            (o2.value?.memberCount?.toLong() ?: 0).shl(32) + (o2.value?.createTime ?: 0)
        }), if (o1.value?.channelId == selectedChannel.value?.channelId && selectedChannel.value?.isVoiceChannel() == false) {
            0x100000000 + (o1.value?.createTime ?: 0)
        } else{
            (o1.value?.memberCount?.toLong() ?: 0).shl(32) + (o1.value?.createTime ?: 0)
        })
    }
}
