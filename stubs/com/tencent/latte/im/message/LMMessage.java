// Stand-in for the maker's IM message: the record of one chat message, ordered in its conversation by local sequence.
package com.tencent.latte.im.message;

import com.tencent.component.db.annotation.Id;
import com.tencent.latte.im.conversation.LMConversation;

import java.io.Serializable;

public class LMMessage implements Serializable, Comparable<LMMessage> {
    /** 0 until the conversation's store numbers it. */
    @Id(strategy = Id.AUTO_INCREMENT)
    public int id;
    public String receiverId;
    public String senderId;
    public String senderName;
    public String receiverName;
    public String senderHead;
    public String content;
    public String msgBrief;
    public int type;
    public int subtype;
    /** 1 sending, 3 failed, 5 revoked, 6 deleted, as the app reads it. */
    public int status;
    /** Seconds. */
    public long sendTime;
    private long localSequence;
    private long sequence;
    public String mediaPath;
    public String thumbPath;
    public boolean isSendBySelf;
    public boolean isHidden;
    public String optUserId;
    public String optUserName;
    public int imgUploadingPercent;
    public boolean mentionMe;
    public String extra;
    public String payload;

    public int getMsgId() {
        return id;
    }

    public long getMsgTime() {
        return sendTime;
    }

    /** When the message was sent, in seconds. */
    public long getTimestamp() {
        return sendTime;
    }

    public long getSequence() {
        return sequence;
    }

    /** The server's sequence; the local order follows it, 10000 apart. */
    public void setSequence(long sequence) {
        this.sequence = sequence;
        this.localSequence = sequence * 10000L;
    }

    public long getLocalSequence() {
        return localSequence;
    }

    /** Puts an outgoing message after the newest message of the conversation. */
    public void updateLocalSequence(LMConversation conversation) {
        localSequence = conversation.nextLocalSequence();
    }

    @Override
    public int compareTo(LMMessage other) {
        return Long.compare(localSequence, other.localSequence);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LMMessage)) {
            return false;
        }
        LMMessage msg = (LMMessage) o;
        if (id != 0) {
            return id == msg.id;
        }
        return sequence != 0 && sequence == msg.sequence;
    }

    @Override
    public int hashCode() {
        return id != 0 ? id : sequence != 0 ? Long.hashCode(sequence) : System.identityHashCode(this);
    }
}
