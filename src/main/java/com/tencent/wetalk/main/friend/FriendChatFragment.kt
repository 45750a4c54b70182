/*
 * Shows a one-to-one chat with a single user, whose id is passed in the fragment arguments.
 * newInstance stores the id and onCreate reads it into the lateinit userId. createViewModel and
 * createPluginFragment both read userId, so they throw if called before onCreate has set it.
 * Tapping a message's avatar or nickname opens the personal page of that message's sender.
 */
package com.tencent.wetalk.main.friend

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import com.tencent.latte.im.message.LMMessage
import com.tencent.wetalk.R
import com.tencent.wetalk.main.chat.ChatFragment
import com.tencent.wetalk.main.chat.ChatMsgAdapter
import com.tencent.wetalk.main.chat.ChatViewModel
import com.tencent.wetalk.main.chat.ChatViewModelFactory
import com.tencent.wetalk.main.chat.plugin.PluginFragment
import com.tencent.wetalk.main.chat.plugin.UserPluginExtraInfo
import com.tencent.wetalk.main.chat.session.ChatSessionFactory
import com.tencent.wetalk.minepage.PersonalActivity

class FriendChatFragment : ChatFragment<ChatViewModel>() {

    companion object {
        /**
         * The "userId" key must match the one read back in onCreate.
         */
        fun newInstance(userId: String) = FriendChatFragment().apply {
            arguments = Bundle().apply {
                putString("userId", userId)
            }
        }
    }

    private lateinit var userId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both !! throw if the fragment was not created through newInstance or the stored id is
        // null.
        userId = arguments!!.getString("userId")!!
    }

    override fun onSubItemClicked(holder: RecyclerView.ViewHolder, position: Int, view: View) {
        super.onSubItemClicked(holder, position, view)
        when (view.id) {
            R.id.user_avatar, R.id.user_nickname -> {
                // The position indexes the adapter's items, and the cast throws if that item is
                // not an LMMessage.
                val message = requireMsgListAdapter().getItem2(position)!! as LMMessage
                PersonalActivity.startPersonal(context!!, message.senderId)
            }
        }
    }

    override fun createMsgListAdapter(): ChatMsgAdapter {
        return FriendProfileLoader(this, context!!)
    }

    // 1 is the plugin panel's chat type for this fragment
    override fun createPluginFragment() = PluginFragment.newInstance(1, UserPluginExtraInfo(userId))

    override fun createViewModel(): ChatViewModel {
        val chatSession = ChatSessionFactory.getUserSession(userId)
        val factory = ChatViewModelFactory(chatSession)

        // The view model is scoped to this fragment, so the factory's session is only used when
        // none exists yet, and a retained ChatViewModel is returned as is.
        return ViewModelProviders.of(this, factory).get(ChatViewModel::class.java)
    }
}
