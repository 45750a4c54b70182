/*
 * Robolectric test that a read-mark notify pushed through BroadcastCenter moves a conversation's
 * readMsgSequence only forward and only while LatteIM is logged in. push() encodes an
 * UpdateUserReadedMsgNotify for user-1 and dispatches it by business type; the test checks that 42
 * sticks, a later 7 is ignored, and 50 after logout is ignored.
 */
package com.tencent.latte.im;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.tencent.BroadcastCenter;
import com.tencent.gpsproto.expressmsg_protos.BusinessType;
import com.tencent.gpsproto.immsgsvr_protos.UpdateUserReadedMsgNotify;
import com.tencent.latte.im.conversation.LMConversation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LatteIMTest {
    @After
    public void tearDown() {
        // Logs out after each test so the singleton holds no session for the next; here it follows
        // the logout inside the test, so it runs a second time.
        LatteIM.getInstance().logout();
    }

    @Test
    public void aReadMarkPushedOverTheLongConnectionMovesTheConversationsReadMarkForward() {
        LatteIM.getInstance().init(RuntimeEnvironment.application, "user-1", "user.db", "key");
        // push() sends user-1, the same id given to init, so the notify matches this conversation
        // by session-1.
        LMConversation conversation = ChatManager.getInstance().getOrCreateConversation("user-1", "session-1", 1);

        push("session-1", 42L);
        assertEquals(42L, conversation.readMsgSequence);

        // an older mark (from a late push) does not move it back
        push("session-1", 7L);
        assertEquals(42L, conversation.readMsgSequence);

        // after logout the pushes are no longer followed
        LatteIM.getInstance().logout();
        push("session-1", 50L);
        assertEquals(42L, conversation.readMsgSequence);
    }

    /**
     * Builds the notify for user-1 and sends it by the read-mark business type, as a
     * long-connection push would arrive.
     */
    private static void push(String sessionId, long readSeq) {
        UpdateUserReadedMsgNotify notify = new UpdateUserReadedMsgNotify.Builder()
                .user_id("user-1").session_id(sessionId).readed_msg_seq(readSeq).build();
        BroadcastCenter.getInstance().dispatchPush(
                BusinessType.BUSINESS_TYPE_IM_UPDATE_READED_MSG_SEQ.getValue(),
                UpdateUserReadedMsgNotify.ADAPTER.encode(notify));
    }
}
