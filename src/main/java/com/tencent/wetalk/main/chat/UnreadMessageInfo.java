/*
 * Holds an unread message count together with the sequence of the last read message; the count can
 * change after construction, the sequence cannot.
 */
package com.tencent.wetalk.main.chat;

public final class UnreadMessageInfo {
    private final long lastReadMsgSequence;
    private int unreadCount;

    public final long getLastReadMsgSequence() {
        return this.lastReadMsgSequence;
    }

    public final int getUnreadCount() {
        return this.unreadCount;
    }

    public final void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public UnreadMessageInfo(int unreadCount, long lastReadMsgSequence) {
        this.unreadCount = unreadCount;
        this.lastReadMsgSequence = lastReadMsgSequence;
    }

    @Override
    public String toString() {
        return "UnreadMessageInfo(unreadCount=" + this.unreadCount + ", lastReadMsgSequence=" + this.lastReadMsgSequence + ")";
    }

    @Override
    public int hashCode() {
        // Mixes the count with both halves of the sequence; a count of 2 with sequence 5 gives
        // 2*31 + (5 ^ 0) = 67. Because the count is mutable, the hash changes after
        // setUnreadCount.
        int result = this.unreadCount * 31;
        long sequence = this.lastReadMsgSequence;
        return result + (int) (sequence ^ sequence >>> 32);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UnreadMessageInfo) {
                UnreadMessageInfo info = (UnreadMessageInfo) other;
                // Equal only when both the count and the sequence match.
                if (this.unreadCount == info.unreadCount && this.lastReadMsgSequence == info.lastReadMsgSequence) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
