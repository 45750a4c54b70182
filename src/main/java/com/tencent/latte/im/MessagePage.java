package com.tencent.latte.im;

import java.util.List;

/**
 * One page of a conversation's history: its messages and, while more remain, the cursor of the next page.
 */
public class MessagePage<M, C> {
    private final List<M> messages;
    private final C nextCursor;
    private final boolean hasMore;

    public MessagePage(List<M> messages, C nextCursor, boolean hasMore) {
        this.messages = messages;
        this.nextCursor = nextCursor;
        this.hasMore = hasMore;
    }

    public List<M> getMessages() {
        return messages;
    }

    public C getNextCursor() {
        return nextCursor;
    }

    public boolean hasMore() {
        return hasMore;
    }
}
