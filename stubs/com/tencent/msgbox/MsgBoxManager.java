// Stand-in for the maker's IM message box: once started, fetches the user's box from the message-box server
// on start and on each new-message notice of the long connection, each message read by the app's MessageConverter;
// holds the messages with their read flags, tells listeners of new messages and unread counts; an answer to a friend
// request goes to the server, read marks and deletions are kept locally.
package com.tencent.msgbox;

import com.tencent.BroadcastCenter;
import com.tencent.gpsproto.immsgboxsvr_protos.MsgBody;
import com.tencent.latte.im.message.LMSystemMessage;
import com.tencent.wglogin.wgaccess.WGAError;
import com.tencent.wglogin.wgaccess.WGAccessInstance;

import unnamed.Logger3;
import unnamed.MessageConverter;
import unnamed.ProcessMsgBoxSocialMsgTask;

import java.util.ArrayList;
import java.util.List;

public class MsgBoxManager {
    public interface Listener {
        void onNewMessages(List<LMSystemMessage> messages);

        void onUnreadCountChanged(int unreadCount);
    }

    public interface UnreadCountListener {
        void onUnreadCountChanged(int unreadCount);
    }

    public interface MessageListener extends UnreadCountListener {
        void onNewMessages(List<MsgBoxMessage> messages);
    }

    public interface MsgBoxListener extends MessageListener {
    }

    public interface Callback {
        void onResult(boolean success, int code);
    }

    public interface ResultCallback {
        void onResult(boolean success, int code);
    }

    public static final Logger3.TaggedLogger LOG = new Logger3.TaggedLogger("MsgBoxManager");

    private final List<MsgBoxMessage> messages = new ArrayList<>();
    private boolean started;
    private final List<Listener> listeners = new ArrayList<>();
    private final List<UnreadCountListener> unreadListeners = new ArrayList<>();

    public void start() {
        start(false);
    }

    /** Listens for the box's new-message notices from then on, and fetches the box once. */
    public void start(boolean async) {
        synchronized (this) {
            if (started) {
                return;
            }
            started = true;
        }
        BroadcastCenter.getInstance().registerListener(3, new unnamed.MsgBoxListener(this));
        handleNewMessage(null);
    }

    /** Fetches the box from the server and adds the messages not held yet. */
    public void handleNewMessage(Object notify) {
        WGAccessInstance.getInstance().request(new QueryMsgBoxRequest(), new WGAccessInstance.ResponseCallback<QueryMsgBoxRequest>() {
            @Override
            public void onResult(WGAError error) {
                LOG.warn("query msg box failed: " + error);
            }

            @Override
            public void onResult(QueryMsgBoxRequest rsp) {
                List<MsgBoxMessage> arrived = new ArrayList<>();
                for (MsgBody body : rsp.messages) {
                    if (find(body.msgid) == null) {
                        arrived.add(MessageConverter.convertToMessage(body));
                    }
                }
                if (!arrived.isEmpty()) {
                    onMessages(arrived);
                }
            }
        });
    }

    private synchronized MsgBoxMessage find(Long msgId) {
        for (MsgBoxMessage message : messages) {
            if (msgId != null && message.getSequence() == msgId) {
                return message;
            }
        }
        return null;
    }

    public void stop() {
    }

    public synchronized void addListener(Listener listener) {
        listeners.add(listener);
    }

    public synchronized void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public synchronized void addListener(UnreadCountListener listener) {
        unreadListeners.add(listener);
    }

    public synchronized void removeListener(UnreadCountListener listener) {
        unreadListeners.remove(listener);
    }

    public synchronized List<MsgBoxMessage> getMessages() {
        return new ArrayList<>(messages);
    }

    /** Adds arriving messages, newest first, and tells the listeners. */
    public void onMessages(List<MsgBoxMessage> arrived) {
        synchronized (this) {
            messages.addAll(0, arrived);
        }
        notifyNew(arrived);
    }

    /** Hands the held messages to the listeners again. */
    public void loadMessages() {
        notifyNew(getMessages());
    }

    public synchronized int getUnreadCount() {
        int count = 0;
        for (MsgBoxMessage message : messages) {
            if (message.hasread == 0) {
                count++;
            }
        }
        return count;
    }

    public void refreshUnreadCount() {
        notifyUnread();
    }

    public void clearUnreadCount() {
        markAllRead(true);
    }

    public void markAllRead(boolean read) {
        synchronized (this) {
            for (MsgBoxMessage message : messages) {
                message.hasread = read ? 1 : 0;
            }
        }
        notifyUnread();
    }

    public void setMessageRead(MsgBoxMessage message, boolean read) {
        message.hasread = read ? 1 : 0;
        notifyUnread();
    }

    /** Marks the messages that link to this url. */
    public void setReadStatus(String url, boolean read) {
        synchronized (this) {
            for (MsgBoxMessage message : messages) {
                if (url != null && url.equals(message.jumpUrl)) {
                    message.hasread = read ? 1 : 0;
                }
            }
        }
        notifyUnread();
    }

    /** Sends the answer to a request (action 1 accepts, 2 denies); on success marks it accepted or rejected. */
    public void respond(LMSystemMessage message, int action, Callback callback) {
        WGAccessInstance.getInstance().request(new ProcessMsgBoxSocialMsgTask((MsgBoxMessage) message, action),
                new WGAccessInstance.ResponseCallback<ProcessMsgBoxSocialMsgTask>() {
                    @Override
                    public void onResult(WGAError error) {
                        callback.onResult(false, -1);
                    }

                    @Override
                    public void onResult(ProcessMsgBoxSocialMsgTask task) {
                        if (task.isSuccess()) {
                            message.status = action == 1 ? FriendRequestStatus.Accepted.ordinal() : FriendRequestStatus.Rejected.ordinal();
                        }
                        callback.onResult(task.isSuccess(), task.getCode());
                    }
                });
    }

    /** Stores the given status on the message and reports it. */
    public void handleMessage(MsgBoxMessage message, int status, ResultCallback callback) {
        message.status = status;
        if (callback != null) {
            callback.onResult(true, status);
        }
    }

    public synchronized void delete(LMSystemMessage message) {
        messages.remove(message);
    }

    public void removeMessage(MsgBoxMessage message) {
        delete(message);
        notifyUnread();
    }

    private void notifyNew(List<MsgBoxMessage> arrived) {
        List<Listener> targets;
        List<UnreadCountListener> unreadTargets;
        synchronized (this) {
            targets = new ArrayList<>(listeners);
            unreadTargets = new ArrayList<>(unreadListeners);
        }
        int unread = getUnreadCount();
        for (Listener listener : targets) {
            listener.onNewMessages(new ArrayList<LMSystemMessage>(arrived));
            listener.onUnreadCountChanged(unread);
        }
        for (UnreadCountListener listener : unreadTargets) {
            if (listener instanceof MessageListener) {
                ((MessageListener) listener).onNewMessages(new ArrayList<>(arrived));
            }
            listener.onUnreadCountChanged(unread);
        }
    }

    private void notifyUnread() {
        List<Listener> targets;
        List<UnreadCountListener> unreadTargets;
        synchronized (this) {
            targets = new ArrayList<>(listeners);
            unreadTargets = new ArrayList<>(unreadListeners);
        }
        int unread = getUnreadCount();
        for (Listener listener : targets) {
            listener.onUnreadCountChanged(unread);
        }
        for (UnreadCountListener listener : unreadTargets) {
            listener.onUnreadCountChanged(unread);
        }
    }
}
