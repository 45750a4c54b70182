/*
 * Follows received messages through the conversation manager. They are stored in a conversation
 * backed by the database that initDatabase opens after LatteIM init, and listeners are told on the
 * main thread. The highest sequence is handed to the service's reportCount. Once the cache is
 * cleared, the conversation and its last message reload from the store, and markAsRead zeroes the
 * unread count. tearDown clears the cache and logs out, because both the manager and LatteIM are
 * singletons.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.tencent.latte.im.LatteIM;
import com.tencent.latte.im.MessagePage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConversationManagerTest {
    @After
    public void tearDown() {
        ConversationManager.getInstance().clearAll();
        LatteIM.getInstance().logout();
    }

    /**
     * Builds a record with only a sequence and content set.
     */
    static MessageRecord message(long sequence, String content) {
        MessageRecord message = new MessageRecord();
        message.setSequence(sequence);
        message.content = content;
        return message;
    }

    @Test
    public void receivedMessagesAreStoredInTheirConversationAndListenersAreTold() throws Exception {
        // LatteIM is initialised for owner "owner-1" before initDatabase, and the same owner id is
        // passed to addMessages below.
        LatteIM.getInstance().init(RuntimeEnvironment.application, "owner-1", "user.db", "key");
        ConversationManager manager = ConversationManager.getInstance();
        manager.initDatabase();
        List<Long> reported = new ArrayList<>();
        // Only reportCount records anything; the other service calls are empty, and the second
        // argument of setServices is null.
        manager.setServices(new MessageBoxApi() {
            @Override public void fetchMessages(ResultCallback6<List<LmConversation>> callback) { }
            @Override public void reportCount(String userId, int tabId, long sequence) { reported.add(sequence); }
            @Override public void reportUsage(String userId, int tabId, long sequence) { }
            @Override public void queryCount(String userId, int tabId, String mark, long seq, ResultCallback6<MessagePage<MessageRecord, Long>> callback) { }
            @Override public void queryUsage(String userId, int tabId, String mark, long seq, ResultCallback6<MessagePage<MessageRecord, Long>> callback) { }
        }, null);
        CountDownLatch told = new CountDownLatch(1);
        manager.addConversationListener(conversations -> told.countDown());

        // The messages arrive out of order: sequence 5 first, then 3.
        manager.addMessages("owner-1", "friend-1", 1, Arrays.asList(message(5, "hi"), message(3, "older")));

        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); // listeners are told on the main thread
        assertTrue(told.await(5, TimeUnit.SECONDS));
        LmConversation conversation = manager.getOrCreateConversation("owner-1", "friend-1", 1);
        // maxMsgSequence is 5 although the last record passed was 3, so the highest sequence wins;
        // both records are unread, and 5 is the first sequence reported.
        assertEquals(5, conversation.maxMsgSequence);
        assertEquals(2, conversation.unReadNum);
        assertEquals(Long.valueOf(5), reported.get(0));

        // the cache goes; the conversation and its last message come back from the store
        manager.clearAll();
        // After clearAll only the store can supply this conversation, so "hi", the record with
        // sequence 5, must have been persisted as its last message.
        LmConversation reloaded = manager.getConversation(conversation.id);
        assertEquals("hi", reloaded.getLastMessage().content);

        // markAsRead changes the reloaded object in place, so getConversation must have cached
        // that instance: the unread count drops from 2 to 0 and readMsgSequence takes the highest
        // sequence, 5.
        manager.markAsRead(conversation.id);
        assertEquals(0, reloaded.unReadNum);
        assertEquals(5, reloaded.readMsgSequence);
    }
}
