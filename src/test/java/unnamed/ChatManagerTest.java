/*
 * Exercises the chat manager singleton in two ways. In the first test, a one-to-one message pushed
 * through the broadcast centre is decoded into the matching conversation and announced to the
 * observers. In the second, a media send whose upload throws ends in the error callback, and the
 * message is left with status 3. Both chat managers and the static user id are shared across
 * tests, so tearDown resets them after each one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.BroadcastCenter;
import com.tencent.gpsproto.expressmsg_protos.BusinessType;
import com.tencent.gpsproto.immsgsvr_protos.IMMsg;
import com.tencent.gpsproto.immsgsvr_protos.IMMsgBody;
import com.tencent.gpsproto.immsgsvr_protos.IMMsgElement;
import com.tencent.gpsproto.immsgsvr_protos.IMMsgHead;
import com.tencent.gpsproto.immsgsvr_protos.New1v1MsgNotify;
import com.tencent.latte.im.conversation.LMConversation;
import com.tencent.latte.im.message.LMMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatManagerTest {
    @After
    public void tearDown() {
        // Both managers outlive a test, so releasing, stopping and blanking the static user id
        // keeps one test's conversations and login from reaching the next.
        ChatManager.getInstance().release();
        com.tencent.latte.im.ChatManager.getInstance().stop();
        ImConstants.userId = "";
    }

    @Test
    public void aMessagePushedOverTheLongConnectionLandsInItsConversationAndReachesTheObservers() throws Exception {
        // The static user id and the init argument both name "me", which matches the self_user_id
        // of the push built below.
        ImConstants.userId = "me";
        ChatManager.getInstance().init("me");
        // The conversation is fetched before the push, so the test holds the object the incoming
        // message must land in.
        LMConversation conversation = ChatManager.getInstance().getConversation("friend", 1);
        final CountDownLatch heard = new CountDownLatch(1);
        ChatManager.getInstance().addObserver(new ChatMessageListener() {
            @Override
            public void onMessagesLoaded(HashMap<String, List<LMMessage>> uds) {
                heard.countDown();
            }

            @Override
            public void onMessageError(LMMessage lm, LMConversation conversation, Throwable throwable) {
            }

            @Override
            public void onConversationRemoved(String conversationId) {
            }
        });

        // The message comes from "friend" with sequence 5 and one element whose content is "hi";
        // the lookup below searches by that sequence.
        IMMsg msg = new IMMsg.Builder()
                .msg_head(new IMMsgHead.Builder().sender_id("friend").msg_seq(5L).build())
                .msg_body(new IMMsgBody.Builder().msg_element_list(Collections.singletonList(
                        new IMMsgElement.Builder().msg_type(1).msg_content("hi").build())).build())
                .build();
        New1v1MsgNotify notify = new New1v1MsgNotify.Builder()
                .self_user_id("me").target_user_id("friend").msg(msg).build();
        // Only the business type value and the encoded bytes are handed over, so the receiving
        // side must decode the New1v1MsgNotify itself to reach the message.
        BroadcastCenter.getInstance().dispatchPush(
                BusinessType.BUSINESS_TYPE_IM_RECEIVED_1v1_MESSAGE.getValue(), New1v1MsgNotify.ADAPTER.encode(notify));

        // The lookup runs straight after dispatch, without idling the looper, so storing the
        // message must happen synchronously inside dispatchPush.
        LMMessage received = conversation.findMessageBySequence(5L);
        assertEquals("hi", received.content);
        // The sender is "friend", not the own id, so the message must not be flagged as sent by
        // self.
        assertEquals(false, received.isSendBySelf);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); // listeners are told on the main thread
        // The latch can only drop after idle has run the posted observer callback; the five-second
        // bound just keeps a broken test from hanging.
        assertTrue(heard.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void aMediaMessageWhoseUploadFailsIsMarkedFailedAndNotSent() throws Exception {
        // No static user id is set in this test, yet the sender id checked at the end must still
        // come out as "me" from init.
        ChatManager.getInstance().init("me");
        LMConversation conversation = ChatManager.getInstance().getConversation("friend", 1);
        LMMessage message = new LMMessage();
        message.mediaPath = "/sdcard/pic.jpg";
        final CountDownLatch failed = new CountDownLatch(1);
        // doUpload throws, so the payload builder must never run; its AssertionError marks that
        // path as one the manager may not take.
        ChatManager.getInstance().sendMediaMessage(conversation, message, new UploadTask() {
            @Override
            public String doUpload(String path) {
                throw new IllegalArgumentException("upload failed");
            }
        }, new PayloadBuilder() {
            @Override
            public String build(String imgUrl, String uploadPath) {
                throw new AssertionError("no content is built for a failed upload");
            }
        }, new com.tencent.latte.im.Callback2<Void>() {
            @Override
            public void onSuccess(Void result) {
            }

            @Override
            public void onError(Throwable error) {
                failed.countDown();
            }
        });

        // onError may arrive on another thread, hence the latch rather than a direct check.
        assertTrue(failed.await(5, TimeUnit.SECONDS));
        // After the failed upload the message holds status 3, and the sender id is stamped from
        // init even though nothing was sent.
        assertEquals(3, message.status);
        assertEquals("me", message.senderId);
    }
}
