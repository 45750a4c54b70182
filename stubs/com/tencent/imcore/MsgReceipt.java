// Stand-in for the maker's IM native core (not rebuilt): a read receipt of a conversation.
package com.tencent.imcore;

public class MsgReceipt {
    /** A conversation: its type and id. */
    public static class Session {
        public int type;
        public String sid = "";

        public int getType() {
            return type;
        }

        public String getSid() {
            return sid;
        }
    }

    public Session sess;
    public long timestamp;

    public Session getSess() {
        return sess;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
