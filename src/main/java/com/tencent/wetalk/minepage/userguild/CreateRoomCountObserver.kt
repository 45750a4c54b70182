/*
 * Fills a title row with a user's created-room count, picking the he or she wording once the
 * observed profile arrives.
 */
package com.tencent.wetalk.minepage.userguild

import android.arch.lifecycle.Observer
import com.tencent.wetalk.R
import unnamed.UserProfile2

internal class CreateRoomCountObserver(private val adapter: UserGuildAdapter,
                                             private val holder: UserGuildAdapter.TitleViewHolder)
    : Observer<UserProfile2> {

    override fun onChanged(profile: UserProfile2?) {
        //显示创建房间数量
        val isMale = profile?.isMale() ?: true
        val format = if(isMale) {R.string.create_room_count_he} else { R.string.create_room_count_she }
        holder.title?.text = String.format(adapter.activity.getString(format), adapter.createRoomCount)
    }

}
