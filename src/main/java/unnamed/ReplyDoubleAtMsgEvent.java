/*
 * Value holder for a reply event made of a list of bot ids, a list of bot names and a content
 * string. equals, hashCode and toString all use those three fields, and any of them may be null.
 * The lists are stored as given, so later changes by the caller appear through the getters and
 * alter hashCode.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ReplyDoubleAtMsgEvent {
    private final List<String> botIdVec;
    private final List<String> botNameVec;
    private final String content;

    public ReplyDoubleAtMsgEvent(List<String> botIdVec, List<String> botNameVec, String content) {
        this.botIdVec = botIdVec;
        this.botNameVec = botNameVec;
        this.content = content;
    }

    public final List<String> getBotIdVec() {
        return this.botIdVec;
    }

    public final List<String> getBotNameVec() {
        return this.botNameVec;
    }

    public final String getContent() {
        return this.content;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReplyDoubleAtMsgEvent)) {
            return false;
        }
        ReplyDoubleAtMsgEvent replyDoubleAtMsgEvent = (ReplyDoubleAtMsgEvent) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so list
        // equality here is element by element.
        return Intrinsics.areEqual(this.botIdVec, replyDoubleAtMsgEvent.botIdVec) && Intrinsics.areEqual(this.botNameVec, replyDoubleAtMsgEvent.botNameVec) && Intrinsics.areEqual(this.content, replyDoubleAtMsgEvent.content);
    }

    @Override
    public int hashCode() {
        List<String> list = this.botIdVec;
        // Combines the fields as (h(botIdVec) * 31 + h(botNameVec)) * 31 + h(content), where null
        // counts as 0. Example: all three fields null gives 0.
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        List<String> list2 = this.botNameVec;
        int hashCode2 = (hashCode + (list2 != null ? list2.hashCode() : 0)) * 31;
        String str = this.content;
        return hashCode2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists print via their own toString, and null fields print as "null".
        return "ReplyDoubleAtMsgEvent(botIdVec=" + this.botIdVec + ", botNameVec=" + this.botNameVec + ", content=" + this.content + ")";
    }
}
