/*
 * On click, reads the holder fragment's editText input and hands that text, with the fragment, to
 * GuildAnnouncementFragment.modifyAnnouncementOf.
 */
package com.tencent.wetalk.settings

import android.view.View
import android.widget.EditText
import com.tencent.wetalk.ViewIds

class SubmitClickListener(private val owner: CountdownHolder) : View.OnClickListener {

    override fun onClick(view: View?) {
        // requireView throws IllegalStateException if the fragment currently has no view.
        val inputAnnouncement: EditText = owner.fragment.requireView().findViewById(ViewIds.editText)
        val announcement = inputAnnouncement.text.toString()
        GuildAnnouncementFragment.modifyAnnouncementOf(owner.fragment, announcement)
    }
}
