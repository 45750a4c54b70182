/*
 * Holds the chat messages shown for one channel session, plus a hint-visibility flag and one
 * status LiveData per message id. It is the session's message listener from construction until
 * onCleared. Incoming and reloaded messages are filtered down to visible types from non-bot
 * senders, appended to one list changed in place, and that same list object is republished through
 * messages. Sending, resending, newly added visible messages and status updates to 5 or 6 all set
 * the hint hidden and restart a 5-second timer on the handler.
 */
package com.tencent.wetalk.main.chat.landscape;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.os.Handler;
import android.util.SparseArray;

import com.tencent.wetalk.bot.BotIdChecker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.ChannelChatSession;
import unnamed.ChatSession;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LiveDataKt;
import com.tencent.latte.im.message.LMMessage;

public final class LandscapeChatViewModel extends ViewModel implements ChatSession.MessageListener {
    public static final Companion Companion = new Companion(null);
    private final ChannelChatSession chatSession;
    private final MutableLiveData<Boolean> hintVisible;
    /**
     * The only list that messages ever publishes; it is changed in place, so observers receive the
     * same reference each time.
     */
    private final List<LMMessage> messageList;
    private final MutableLiveData<List<LMMessage>> messages;
    /**
     * Keyed by message id; entries are created by getStatusLiveData and never removed.
     */
    private final SparseArray<LiveData<Integer>> statusLiveDatas;

    /**
     * Created without a Looper argument, so it posts to the Looper of the thread that constructs
     * the view model.
     */
    private final Handler handler;

    public static final class ChatSessionFactory extends ViewModelProvider.NewInstanceFactory {
        private final ChannelChatSession chatSession;

        /**
         * Builds LandscapeChatViewModel, or a subclass, through a public constructor taking
         * ChannelChatSession; any other class goes to the default no-argument creation.
         */
        @Override
        public <T extends ViewModel> T create(Class<T> cls) {
            try {
                Intrinsics.checkParameterIsNotNull(cls, "modelClass");
                if (LandscapeChatViewModel.class.isAssignableFrom(cls)) {
                    return (T) cls.getConstructor(ChannelChatSession.class).newInstance(this.chatSession);
                }
                return super.create(cls);
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        public ChatSessionFactory(ChannelChatSession channelChatSession) {
            Intrinsics.checkParameterIsNotNull(channelChatSession, "chatSession");
            this.chatSession = channelChatSession;
        }

        // Rethrows checked exceptions from reflective construction without wrapping them
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public LandscapeChatViewModel(ChannelChatSession channelChatSession) {
        Intrinsics.checkParameterIsNotNull(channelChatSession, "chatSession");
        this.chatSession = channelChatSession;
        // The listener is removed again in onCleared.
        this.chatSession.addMessageListener(this);
        messages = new MutableLiveData<>();
        hintVisible = new MutableLiveData<>();
        messageList = new ArrayList<>();
        statusLiveDatas = new SparseArray<>();
        handler = new Handler();
    }

    public static final MutableLiveData access$getHintVisible$p(LandscapeChatViewModel model) {
        return model.hintVisible;
    }

    private final void publishMessages() {
        this.messages.setValue(this.messageList);
    }

    public final LiveData<List<LMMessage>> getMessages() {
        return this.messages;
    }

    /**
     * Cancels every pending callback and message on the handler before posting, so repeated calls
     * restart a single 5000 ms countdown instead of stacking; ValueSetRunnable receives this view
     * model.
     */
    public final void scheduleHide() {
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(new ValueSetRunnable(this), 5000L);
    }

    /**
     * hintVisible goes false at once and the countdown restarts; a message at 0 s followed by
     * another at 3 s means the runnable runs at 8 s.
     */
    public final void hideHint() {
        this.hintVisible.setValue(false);
        scheduleHide();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Unregistering and cancelling the timer here means neither the session nor the handler
        // can reach a cleared view model.
        this.chatSession.removeMessageListener(this);
        this.handler.removeCallbacksAndMessages(null);
    }

    public final LiveData<Boolean> getHintVisible() {
        return this.hintVisible;
    }

    public final void resendMessage(LMMessage messageRecord) {
        Intrinsics.checkParameterIsNotNull(messageRecord, "message");
        this.chatSession.resend(messageRecord);
        // Removing and then adding moves the message to the end of the list; a message that was
        // absent is simply appended.
        this.messageList.remove(messageRecord);
        this.messageList.add(messageRecord);
        publishMessages();
        hideHint();
    }

    private final boolean isVisibleMessage(LMMessage messageRecord) {
        // A message is visible only if its type is one of 23, 1, 6 or 32 and BotIdChecker does not
        // flag its sender id.
        return ArraysKt.contains(new Integer[]{Integer.valueOf(23), Integer.valueOf(1), Integer.valueOf(6), Integer.valueOf(32)}, Integer.valueOf(messageRecord.type)) && !BotIdChecker.isBotId(messageRecord.senderId);
    }

    public final void sendText(String str) {
        Intrinsics.checkParameterIsNotNull(str, "text");
        // The created message is appended and published straight away.
        LMMessage createTextMessage$default = ChatSession.createTextMessage$default(this.chatSession, str, null, null, 4, null);
        this.messageList.add(createTextMessage$default);
        publishMessages();
        hideHint();
    }

    public final LiveData<Integer> getStatusLiveData(LMMessage messageRecord) {
        Intrinsics.checkParameterIsNotNull(messageRecord, "message");
        // Returns one shared LiveData per message id, seeded with the status at the first request;
        // later calls for the same id ignore the status of the message passed in.
        LiveData liveData = this.statusLiveDatas.get(messageRecord.id);
        if (liveData == null) {
            MutableLiveData mutableLiveData = new MutableLiveData<>();
            liveData = mutableLiveData;
            mutableLiveData.setValue(messageRecord.status);
            this.statusLiveDatas.put(messageRecord.id, liveData);
        }
        return liveData;
    }

    @Override
    public void onMessageUpdated(ChatSession chatSession, LMMessage messageRecord, Throwable th) {
        Intrinsics.checkParameterIsNotNull(chatSession, "session");
        Intrinsics.checkParameterIsNotNull(messageRecord, "msg");
        // Only ids that already have a status LiveData are updated; updates for any other message
        // are dropped. The new status becomes its value, and status 5 or 6 also hides the hint.
        LiveData<Integer> liveData = this.statusLiveDatas.get(messageRecord.id);
        if (liveData != null) {
            // asMutableLiveData must return non-null here, or this throws.
            MutableLiveData asMutableLiveData = LiveDataKt.asMutableLiveData(liveData);
            if (asMutableLiveData != null) {
                asMutableLiveData.setValue(messageRecord.status);
                int status = messageRecord.status;
                if (status == 5 || status == 6) {
                    hideHint();
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    @Override
    public void onSessionChanged(ChatSession chatSession) {
        Intrinsics.checkParameterIsNotNull(chatSession, "session");
        // Rebuilds the list from the session, keeping visible messages sent no earlier than the
        // previous last message. For example, a last sendTime of 100 and session times of 90, 100
        // and 120 keep 100 and 120. If the list was empty, lastOrNull gives null and nothing is
        // kept.
        LMMessage messageRecord = (LMMessage) CollectionsKt.lastOrNull(this.messageList);
        this.messageList.clear();
        List<LMMessage> list = this.messageList;
        Iterable sessionMessages = chatSession.getMessages();
        Collection arrayList = new ArrayList<>();
        for (Object next : sessionMessages) {
            if (messageRecord != null && ((LMMessage) next).sendTime >= messageRecord.sendTime && isVisibleMessage((LMMessage) next)) {
                arrayList.add(next);
            }
        }
        list.addAll(arrayList);
        publishMessages();
    }

    @Override
    public void onMessagesAdded(ChatSession chatSession, List<? extends LMMessage> list) {
        Intrinsics.checkParameterIsNotNull(chatSession, "session");
        Intrinsics.checkParameterIsNotNull(list, "msgList");
        ArrayList arrayList = new ArrayList<>();
        for (Object next : list) {
            if (isVisibleMessage((LMMessage) next)) {
                arrayList.add(next);
            }
        }
        // An empty filtered result becomes null, so nothing is appended, published or hint-hidden.
        List list2 = arrayList;
        if (list2.isEmpty()) {
            list2 = null;
        }
        if (list2 != null) {
            CollectionsKt.toCollection((Iterable) list2, (Collection) this.messageList);
            publishMessages();
            hideHint();
        }
    }

    /**
     * After the null check on the session, errors are ignored.
     */
    @Override
    public void onError(ChatSession chatSession, Throwable th) {
        Intrinsics.checkParameterIsNotNull(chatSession, "session");
    }
}
