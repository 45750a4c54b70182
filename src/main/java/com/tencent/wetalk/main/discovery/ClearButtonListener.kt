/*
 * Empties the search field of the given SearchActivity when its clear button is clicked.
 */
package com.tencent.wetalk.main.discovery

import android.view.View
import android.widget.EditText
import com.tencent.wetalk.ViewIds

internal class ClearButtonListener(private val activity: SearchActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.contentView.findViewById<EditText>(ViewIds.searchText).setText("")
    }

}
