/*
 * Receives conversation update lists and hands each one to TaskExecutor as a task. That task
 * passes the same list to every conversation listener registered on the owning ChatManager.
 */
package com.tencent.latte.im;

import com.tencent.common.thread.TaskExecutor;
import com.tencent.latte.im.conversation.ConversationUpdateListener;
import com.tencent.latte.im.conversation.LMConversation;

import java.util.List;

class ConversationUpdateForwarder implements ConversationUpdateListener {

    @Override
    public void onConversationUpdate(final List<LMConversation> conversations) {
        // Listeners are not called here. The queued task calls them later.
        TaskExecutor.execute(new NotifyConversationUpdateTask(this, conversations));
    }

    final ChatManager owner;

    ConversationUpdateForwarder(ChatManager chatmanager) {
        owner = chatmanager;
    }
}
