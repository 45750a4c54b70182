// Stand-in for the maker's IM conversation: holds its messages in memory, in local-sequence order, with the page shown to the user.
package com.tencent.latte.im.conversation;

import com.tencent.component.db.annotation.Id;
import com.tencent.latte.im.message.LMMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LMConversation implements Serializable {
    public static int PAGE_SIZE = 15;

    public enum SearchDirection { UP, DOWN }

    @Id
    public String id;
    public String sessionId;
    public String guildId;
    public String name;
    public String headUrl;
    public int type;
    public long minMsgSequence;
    public long maxMsgSequence;
    public long readMsgSequence;
    public int unReadNum;
    public int atMeUnRead;
    public long lastMsgLocalSequence;

    /** Every message, oldest first. */
    private final List<LMMessage> messages = new ArrayList<>();
    /** The messages shown, a run of {@link #messages}, oldest first. */
    private final List<LMMessage> shown = new ArrayList<>();
    private LMMessage lastMessage;
    private int lastMessageId;
    private boolean cacheOpen;
    private boolean changed;

    public LMConversation() {
    }

    public LMConversation(String sessionId) {
        this.id = sessionId;
        this.sessionId = sessionId;
    }

    public long nextLocalSequence() {
        return ++lastMsgLocalSequence;
    }

    public synchronized List<LMMessage> getMessageList() {
        if (shown.isEmpty()) {
            shown.addAll(page(SearchDirection.UP, null, PAGE_SIZE));
        }
        return new ArrayList<>(shown);
    }

    public synchronized LMMessage getLastMessage() {
        return lastMessage;
    }

    /** Whether the conversation changed (last message, sequences) since this was last asked. */
    public synchronized boolean needsUpdate() {
        boolean result = changed;
        changed = false;
        return result;
    }

    /** Adds a new message; false when one with its sequence is already held. */
    public synchronized boolean addMessage(LMMessage msg) {
        if (msg.getSequence() != 0 && findMessageBySequence(msg.getSequence()) != null) {
            return false;
        }
        if (msg.id == 0) {
            msg.id = ++lastMessageId;
        }
        insertSorted(messages, msg);
        if (!msg.isHidden) {
            if (cacheOpen && (shown.isEmpty() || msg.compareTo(shown.get(shown.size() - 1)) > 0)) {
                shown.add(msg);
            } else if (!cacheOpen) {
                unReadNum++;
                if (msg.mentionMe) {
                    atMeUnRead++;
                }
            }
        }
        updateSequence(msg);
        return true;
    }

    /** Replaces the held message of the same id; false when none is held. */
    public synchronized boolean updateMessage(LMMessage msg) {
        int index = messages.indexOf(msg);
        if (msg.id <= 0 || index < 0) {
            return false;
        }
        messages.remove(index);
        insertSorted(messages, msg);
        int shownIndex = shown.indexOf(msg);
        if (shownIndex >= 0) {
            if (msg.isHidden) {
                shown.remove(shownIndex);
            } else {
                shown.set(shownIndex, msg);
            }
        }
        if (!msg.isHidden) {
            updateSequence(msg);
        }
        return true;
    }

    public synchronized LMMessage findMessageBySequence(long sequence) {
        for (LMMessage msg : messages) {
            if (msg.getSequence() == sequence) {
                return msg;
            }
        }
        return null;
    }

    /** The page next to the shown messages (before them going UP, after them going DOWN), now shown too. */
    public synchronized List<LMMessage> queryMessages(SearchDirection direction) {
        List<LMMessage> list = getMessageList();
        LMMessage anchor = list.isEmpty() ? null : direction == SearchDirection.UP ? list.get(0) : list.get(list.size() - 1);
        return getMoreMessages(direction, anchor);
    }

    /** The page next to the anchor, now shown too. */
    public synchronized List<LMMessage> getMoreMessages(SearchDirection direction, LMMessage anchor) {
        List<LMMessage> list = page(direction, anchor, PAGE_SIZE);
        for (LMMessage msg : list) {
            if (!shown.contains(msg)) {
                insertSorted(shown, msg);
            }
        }
        return list;
    }

    /** Up to count messages next to the source message, oldest first; the shown page stays as it is. */
    public synchronized List<LMMessage> loadMoreMsgs(SearchDirection direction, LMMessage source, int count) {
        return page(direction, source, count);
    }

    /** Shows the newest page again. */
    public synchronized void resetMessages() {
        shown.clear();
        shown.addAll(page(SearchDirection.UP, null, PAGE_SIZE));
    }

    /** New messages are shown and count as read from now on (a chat shows the conversation). */
    public synchronized void openCache() {
        cacheOpen = true;
    }

    /** New messages count as unread from now on. */
    public synchronized void closeCache() {
        shown.clear();
        cacheOpen = false;
    }

    /** Drops every message and counter. */
    public synchronized void resetConversation() {
        messages.clear();
        shown.clear();
        unReadNum = 0;
        atMeUnRead = 0;
        readMsgSequence = 0;
        lastMessage = null;
        changed = true;
    }

    /** Visible messages before the anchor (UP) or after it (DOWN), the nearest count of them, oldest first; no anchor: the newest. */
    private List<LMMessage> page(SearchDirection direction, LMMessage anchor, int count) {
        List<LMMessage> result = new ArrayList<>();
        if (anchor == null || direction == SearchDirection.UP) {
            for (int i = messages.size() - 1; i >= 0 && result.size() < count; i--) {
                LMMessage msg = messages.get(i);
                if (!msg.isHidden && (anchor == null || msg.compareTo(anchor) < 0)) {
                    result.add(msg);
                }
            }
            Collections.reverse(result);
        } else {
            for (LMMessage msg : messages) {
                if (result.size() == count) {
                    break;
                }
                if (!msg.isHidden && msg.compareTo(anchor) > 0) {
                    result.add(msg);
                }
            }
        }
        return result;
    }

    private static void insertSorted(List<LMMessage> list, LMMessage msg) {
        int i = list.size();
        while (i > 0 && list.get(i - 1).compareTo(msg) > 0) {
            i--;
        }
        list.add(i, msg);
    }

    private void updateSequence(LMMessage msg) {
        if (msg.getSequence() > 0) {
            maxMsgSequence = Math.max(maxMsgSequence, msg.getSequence());
            minMsgSequence = minMsgSequence == 0 ? msg.getSequence() : Math.min(minMsgSequence, msg.getSequence());
        }
        if (cacheOpen) {
            readMsgSequence = maxMsgSequence;
        }
        lastMsgLocalSequence = Math.max(lastMsgLocalSequence, msg.getLocalSequence());
        if (!msg.isHidden && (lastMessage == null || msg.compareTo(lastMessage) >= 0)) {
            lastMessage = msg;
        }
        changed = true;
    }
}
