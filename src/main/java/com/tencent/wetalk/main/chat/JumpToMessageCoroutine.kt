/*
 * Jumps the chat list to a given message sequence: a recorded-state coroutine loads messages
 * starting there, then enables two-way loading and scrolls to that message, or shows a toast on
 * failure, and always clears the list's scroll tags.
 */
package com.tencent.wetalk.main.chat

import android.support.v7.widget.RecyclerView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.widget.LoadMoreAdapter
import unnamed.CommonToast

fun ChatFragment.jumpToMessage(messageSequence: Long) = launchWithRecordState {
    runCatching {
        logger.info("preparing data for msg $messageSequence")
        requireChatViewModel().loadMessagesFrom(messageSequence)
    }.onSuccess {
        val msgList = view!!.findViewById<RecyclerView>(ViewIds.msg_list)
        // Loading can now continue both upward and downward from the loaded window.
        msgListAdapter.setLoadMode(LoadMoreAdapter.LoadMode.Both)
        msgListAdapter.endLoading()
        scrollToBottom()
        // A missing or non-Boolean tag means no new-message hint.
        val showNewMsgHint = msgList.getTag(R.id.tag_show_new_msg_hint) as? Boolean ?: false
        scrollToLoadedMessage(messageSequence, showNewMsgHint)
    }.onFailure {
        logger.error("load failed. $it")
        msgListAdapter.endLoading()
        CommonToast.showToast(getString(R.string.load_message_failed))
    }

    // The list is looked up again because this step runs after both the success and failure paths.
    val msgList = view!!.findViewById<RecyclerView>(ViewIds.msg_list)
    //reset msg sequence to scroll to
    msgList.setTag(R.id.tag_msg_sequence, null)
    // The hint flag is cleared as well, so the next jump starts from false.
    msgList.setTag(R.id.tag_show_new_msg_hint, null)
}
