/*
 * Chat listener that turns newly loaded messages into system notifications. It keeps the
 * conversations that NotificationHelper says should notify, drops messages sent by the current
 * user, and flattens the rest into conversation-message pairs. Several pairs collapse into one
 * summary notification showing their count, a single pair becomes a notification for that message,
 * and no pairs shows nothing. The error and removal callbacks only check their arguments.
 */
package com.tencent.wetalk.app;

import com.tencent.wetalk.core.CoreApplication;
import com.tencent.wetalk.core.PushMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.latte.im.conversation.LMConversation;
import com.tencent.latte.im.message.LMMessage;
import kotlin.Pair;
import unnamed.ChatMessageListener;
import kotlin.TuplesKt;

public final class MessageNotifier implements ChatMessageListener {
    MessageNotifier() {
    }

    @Override
    public void onMessagesLoaded(HashMap<String, List<LMMessage>> listHashMap) {
        Intrinsics.checkParameterIsNotNull(listHashMap, "listHashMap");
        List pairs = new ArrayList<>();
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        for (Map.Entry entry : listHashMap.entrySet()) {
            String key = (String) entry.getKey();
            if (NotificationHelper.access$shouldNotify(NotificationHelper.INSTANCE, key)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        // Pairs follow the filtered map's insertion order, which is the iteration order of the
        // input map.
        for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Iterable iterable = (Iterable) entry2.getValue();
            ArrayList othersMessages = new ArrayList<>();
            for (Object obj : iterable) {
                // Messages from the signed-in user, or from "tourist" when signed out, do not
                // produce notifications.
                if (!Intrinsics.areEqual(((LMMessage) obj).senderId, AppInfoKt.getUserId())) {
                    othersMessages.add(obj);
                }
            }
            Collection entryPairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(othersMessages, 10));
            for (LMMessage record : (ArrayList<LMMessage>) othersMessages) {
                entryPairs.add(TuplesKt.to(entry2.getKey(), record));
            }
            pairs.addAll(entryPairs);
        }
        // For example, two conversations with one incoming message each give two pairs and a
        // single summary reporting 2, rather than two separate notifications.
        if (pairs.size() > 1) {
            CoreApplication application = CoreApplication.get();
            Intrinsics.checkExpressionValueIsNotNull(application, "CoreApplication.get()");
            com.tencent.wetalk.core.NotificationHelper.showNotification(application, NotificationHelper.access$createSummaryNotification(NotificationHelper.INSTANCE, pairs.size()));
        } else {
            // Reached with zero or one pair; with zero, firstOrNull gives null and nothing is
            // shown.
            Pair pair = (Pair) CollectionsKt.firstOrNull(pairs);
            if (pair != null) {
                PushMessage buildMessageNotification = NotificationHelper.access$createMessageNotification(NotificationHelper.INSTANCE, (String) pair.getFirst(), (LMMessage) pair.getSecond());
                if (buildMessageNotification != null) {
                    CoreApplication application = CoreApplication.get();
                    Intrinsics.checkExpressionValueIsNotNull(application, "CoreApplication.get()");
                    com.tencent.wetalk.core.NotificationHelper.showNotification(application, buildMessageNotification);
                }
            }
        }
    }

    @Override
    public void onMessageError(LMMessage messageRecord, LMConversation lmConversation, Throwable th) {
        // Only argument checks run here; message errors and removed conversations do not change
        // any notification.
        Intrinsics.checkParameterIsNotNull(messageRecord, "lmMessage");
        Intrinsics.checkParameterIsNotNull(lmConversation, "conversation");
    }

    @Override
    public void onConversationRemoved(String conversationId) {
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
    }
}
