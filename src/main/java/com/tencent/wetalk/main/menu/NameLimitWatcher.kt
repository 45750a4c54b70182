/*
 * Shows how many characters of the room-name limit remain, and re-checks the commit state after
 * every edit of the watched text.
 */
package com.tencent.wetalk.main.menu

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.tencent.wetalk.ViewIds

class NameLimitWatcher(private val activity: CreateRoomActivity, private val limit: Int) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val textString = s?.toString() ?: ""
        // Clamped at zero: with limit 20, 5 characters show 15 and 25 characters show 0. The
        // length counts UTF-16 units.
        val remain = if (limit > textString.length) limit - textString.length else 0
        val textView = activity.findViewById<TextView>(ViewIds.nameLimitText)
        textView.text = "$remain"
        activity.refreshCommitState()
    }
}
