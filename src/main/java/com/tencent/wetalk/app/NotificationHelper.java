/*
 * Singleton that wires up chat message notifications, holding a chat manager, a MessageNotifier
 * and an auth holder created once in its static block. initialize attaches the notifier at once if
 * the user is logged in, and it registers LoginStateWatcher so that later logins do the same.
 * MessageNotifier calls back through the access$ bridges to decide which conversations notify and
 * to build single-message or summary notifications.
 */
package com.tencent.wetalk.app;

import android.app.Application;

import com.tencent.WGSessionManager;
import com.tencent.wetalk.R;
import com.tencent.wetalk.core.AuthHolder;
import com.tencent.wetalk.core.CoreApplication;
import com.tencent.wetalk.core.PushMessage;
import com.tencent.wetalk.httpservice.model.PushOptionsInfo;
import com.tencent.wetalk.login.LoginResolver;
import com.tencent.wetalk.main.chat.MessagePayloadKt;
import com.tencent.wetalk.repository.PushOptionsRepo;
import com.tencent.wetalk.repository.PushOptionsSource;

import unnamed.ChatManager;
import com.tencent.wetalk.main.chat.session.ChatSession;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.latte.im.conversation.LMConversation;
import com.tencent.latte.im.message.LMMessage;
import kotlin._Assertions;

public final class NotificationHelper {
    public static final NotificationHelper INSTANCE = new NotificationHelper();
    /**
     * Fetched once at class load; shouldNotify and createMessageNotification both look up
     * conversations through it.
     */
    private static final ChatManager chatManager;
    private static final MessageNotifier messageListener;
    private static final AuthHolder authListener;

    static {
        ChatManager manager = WGSessionManager.getChatManager();
        Intrinsics.checkExpressionValueIsNotNull(manager, "WGIMManager.getChatManager()");
        chatManager = manager;
        messageListener = new MessageNotifier();
        authListener = new AuthHolder();
    }

    private NotificationHelper() {
    }

    /**
     * These static bridges let MessageNotifier and LoginStateWatcher reach the private methods of
     * this class.
     */
    public static final PushMessage access$createSummaryNotification(NotificationHelper helper, int count) {
        return helper.createSummaryNotification(count);
    }

    /**
     * Reloads push options for the current user with the flag set to true, then registers the
     * notifier on the chat manager.
     */
    private final void refreshNotifications() {
        PushOptionsSource.getPushOptions(PushOptionsRepo.INSTANCE, AppInfoKt.getUserId(), true);
        chatManager.addObserver(messageListener);
    }

    public static final PushMessage access$createMessageNotification(NotificationHelper helper, String conversationId, LMMessage message) {
        return helper.createMessageNotification(conversationId, message);
    }

    public static final void access$refreshNotifications(NotificationHelper helper) {
        helper.refreshNotifications();
    }

    public static final boolean access$shouldNotify(NotificationHelper helper, String conversationId) {
        return helper.shouldNotify(conversationId);
    }

    /**
     * If the user is already logged in, the notifier is attached immediately; in either case the
     * watcher is registered for later auth events.
     */
    public final void initialize() {
        if (LoginResolver.INSTANCE.isLoggedIn()) {
            INSTANCE.refreshNotifications();
        }
        authListener.setListener(LoginStateWatcher.INSTANCE);
    }

    // Private conversations notify unless private messages are switched off or the conversation is open
    private final boolean shouldNotify(String conversationId) {
        LMConversation conversation = chatManager.findConversation(conversationId);
        int type = conversation.type;
        boolean notify = false;
        // Only conversation type 1 can notify; every other type returns false.
        if (type == 1) {
            PushOptionsInfo pushOptions = PushOptionsSource.getPushOptions(PushOptionsRepo.INSTANCE, AppInfoKt.getUserId(), false).getValue();
            // Missing options count as enabled, and only a receive-private-message value of 0
            // suppresses the notification.
            if (pushOptions == null || pushOptions.getRecvPrivateMsg() != 0) {
                ChatSession session = ChatSession.Companion.getCurrent();
                // With no open session, null is compared with the conversation's session id, so
                // the message notifies unless that id is also null.
                if (!Intrinsics.areEqual(session != null ? session.getSessionId() : null, conversation.sessionId)) {
                    notify = true;
                }
            }
        }
        return notify;
    }

    private final PushMessage createMessageNotification(String conversationId, LMMessage messageRecord) {
        LMConversation conversation = chatManager.findConversation(conversationId);
        int type = conversation.type;
        // The assertion checks the same type-1 rule that shouldNotify applies, and it fires only
        // when Kotlin assertions are enabled.
        int isPrivate = type == 1 ? 1 : 0;
        if (_Assertions.ENABLED && isPrivate == 0) {
            throw new AssertionError("Assertion failed");
        }
        String senderName = messageRecord.senderName;
        // A missing sender name gives no prefix, so the content is just the brief; for example,
        // name "A" and brief "hi" give "A: hi".
        String prefix = senderName != null ? senderName + ": " : "";
        PushMessage pushMessage = new PushMessage();
        pushMessage.title = messageRecord.senderName;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(prefix);
        String brief = messageRecord.msgBrief;
        // An empty or missing brief falls back to plain text built from the message payload.
        if (brief != null) {
            if (brief.length() == 0) {
                brief = null;
            }
            if (brief == null) {
                CoreApplication application = CoreApplication.get();
                Intrinsics.checkExpressionValueIsNotNull(application, "CoreApplication.get()");
                brief = MessagePayloadKt.toPlainText(messageRecord, application);
            }
        } else {
            CoreApplication application = CoreApplication.get();
            Intrinsics.checkExpressionValueIsNotNull(application, "CoreApplication.get()");
            brief = MessagePayloadKt.toPlainText(messageRecord, application);
        }
        stringBuilder.append(brief);
        pushMessage.content = stringBuilder.toString();
        // Using the message id gives each message its own notification id, whereas every summary
        // shares the id 0.
        pushMessage.notificationId = messageRecord.id;
        pushMessage.tag = messageRecord.senderId;
        // The intent URI carries the sender id, session id and message sequence as query values,
        // for example userId=u1&sessionId=s1&msgSeqId=42.
        pushMessage.intentUri = "gamerchat://locateprivatemsg?userId=" + messageRecord.senderId + "&sessionId=" + conversation.sessionId + "&msgSeqId=" + messageRecord.getSequence();
        return pushMessage;
    }

    private final PushMessage createSummaryNotification(int count) {
        PushMessage pushMessage = new PushMessage();
        Application application = CoreApplication.get();
        Intrinsics.checkExpressionValueIsNotNull(application, "CoreApplication.get()");
        pushMessage.title = application.getResources().getString(R.string.app_name);
        application = CoreApplication.get();
        Intrinsics.checkExpressionValueIsNotNull(application, "CoreApplication.get()");
        // The content is the new_msg_notification string formatted with the pair count.
        pushMessage.content = application.getResources().getString(R.string.new_msg_notification, new Object[]{Integer.valueOf(count)});
        pushMessage.notificationId = 0;
        return pushMessage;
    }
}
