/*
 * Loads one more page of messages in the direction the adapter asked for and logs the time since
 * the request; the page is inserted at the top or bottom, and failure shows an error state plus a
 * toast.
 */
package com.tencent.wetalk.main.chat

import com.tencent.wetalk.R
import com.tencent.wetalk.widget.LoadMoreAdapter
import unnamed.CommonToast
import com.tencent.latte.im.conversation.LMConversation

fun ChatFragment.loadMoreMessage(loadDirection: LoadMoreAdapter.LoadDirection, requestStartTime: Long) = launchWithRecordState {
    runCatching {
        // Top maps to searching UP, and every other direction maps to DOWN.
        requireChatViewModel().loadMessages(if (loadDirection == LoadMoreAdapter.LoadDirection.Top)
            LMConversation.SearchDirection.UP
        else
            LMConversation.SearchDirection.DOWN
        )
    }.onSuccess { list ->
        logger.info("load more message cost: ${System.currentTimeMillis() - requestStartTime} ms")
        msgListAdapter.run {
            // An empty page tells the adapter there is no more data.
            setHasMoreData(list.isNotEmpty())
            // For example, with 20 items already shown, a bottom page is inserted at 20.
            val insertPos = if (loadDirection == LoadMoreAdapter.LoadDirection.Top) 0 else dataCount
            insertAll(insertPos, list)
        }
    }.onFailure {
        msgListAdapter.showError()
        CommonToast.showToast(getString(R.string.load_message_failed))
    }
}
