// Stand-in for the maker's IM message box: holds the system messages it is given; answers and deletions are kept locally.
package com.tencent.msgbox;

import com.tencent.latte.im.message.LMSystemMessage;

import java.util.ArrayList;
import java.util.List;

public class MsgBoxManager {
    public interface Listener {
        void onNewMessages(List<LMSystemMessage> messages);

        void onUnreadCountChanged(int unreadCount);
    }

    public interface Callback {
        void onResult(boolean success, int code);
    }

    private final List<LMSystemMessage> messages = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();

    public void start() {
    }

    public void stop() {
    }

    public synchronized void addListener(Listener listener) {
        listeners.add(listener);
    }

    public synchronized void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public synchronized List<LMSystemMessage> getMessages() {
        return new ArrayList<>(messages);
    }

    /** Adds arriving messages, newest first, and tells the listeners. */
    public void onMessages(List<LMSystemMessage> arrived) {
        List<Listener> targets;
        synchronized (this) {
            messages.addAll(0, arrived);
            targets = new ArrayList<>(listeners);
        }
        for (Listener listener : targets) {
            listener.onNewMessages(new ArrayList<>(arrived));
            listener.onUnreadCountChanged(arrived.size());
        }
    }

    /** Marks a request accepted (action 1) or rejected (any other action). */
    public void respond(LMSystemMessage message, int action, Callback callback) {
        message.status = action == 1 ? FriendRequestStatus.Accepted.ordinal() : FriendRequestStatus.Rejected.ordinal();
        callback.onResult(true, 0);
    }

    public synchronized void delete(LMSystemMessage message) {
        messages.remove(message);
    }
}
