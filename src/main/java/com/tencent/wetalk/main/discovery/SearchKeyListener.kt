/*
 * Handles Enter in the search field: it rejects blank text with a toast, hides the keyboard, and
 * then either starts a new search from the first page or shows the results already loaded again.
 */
package com.tencent.wetalk.main.discovery

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.tencent.wetalk.ViewIds
import unnamed.CommonToast

class SearchKeyListener(private val activity: SearchActivity) : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Key-up events and other keys return false, so the EditText handles them as usual.
        return if (keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_DOWN) {
            val text = activity.contentView.findViewById<EditText>(ViewIds.searchText).text
            // The check runs on the untrimmed text, so input made only of spaces counts as blank;
            // false is returned and nothing is searched.
            if (text.isBlank()) {
                CommonToast.showToast("搜索内容不能为空")
                return false
            }
            activity.hideKeyboard()
            // Trimmed, so "abc " and "abc" count as the same keyword in the comparison below.
            val inputText = activity.contentView.findViewById<EditText>(ViewIds.searchText).text.toString().trim()
            // The same keyword with results already listed skips reloading and shows them again (a
            // cleared field hid them). Otherwise the search restarts from the first page.
            if (!(activity.keyword == inputText && activity.guildListAdapter.getItemCount() > 0)) {
                activity.keyword = inputText
                activity.startIndex = 0
                activity.guildListAdapter.clearItems()
                activity.loadPage()
            } else {
                activity.updateResultVisibility(true)
            }
            true
        } else {
            false
        }
    }
}
