package com.tencent.latte.im;

import com.tencent.BroadcastCenter;
import com.tencent.gpsproto.immsgsvr_protos.UpdateUserReadedMsgNotify;
import com.tencent.latte.im.conversation.LMConversation;

/**
 * Keeps the read state of the held conversations in step with the user's other devices: a read
 * sequence pushed over the long connection (broadcast 5) moves the conversation's read mark.
 */
public class SyncManager implements BroadcastCenter.BroadcastListener {
    private static final SyncManager instance = new SyncManager();

    public static SyncManager getInstance() {
        return instance;
    }

    public void start() {
        BroadcastCenter.getInstance().registerListener(5, this);
    }

    public void stop() {
        BroadcastCenter.getInstance().unregisterListener(5, this);
    }

    @Override
    public void onBroadcast(int type, Object message) {
        UpdateUserReadedMsgNotify notify = (UpdateUserReadedMsgNotify) message;
        LMConversation conversation = ChatManager.getInstance().getConversation(notify.session_id);
        if (conversation == null || notify.readed_msg_seq == null || notify.readed_msg_seq <= conversation.readMsgSequence) {
            return;
        }
        conversation.readMsgSequence = notify.readed_msg_seq;
        ChatManager.getInstance().notifyConversation(conversation);
    }
}
