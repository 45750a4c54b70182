/*
 * Keeps the delete button and the positive button of a BaseModifyActivity in step with the edited
 * text. Only afterTextChanged does any work.
 */
package com.tencent.wetalk.minepage.modify

import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.setVisibleOrGone

class ModifyTextWatcher(private val activity: BaseModifyActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // The delete button is shown only while the text has a non-blank character.
        setVisibleOrGone(activity.findViewById<ImageView>(ViewIds.deleteBtn),
            !s.isNullOrBlank())
        // activity.hasModified decides whether the positive button is enabled.
        activity.positiveBtn.isEnabled = activity.hasModified(s)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
