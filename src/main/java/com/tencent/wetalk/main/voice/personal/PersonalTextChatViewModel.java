/*
 * Provides chat for a personal voice channel, showing only messages from a shared sequence
 * boundary onward. The boundary lives in VoiceChannelIdHolder; onMessagesAdded sets it from the
 * first message of a non-empty batch, and onMessageError from a failed message's sequence, each
 * only while none is set. After every add or session update the whole message list is filtered
 * again and published through the messages LiveData, which the screen reads via clearUnread.
 */
package com.tencent.wetalk.main.voice.personal;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.tencent.wetalk.main.chat.ChatViewModel;
import com.tencent.wetalk.main.voice.VoiceChannelIdHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.tencent.wetalk.main.chat.session.ChatSession;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.latte.im.message.LMMessage;

public final class PersonalTextChatViewModel extends ChatViewModel {
    /**
     * The same params object handed to super; its message list is the input to every filter pass.
     */
    private final GuildChannelParams chatSession3;
    private final MutableLiveData<List<LMMessage>> messages;

    /**
     * Does nothing while no boundary exists, so no list is published until one is set. Example:
     * with boundary 100, sequences 99, 100, 150 and 0 yield 100, 150 and 0.
     */
    private final void postFilteredMessages() {
        Long id = VoiceChannelIdHolder.INSTANCE.getChannelId();
        if (id != null) {
            long since = id;
            MutableLiveData liveData = this.messages;
            Iterable source = (Iterable)this.chatSession3.getMessageList();
            Collection filtered = (Collection)(new ArrayList());
            Iterator iterator = source.iterator();

            while(iterator.hasNext()) {
                Object element = iterator.next();
                LMMessage record = (LMMessage)element;
                boolean keep;
                // A message with no sequence yet (being sent, or refused) is the user's own new one.
                if (record.getSequence() >= since || record.getSequence() == 0L) {
                    keep = true;
                } else {
                    keep = false;
                }

                if (keep) {
                    filtered.add(element);
                }
            }

            // Each pass replaces the whole published list; LiveData.setValue must run on the main
            // thread.
            liveData.setValue((List)filtered);
        }

    }

    @Override
    public void onMessageError(ChatSession session, LMMessage msg, Throwable e) {
        Intrinsics.checkParameterIsNotNull(session, "session");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        super.onMessageError(session, msg, e);
        // A failed message that already has a sequence also sets the boundary when none exists yet.
        if (VoiceChannelIdHolder.INSTANCE.getChannelId() == null && msg.getSequence() != 0L) {
            VoiceChannelIdHolder.INSTANCE.setChannelId(msg.getSequence());
        }

    }

    /**
     * Returns the filtered messages as read-only LiveData; nothing is cleared here.
     */
    public final LiveData<List<LMMessage>> clearUnread() {
        return (LiveData)this.messages;
    }

    @Override
    public void onMessagesAdded(ChatSession session, List<? extends LMMessage> msgList) {
        Intrinsics.checkParameterIsNotNull(session, "session");
        Intrinsics.checkParameterIsNotNull(msgList, "msgList");
        // Setting the boundary before super and the filter pass lets the batch's first message
        // through the filter, since its sequence equals the boundary.
        if (VoiceChannelIdHolder.INSTANCE.getChannelId() == null) {
            List<? extends LMMessage> nonEmpty;
            if (!msgList.isEmpty()) {
                nonEmpty = msgList;
            } else {
                nonEmpty = null;
            }

            if (nonEmpty != null) {
                LMMessage first = nonEmpty.get(0);
                if (first != null) {
                    VoiceChannelIdHolder.INSTANCE.setChannelId(first.getSequence());
                }
            }
        }

        super.onMessagesAdded(session, msgList);
        this.postFilteredMessages();
    }

    @Override
    public void onSessionUpdated(ChatSession session) {
        Intrinsics.checkParameterIsNotNull(session, "session");
        // Refilters after super so the published list follows the updated session.
        super.onSessionUpdated(session);
        this.postFilteredMessages();
    }

    public PersonalTextChatViewModel(GuildChannelParams chatSession) {
        // The same params object is kept in chatSession3 so filtering can read its message list.
        super(chatSession, null, null);
        Intrinsics.checkParameterIsNotNull(chatSession, "chatSession");
        this.chatSession3 = chatSession;
        this.messages = new MutableLiveData<>();
    }
}
