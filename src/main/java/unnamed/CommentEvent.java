package unnamed;

/**
 * Posted on the EventBus when a comment of a moment changed; the moments page is told through
 * its comment callback script.
 */
public final class CommentEvent {
    private final String momentId;
    private final String authorId;
    private final boolean reply;
    private final int replyId;
    private final int type;
    private final Integer level;

    public CommentEvent(String momentId, String authorId, boolean reply, int replyId, int type, Integer level) {
        this.momentId = momentId;
        this.authorId = authorId;
        this.reply = reply;
        this.replyId = replyId;
        this.type = type;
        this.level = level;
    }

    public final String getMomentId() {
        return momentId;
    }

    public final String getAuthorId() {
        return authorId;
    }

    public final boolean isReply() {
        return reply;
    }

    public final int getReplyId() {
        return replyId;
    }

    public final int getType() {
        return type;
    }

    public final Integer getLevel() {
        return level;
    }
}
