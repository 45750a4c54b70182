/*
 * Observes a user profile and sets a title holder's text to the adapter's join count, picking the
 * wording by the profile's gender.
 */
package com.tencent.wetalk.minepage.userguild

import android.arch.lifecycle.Observer
import com.tencent.wetalk.R
import unnamed.UserProfile2

class UserGuildTitleObserver(private val adapter: UserGuildAdapter,
                             private val holder: UserGuildAdapter.TitleViewHolder)
    : Observer<UserProfile2> {
    override fun onChanged(profile: UserProfile2?) {

        // A null profile or a null isMale counts as male.
        val resId: Int = if (profile?.isMale != false) {
            R.string.join_room_count_he
        } else {
            R.string.join_room_count_she
        }

        holder.title?.text = String.format(adapter.activity.getString(resId), adapter.joinRoomCount)
    }
}
