/*
 * View model factory that builds any ChatViewModel subclass by reflection, passing the session,
 * the unread message info and the user id list to its constructor. Other view model types fall
 * back to the default no-argument factory.
 */
package com.tencent.wetalk.main.chat

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.tencent.wetalk.main.chat.session.ChannelChatSession
import com.tencent.wetalk.main.chat.session.ChatSession

class ChatViewModelFactory(
    private val chatSession: ChatSession,
    private val extras: UnreadMessageInfo? = null,
    private val userIds: List<Long>? = null
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (ChatViewModel::class.java.isAssignableFrom(modelClass)) {

            // The constructor is looked up by exact parameter types. A channel view model
            // therefore needs a ChannelChatSession first parameter, other chat view models need a
            // ChatSession one, and getConstructor throws if neither matches.
            val clazz = if (ChannelChatViewModel::class.java.isAssignableFrom(modelClass)) {
                ChannelChatSession::class.java
            } else {
                ChatSession::class.java
            }

            return modelClass
                .getConstructor(
                    clazz,
                    UnreadMessageInfo::class.java,
                    List::class.java
                ).newInstance(chatSession, extras, userIds) as T
        }
        return super.create(modelClass)
    }
}
