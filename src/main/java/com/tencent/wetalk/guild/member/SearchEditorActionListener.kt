/*
 * Handles the keyboard search action for the member search screen. Blank input is rejected with a
 * toast. A keyword equal to activity.lastKeyword is not searched again while the adapter has
 * items. Otherwise any pending search job is replaced with a new lifecycle-bound search starting
 * at index 0.
 */
package com.tencent.wetalk.guild.member

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.coroutines.launchLifecycle
import unnamed.CommonToast

class SearchEditorActionListener(private val activity: BaseSearchMemberActivity) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val searchEditText = activity.contentView.findViewById<EditText>(ViewIds.searchEdit)
            if (searchEditText.text.isBlank()) {
                CommonToast.showToast(activity.getString(R.string.at_search_cannot_search_empty))
                return true
            }
            val keyword = activity.contentView.findViewById<EditText>(ViewIds.searchEdit).text.toString().trim()
            // With the same keyword but an empty adapter, the search still runs, so an empty
            // earlier result can be retried.
            if (keyword == activity.lastKeyword && activity.listAdapter.itemCount > 0) {
                return true
            }
            activity.pendingSearchJob?.cancel()
            activity.pendingSearchJob = launchLifecycle(activity) {
                activity.requestSearch(keyword, 0)
            }
        }
        // True is returned on every path, including non-search actions, so the editor treats each
        // action as handled.
        return true
    }
}
