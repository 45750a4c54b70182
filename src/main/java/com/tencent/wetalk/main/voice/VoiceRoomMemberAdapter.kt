/*
 * Member list adapter on a fixed layout that, after the base data binding, wires each row's
 * user_setting icon for sub-item clicks.
 */
package com.tencent.wetalk.main.voice

import android.content.Context
import android.widget.ImageView
import com.tencent.wetalk.R
import com.tencent.wetalk.binding.DataBindingViewHolder
import com.tencent.wetalk.binding.FixedLayoutAdapter

class VoiceRoomMemberAdapter(context: Context, layoutId: Int, private val activity: VoiceRoomActivity): FixedLayoutAdapter<VoiceRoomMember>(context, layoutId) {

    override fun onBindViewHolder(viewHolder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)

        viewHolder.itemView.apply {
            // bindSubItemClick runs on every bind, reused holders included, and receives the
            // holder along with the icon view.
            bindSubItemClick(true, viewHolder, findViewById<ImageView>(R.id.user_setting))
        }
    }
}
