/*
 * Shows the search field's delete button only while the field holds non-blank text, rechecking
 * after each edit; the before and during change callbacks do nothing.
 */
package com.tencent.wetalk.main.discovery

import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.setVisibleOrGone

class SearchTextWatcher(private val activity: SearchActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * Whitespace-only text such as three spaces counts as blank and hides the button.
     */
    override fun afterTextChanged(s: Editable?) {
        activity.contentView.findViewById<ImageView>(ViewIds.deleteBtn)
                .setVisibleOrGone(s != null && s.toString().isNotBlank())
    }
}
