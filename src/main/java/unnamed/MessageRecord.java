/*
 * Persisted chat message record whose annotated fields map to table columns. Equality comes from
 * id when it is non-zero, otherwise from the server sequence, otherwise from the instance itself.
 * Sort order comes from localSequence, which setSequence derives from the sequence or
 * updateLocalSequence takes from a conversation.
 */
package unnamed;

import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 消息记录实体
 */
@Table(version = 13)
public class MessageRecord implements Serializable, Comparable<MessageRecord> {

    @Id(strategy = 3)
    public int id;

    @Column
    public String childClassName;
    @Column
    public String receiverId;// 接收消息方的userId
    @Column
    public String senderId;// 发送消息方的userId
    @Column
    public String senderName;// 发送消息人的名称
    @Column
    public String receiverName;
    @Column
    public String senderHead;// 发送消息人的头像
    @Column
    public String content;
    @Column
    public String msgBrief;
    @Column
    public int type;
    @Column
    public int subtype;
    @Column
    public int status;
    @Column
    public long sendTime;
    @Column
    private long localSequence;
    @Column
    private long sequence;
    @Column
    public String mediaPath;
    @Column
    public String thumbPath;
    @Column
    public boolean isSendBySelf;// 是否是自己发送的
    @Column
    public boolean isHidden;// 是否前端隐藏
    @Column
    public String optUserId;//用户操作userId
    @Column
    public String optUserName;//用户操作名
    public int imgUploadingPercent;

    public String desc;
    public boolean mentionMe;// 消息中艾特了我(本地使用)

    @Column
    public String extra;
    @Column
    public String payload;

    /**
     * Sorts ascending by localSequence, so 70000 comes before 70001; a null argument throws
     * NullPointerException.
     */
    @Override
    public int compareTo(MessageRecord another) {
        return ((Long) getLocalSequence()).compareTo(another.getLocalSequence());
    }

    public long getSequence() {
        return sequence;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so a subclass instance never equals a MessageRecord.
        if (o == null || MessageRecord.class != o.getClass()) {
            return false;
        }

        MessageRecord msg = (MessageRecord) o;

        // A non-zero id settles equality on its own, and sequence is not compared.
        if (id != 0) {
            return id == msg.id;
        }

        if (sequence != 0) {
            return sequence == msg.sequence;
        }

        // With neither key set, only the same instance is equal.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Follows the same key choice as equals; id 5 gives Arrays.hashCode(new int[]{5}) = 31 + 5
        // = 36.
        if (id != 0) {
            return Arrays.hashCode(new int[]{id});
        }

        if (sequence != 0) {
            return Arrays.hashCode(new long[]{sequence});
        }

        return super.hashCode();
    }

    @Override
    public String toString() {
        return "LMMessage{" +
                "id=" + id +
                ", receiverId='" + receiverId + '\'' +
                ", senderId='" + senderId + '\'' +
                ", senderName='" + senderName + '\'' +
                ", receiverName='" + receiverName + '\'' +
                ", senderHead='" + senderHead + '\'' +
                ", content='" + content + '\'' +
                ", msgBrief='" + msgBrief + '\'' +
                ", type=" + type +
                ", subtype=" + subtype +
                ", status=" + status +
                ", sendTime=" + sendTime +
                ", localSequence=" + localSequence +
                ", sequence=" + sequence +
                ", childClassName='" + childClassName + '\'' +
                ", mediaPath='" + mediaPath + '\'' +
                ", thumbPath='" + thumbPath + '\'' +
                ", isSendBySelf=" + isSendBySelf +
                ", imgUploadingPercent=" + imgUploadingPercent +
                ", desc='" + desc + '\'' +
                ", mentionMe=" + mentionMe +
                ", extra='" + extra + '\'' +
                ", payload='" + payload + '\'' +
                ", isHidden=" + isHidden +
                '}';
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
        // Scales the sequence by 10000, so sequence 7 gives localSequence 70000 and sequence 8
        // gives 80000, and compareTo keeps server order.
        this.localSequence = sequence * 10000L;
    }

    public void updateLocalSequence(LmConversation conversation) {
        // Replaces any value set by setSequence with the conversation's next number.
        this.localSequence = conversation.nextLocalSequence();
    }

    public long getLocalSequence() {
        return localSequence;
    }

    /**
     * Must stay equal to the name of the localSequence field.
     */
    public static String getLocalSequenceFieldName() {
        return "localSequence";
    }
}
