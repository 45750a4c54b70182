package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The loaded messages of a conversation, kept in local-sequence order. A message equal to one
 * already held is not added twice.
 */
public class MessageCache {
    private final List<MessageRecord> messages = new ArrayList<>();

    public synchronized boolean isEmpty() {
        return messages.isEmpty();
    }

    public synchronized void clear() {
        messages.clear();
    }

    /** False when an equal message is already cached. */
    public synchronized boolean addMessage(MessageRecord message) {
        if (message == null || messages.contains(message)) {
            return false;
        }
        messages.add(message);
        Collections.sort(messages);
        return true;
    }

    public synchronized void addMessages(List<MessageRecord> list) {
        if (list == null) {
            return;
        }
        for (MessageRecord message : list) {
            if (message != null && !messages.contains(message)) {
                messages.add(message);
            }
        }
        Collections.sort(messages);
    }

    public synchronized void removeMessage(MessageRecord message) {
        messages.remove(message);
    }

    /** Replaces the equal cached message; a message not cached is left out. */
    public synchronized void updateMessage(MessageRecord message) {
        int index = messages.indexOf(message);
        if (index >= 0) {
            messages.set(index, message);
            Collections.sort(messages);
        }
    }

    /** A copy, in order. */
    public synchronized List<MessageRecord> getMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized MessageRecord getFirstMessage() {
        return messages.isEmpty() ? null : messages.get(0);
    }

    public synchronized MessageRecord getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized MessageRecord findBySequence(long sequence) {
        for (MessageRecord message : messages) {
            if (message.getSequence() == sequence) {
                return message;
            }
        }
        return null;
    }
}
