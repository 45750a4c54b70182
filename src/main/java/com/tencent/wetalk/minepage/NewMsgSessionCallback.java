/*
 * Receives the conversation list from a new-message session query, keeps only conversations whose
 * type is 1, and hands each of them to the activity's chat manager. A failure is only logged.
 */
package com.tencent.wetalk.minepage;

import com.tencent.latte.im.Callback2;
import com.tencent.latte.im.conversation.LMConversation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class NewMsgSessionCallback implements Callback2<List<? extends LMConversation>> {
    final UserProfileActivity activity;

    @Override
    public void onSuccess(List conversations) {
        // A null list is ignored silently, and an empty list or one with no type-1 entries updates
        // nothing.
        if (conversations != null) {
            Iterable conversationsT = (Iterable) conversations;
            // Filtering into a separate list first means no update runs until the whole input has
            // been scanned.
            Collection conversationsC = (Collection) (new ArrayList());
            for (Object item : conversationsT) {
                if (((LMConversation) item).type == 1) {
                    conversationsC.add(item);
                }
            }

            Iterable filteredConversations = (Iterable) conversationsC;
            for (Object element : filteredConversations) {
                LMConversation conv = (LMConversation) element;
                // Every update passes null as the second argument.
                this.activity.chatManager.updateConversation(conv, (String) null);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        StringBuilder sb = new StringBuilder();
        sb.append("queryNewMsgSession failed. ");
        sb.append(throwable);
        UserProfileActivity.Companion.getLogger().e(sb.toString());
    }

    NewMsgSessionCallback(UserProfileActivity activity) {
        this.activity = activity;
    }
}
