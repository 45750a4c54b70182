/*
 * Passes the text as a string to the owning announcement fragment's updateCommitState after each
 * edit; the before-change and during-change callbacks do nothing.
 */
package com.tencent.wetalk.settings

import android.text.Editable
import android.text.TextWatcher

class EditTextWatcher(private val owner: GuildAnnouncementFragment) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        val updateTo = editable.toString()
        owner.updateCommitState(updateTo)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }
}
