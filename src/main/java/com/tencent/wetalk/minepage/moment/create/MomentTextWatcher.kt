/*
 * Keeps the screen in step with typing. After each edit, it asks the activity to refresh its
 * action buttons and writes the current length and maxMomentLength into the inputCount view
 * through the moment_length format.
 */
package com.tencent.wetalk.minepage.moment.create

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds

class MomentTextWatcher internal constructor(private val activity: CreateMomentActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        activity.updateActionButtons()
        // A null Editable counts as 0 characters.
        val str = s?.length ?: 0
        activity.findViewById<TextView>(ViewIds.inputCount).text =
                String.format(activity.getString(R.string.moment_length), str, activity.maxMomentLength)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
