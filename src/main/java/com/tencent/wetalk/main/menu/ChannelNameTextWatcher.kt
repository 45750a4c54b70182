/*
 * Keeps a live count of the characters left before the channel-name limit. It enables the
 * activity's commit action only while the name field holds more than whitespace.
 */
package com.tencent.wetalk.main.menu

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.tencent.wetalk.ViewIds

class ChannelNameTextWatcher(
    private val activity: CreateChannelActivity,
    private val nameLimit: Int
) : TextWatcher {
    override fun afterTextChanged(p0: Editable?) {
        var length = 0
        val editLength = p0?.toString()?:""

        // The count stops at zero and never goes negative. For example, with a limit of 20, a
        // 25-character text shows 0 and a 12-character text shows 8.
        if(nameLimit > editLength.length) {
            length = nameLimit - editLength.length
        }

        activity.findViewById<TextView>(ViewIds.nameLimitText).text = "$length"
        // This reads the name field directly and trims it, so a name of only spaces keeps commit
        // disabled even though the count above uses the untrimmed length.
        activity.commitActionBarItem.isEnabledFlag = activity.findViewById<EditText>(ViewIds.chnNameEdit).text.toString()
            .trim().isNotEmpty()
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }
}
