/*
 * Runs a channel chat session against a signed-in user "u1" with chat storage started but no long
 * connection. authorize blocks on the session's suspending authorization and returns its result
 * code. An open channel yields OK, and a sent text lands in the session's list addressed to the
 * channel id. A password channel owned by someone else yields REQUIRE_PASSWORD and refuses text
 * until then. The same channel owned by the signed-in user yields OK. signIn must run before each
 * test and tearDown after it, since both touch shared singletons.
 */
package com.tencent.wetalk.main.chat.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.tencent.latte.im.LatteIM;
import com.tencent.latte.im.message.LMMessage;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.wgauth.AuthInfo2;
import com.tencent.wglogin.wgauth.WGAuthManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 24: in a channel without password the user is let in and his text goes into the channel's conversation; a password channel lets only its owner and managers in without one. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class ChannelTextChatTest {
    /**
     * Releases the chat manager, logs out of IM and clears auth, in reverse order of signIn. It
     * drains the main looper so work posted by these calls ends before the next test.
     */
    @After
    public void tearDown() {
        unnamed.ChatManager.getInstance().release();
        LatteIM.getInstance().logout();
        WGAuthManager.getInstance().clearAuth();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void signIn() {
        Application app = RuntimeEnvironment.getApplication();
        AuthInfo2 info = new AuthInfo2();
        info.setUserId("u1");
        info.setOpenId("o1");
        info.setTicket("t1");
        info.setAuthType(AuthType.WX);
        WGAuthManager.getInstance().setExtraWGLicense(info);
        // what the sign-in starts for chat (WGSessionManager.start), without the long connection
        LatteIM.getInstance().init(app, "u1", "user.db", "key");
        unnamed.ChatManager.getInstance().init("u1");
    }

    /**
     * runBlocking runs the suspending authorizeIfNeeded on the test thread and waits for its int
     * result. The lambda hands the continuation through so the call can suspend.
     */
    private static int authorize(ChannelChatSession session) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> session.authorizeIfNeeded(cont));
    }

    @Test
    public void openChannelLetsTheUserInAndKeepsHisText() throws Exception {
        ChannelInfo channel = new ChannelInfo();
        channel.guildId = "g1";
        channel.channelId = "c1";
        channel.ownerId = "someone-else";
        ChannelChatSession session = new ChannelChatSession(channel);
        // The owner differs from "u1" and no password is set, so access is granted without a
        // password.
        assertEquals(ChannelChatSession.RESULT_OK, authorize(session));

        LMMessage sent = session.sendTextMessage("hello", null, null);
        // The looper is drained so that the posted list update lands before the contains check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hello", sent.content);
        // A channel message is addressed to the channel id "c1", not to a user.
        assertEquals("c1", sent.receiverId);
        assertTrue(session.getMessageList().contains(sent));
    }

    @Test
    public void passwordChannelAsksOthersForThePasswordAndTakesNoTextBefore() throws Exception {
        ChannelInfo channel = new ChannelInfo();
        channel.guildId = "g1";
        channel.channelId = "c2";
        channel.ownerId = "someone-else";
        channel.password = "secret";
        ChannelChatSession session = new ChannelChatSession(channel);
        assertEquals(ChannelChatSession.RESULT_REQUIRE_PASSWORD, authorize(session));
        // Sending before a successful authorization throws IllegalStateException instead of
        // queueing the text.
        assertThrows(IllegalStateException.class, () -> session.sendTextMessage("hello", null, null));

        channel.ownerId = "u1";
        // With "u1", the signed-in user, as owner, a fresh session on the same password channel is
        // let in without a password.
        assertEquals(ChannelChatSession.RESULT_OK, authorize(new ChannelChatSession(channel)));
    }
}
