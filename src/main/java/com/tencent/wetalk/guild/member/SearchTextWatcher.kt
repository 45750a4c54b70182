/*
 * Debounces typing in the member search box. Each text change cancels both the pending and the
 * last search job. Once the text settles, a non-blank trimmed keyword is searched from index 0
 * after a 300 ms delay. Blank text hides the delete button and shows the loading view without
 * starting a search.
 */
package com.tencent.wetalk.guild.member

import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.core.extension.setVisibleOrGone
import kotlinx.coroutines.delay

class SearchTextWatcher(private val activity: BaseSearchMemberActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        if (s == null || s.isBlank()) {
            activity.contentView.findViewById<ImageView>(ViewIds.deleteBtn).setVisibleOrGone(false)
            activity.showLoadingView()
        } else {
            activity.contentView.findViewById<ImageView>(ViewIds.deleteBtn).setVisibleOrGone(true)
            val keyword = s.toString().trim()
            // Typing "a" then "b" quickly cancels the "a" job in onTextChanged before its delay
            // ends, so only "ab" reaches requestSearch.
            activity.pendingSearchJob = launchLifecycle(activity) {
                // wait for finish input
                delay(300)
                activity.requestSearch(keyword, 0)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // onTextChanged runs before afterTextChanged, so older jobs are cancelled before a new one
        // is launched; cancelling lastSearchJob too stops a search for older text.
        activity.pendingSearchJob?.cancel()
        activity.lastSearchJob?.cancel()
    }
}
