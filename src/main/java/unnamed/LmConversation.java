package unnamed;

import android.text.TextUtils;

import com.tencent.component.db.EntityManager;
import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;
import com.tencent.component.db.sqlite.Selector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Table(name = "LMConversation", version = 9)
public class LmConversation implements Serializable {
    public static final int NO_MORE_MSG_SEQ = -1;
    /**
     * Mutable and shared by all conversations; it is the row limit of every page query below.
     */
    public static int PAGE_SIZE = 15;
    private static final String TAG = "LMConversation";
    @Id
    public String id;
    @Column
    public String sessionId;
    @Column
    public String ownerId;
    @Column
    public String masterId;
    @Column
    public String contactId;
    @Column
    public String name;
    @Column
    public String headUrl;
    @Column
    public int type;//会话类型
    @Column
    public long minMsgSequence;//会话中最小Sequence
    @Column
    public long maxMsgSequence;//会话中最大Sequence
    @Column
    public long readMsgSequence;//会话中已经读过的最大Sequence
    @Column
    public int lastMsgId;
    @Column
    public long lastMsgTime;
    @Column
    public long lastMsgLocalSequence;

    @Column
    public int unReadNum;
    @Column
    public int atMeUnRead;       //@到我的消息未读数
    @Column
    public String inputingText;

    @Column
    public String extr1;
    @Column
    public String extr2;
    @Column
    public String extr3;
    @Column
    private int flag;
    @Column
    public int memberNum; // 成员个数

    @Column
    public String guildId;

    /**
     * While open, new messages go into the memory cache and count as read instead of raising the
     * unread counters.
     */
    private boolean isCacheOpen = false;

    //以下为本地状态
    private MessageRecord        lastMessage;
    public int           searchMsgCount;
    public String        searchMsgContent;
    public int           searchMsgId;

    private EntityManager<MessageRecord> mMessageEntityManager;

    private MessageCache messageCache;

    /**
     * Stays empty until initMessageTable binds the per-conversation message table.
     */
    String messageTableName = "";

    public LmConversation() {

    }

    /**
     * The message table is bound only when the client exists and the id is non-empty; until then
     * every method calling checkDbReady throws.
     */
    public LmConversation(String sessionId) {
        this.id = sessionId;
        initMessageTable();

        if (messageCache == null) {
            messageCache = new MessageCache();
        }
    }

    /**
     * Keeps lastMessage as the visible message with the highest local sequence. Hidden messages
     * are ignored and null clears it. Same id with a new status replaces it so the status change
     * shows. The lastMsg fields are always refreshed; force saves the conversation even when
     * lastMessage did not change.
     */
    private void updateLastMessage(MessageRecord msg, boolean force) {
        boolean lastChanged = false;
        if (msg != null && msg.isHidden) {
            return;
        }
        if (lastMessage == null || msg == null) {
            lastMessage = msg;
            lastChanged = true;
        } else {
            if (msg.getLocalSequence() > lastMessage.getLocalSequence()) {
                lastMessage = msg;
                lastChanged = true;
            } else if (msg.id == lastMessage.id && msg.status != lastMessage.status) {
                lastMessage = msg;
                lastChanged = true;
            }
        }

        if (lastMessage != null) {
            lastMsgId = lastMessage.id;
            lastMsgTime = lastMessage.sendTime;
            lastMsgLocalSequence = lastMessage.getLocalSequence();
        } else {
            lastMsgId = 0;
            lastMsgTime = 0;
            lastMsgLocalSequence = 0;
        }

        if (lastChanged || force) {
            ConversationManager.getInstance().saveConversation(this);
        }
    }

    /**
     * Changes status only on the given objects; nothing here writes the new status back to the
     * table.
     */
    private void fixFailedMessages(List<MessageRecord> messages) {
        if (messages == null) {
            return;
        }

        for (MessageRecord message : messages) {
            if (!message.isSendBySelf) {
                continue;
            }
            int originStatus = message.status;
            // own messages still pending in statuses 0, 1 and 4 are marked as failed (3)
            switch (originStatus) {
                case 0:
                case 1:
                case 4:
                    message.status = 3;
                    Logger3.info(TAG, "fix msg status to fail " + message.id + ", origin:" + originStatus);
                    break;
            }
        }
    }

    /**
     * Math.max keeps maxMsgSequence from going backwards when messages arrive out of order. While
     * the cache is open, everything up to it counts as read.
     */
    private void updateSequence(MessageRecord message) {
        maxMsgSequence = Math.max(message.getSequence(), maxMsgSequence);
        if (isCacheOpen) {
            readMsgSequence = maxMsgSequence;
        }
        updateLastMessage(message, true);
    }

    /**
     * Thrown when no message table is bound, for example when the client was null or the id empty
     * at construction.
     */
    private void checkDbReady() {
        if (mMessageEntityManager == null) {
            throw new IllegalStateException("db is not ready");
        }
    }

    private MessageCache getMessageCache() {
        if (messageCache == null) {
            messageCache = new MessageCache();
        }
        return messageCache;
    }

    public void closeCache() {
        clearCache();
        isCacheOpen = false;
    }

    /**
     * An empty cache is filled with the newest PAGE_SIZE visible messages, in ascending order.
     */
    public List<MessageRecord> getCachedMessages() {
        if (getMessageCache().isEmpty()) {
            getMessageCache().addMessages(queryMessages(Direction.DOWN, null, PAGE_SIZE));
        }
        return getMessageCache().getMessages();
    }

    /**
     * Pre-increment, so 0 gives 1 and the counter never repeats a value. updateLastMessage may
     * overwrite it with the last message's local sequence.
     */
    public long nextLocalSequence() {
        return ++lastMsgLocalSequence;
    }

    /**
     * Runs at most once per instance. Id "abc" gives table "lmmessage_abc". lastMessage is then
     * restored from the stored lastMsgId.
     */
    public void initMessageTable() {
        if (mMessageEntityManager == null
                && com.tencent.latte.im.LatteIM.getInstance().getClient() != null && !TextUtils.isEmpty(id)) {
            messageTableName = String.format("lmmessage_%s", id);

            mMessageEntityManager = com.tencent.latte.im.LatteIM.getInstance().getClient().getEntityManager(MessageRecord.class, messageTableName);
            lastMessage = findMessageById(lastMsgId);
        }
    }

    public boolean isCacheOpen() {
        return isCacheOpen;
    }

    public void openCache() {
        isCacheOpen = true;
    }

    public void reloadCache() {
        getMessageCache().clear();
        getMessageCache().addMessages(queryMessages(Direction.DOWN, null, PAGE_SIZE));
    }

    @Override
    public String toString() {
        return "LMConversation{" +
                "id='" + id + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", ownerId='" + ownerId + '\'' +
                ", masterId='" + masterId + '\'' +
                ", contactId='" + contactId + '\'' +
                ", name='" + name + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", type=" + type +
                ", minMsgSequence=" + minMsgSequence +
                ", maxMsgSequence=" + maxMsgSequence +
                ", readMsgSequence=" + readMsgSequence +
                ", lastMsgId=" + lastMsgId +
                ", lastMsgTime=" + lastMsgTime +
                ", lastMsgLocalSequence=" + lastMsgLocalSequence +
                ", unReadNum=" + unReadNum +
                ", atMeUnRead=" + atMeUnRead +
                ", inputingText='" + inputingText + '\'' +
                ", extr1='" + extr1 + '\'' +
                ", extr2='" + extr2 + '\'' +
                ", extr3='" + extr3 + '\'' +
                ", flag=" + flag +
                ", memberNum=" + memberNum +
                ", isCacheOpen=" + isCacheOpen +
                ", lastMessage=" + lastMessage +
                ", searchMsgCount=" + searchMsgCount +
                ", searchMsgContent='" + searchMsgContent + '\'' +
                ", searchMsgId=" + searchMsgId +
                ", mMessageEntityManager=" + mMessageEntityManager +
                ", messageCache=" + messageCache +
                ", messageTableName='" + messageTableName + '\'' +
                '}';
    }

    public MessageRecord findMessageById(int msgId) {
        checkDbReady();
        return mMessageEntityManager.findById(msgId);
    }

    /**
     * Sequence 0 is always inserted. A nonzero sequence already stored is treated as a duplicate
     * and returns false without side effects. updateSequence runs whatever save returns.
     */
    public boolean insertMessage(MessageRecord msg) {
        checkDbReady();
        if (msg.getSequence() == 0
                || findMessageBySequence(msg.getSequence()) == null) {
            boolean result = mMessageEntityManager.save(msg);
            updateSequence(msg);
            Logger3.verbose(TAG, "after insert msgId:" + msg.id + ", msg seq:" + msg.getSequence());
            return result;
        }
        return false;
    }

    /**
     * Tests the given bits against the stored flag; the same BitFlags copy pattern is used by
     * setFlag and clearFlag.
     */
    public boolean isFlagSet(int queryFlag) {
        IBitFlags iBitFlags = new BitFlags2();
        iBitFlags.setFlags(flag);
        return iBitFlags.hasFlags(queryFlag);
    }

    public MessageRecord getLastMessage() {
        return lastMessage;
    }

    public void setFlag(int setflag) {
        IBitFlags iBitFlags = new BitFlags2();
        iBitFlags.setFlags(flag);
        iBitFlags.addFlags(setflag);
        flag = iBitFlags.getFlags();
    }

    /**
     * Needs a positive id and an existing row. Hidden messages leave the cache and do not move the
     * sequences or the last message.
     */
    public boolean updateMessage(MessageRecord message) {
        checkDbReady();
        if (message.id <= 0) {
            Logger3.warn(TAG, "invalid message id: " + message.id);
            return false;
        }

        MessageRecord originMessage = findMessageById(message.id);
        if (originMessage != null) {
            mMessageEntityManager.update(message);
            if (message.isHidden) {
                getMessageCache().removeMessage(message);
            } else {
                getMessageCache().updateMessage(message);
                updateSequence(message);
            }
            return true;
        }
        return false;
    }

    /**
     * Returns only the messages actually inserted, in input order.
     */
    public List<MessageRecord> insertMessages(List<MessageRecord> msgs) {
        List<MessageRecord> insertedMessages = new ArrayList<>();
        for (MessageRecord msg : msgs) {
            if (insertMessage(msg)) {
                insertedMessages.add(msg);
            }
        }
        return insertedMessages;
    }

    /**
     * DOWN pages after the newest cached message, UP before the oldest. With an empty cache the
     * anchor is null and the newest page loads.
     */
    public List<MessageRecord> getMessages(Direction direction) {
        MessageRecord lastMessageRecord = direction == Direction.DOWN
                ? getMessageCache().getLastMessage() : getMessageCache().getFirstMessage();
        return loadMessages(direction, lastMessageRecord);
    }

    /**
     * Clears counters and the cache. Passing null with force zeroes the lastMsg fields and saves
     * the conversation.
     */
    public void resetConversation() {
        if (mMessageEntityManager != null) {
            mMessageEntityManager.dropTable();
            mMessageEntityManager.close();
        }

        unReadNum = 0;
        atMeUnRead = 0;
        readMsgSequence = 0;
        getMessageCache().clear();

        updateLastMessage(null, true);
    }

    public List<MessageRecord> loadMessages(Direction direction, MessageRecord lastMessage) {
        List<MessageRecord> list = queryMessages(direction, lastMessage, PAGE_SIZE);
        getMessageCache().addMessages(list);
        return list;
    }

    /**
     * Looks in memory only when asked, and falls back to the table on a miss.
     */
    public MessageRecord findMessageBySequence(long sequence, boolean findInMemory) {
        if (findInMemory) {
            MessageRecord messageRecord = getMessageCache().findBySequence(sequence);
            if (messageRecord != null) {
                return messageRecord;
            }
        }
        checkDbReady();
        return mMessageEntityManager.findFirst(Selector.create().where("sequence", "=", sequence));
    }

    public MessageRecord findMessageBySequence(long sequence) {
        return findMessageBySequence(sequence, false);
    }

    public void clearFlag(int setflag) {
        IBitFlags iBitFlags = new BitFlags2();
        iBitFlags.setFlags(flag);
        iBitFlags.removeFlags(setflag);
        flag = iBitFlags.getFlags();
    }

    /**
     * Hidden messages are stored but never cached or counted, and always return false. With the
     * cache open, a message the cache rejects is not stored.
     */
    public boolean addMessage(MessageRecord msg) {
        if (msg.isHidden) {
            insertMessage(msg);
            return false;
        }

        if (isCacheOpen) {
            if (!getMessageCache().addMessage(msg)) {
                return false;
            }
        } else {
            unReadNum++;
            if (msg.mentionMe) {
                atMeUnRead++;
            }
        }

        return insertMessage(msg);
    }

    public List<MessageRecord> addMessages(List<MessageRecord> msgs) {
        List<MessageRecord> addedMessages = new ArrayList<>();
        for (MessageRecord msg : msgs) {
            if (addMessage(msg)) {
                addedMessages.add(msg);
            }
        }
        return addedMessages;
    }

    /**
     * Returns null when no table is bound. Descending order plus the limit picks the rows nearest
     * the anchor or the newest rows. Example with count 15 and anchor local sequence 50: UP reads
     * 49 down to 35, then reverses. DOWN reads 51 up to 65 already ascending. The result is always
     * oldest first.
     */
    public List<MessageRecord> queryMessages(Direction direction, MessageRecord anchor, int count) {
        if (mMessageEntityManager == null) {
            return null;
        }
        // newest first unless loading forward from an anchor; reversed back to ascending order below
        boolean reverse = true;
        Selector selector = Selector.create().where("isHidden", "!=", true);
        String localSequenceFieldName = MessageRecord.getLocalSequenceFieldName();
        if (anchor != null) {
            selector.and(localSequenceFieldName, direction == Direction.UP ? "<" : ">", anchor.getLocalSequence());
            if (direction != Direction.UP) {
                reverse = false;
            }
        }
        selector.orderBy(localSequenceFieldName, reverse);
        selector.limit(count);

        List<MessageRecord> msgs = mMessageEntityManager.findAll(selector);
        fixFailedMessages(msgs);
        if (reverse) {
            Collections.reverse(msgs);
        }
        return msgs;
    }

    public void clearCache() {
        getMessageCache().clear();
        isCacheOpen = false;
    }

    public enum Direction {
        UP,
        DOWN
    }
}
