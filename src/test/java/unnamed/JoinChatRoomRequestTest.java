/*
 * Decodes the bodies of the join-room and require-mic requests to check the fields they carry.
 * Room, guild and personal flag come from the constructor, while the account comes from the static
 * user id, set together with the auth type before each build.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.tencent.gpsproto.middle_chatroommgr_protos.JoinChatRoomReq;
import com.tencent.gpsproto.middle_chatroommgr_protos.JoinMicReq;
import com.tencent.wglogin.datastruct.AuthType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JoinChatRoomRequestTest {

    @Test
    public void joinCarriesRoomGuildAndAccount() throws Exception {
        ImConstants.authType = AuthType.WT;
        ImConstants.userId = "10086";
        // The numeric account "10086" goes out both as the string str_account and as the parsed
        // user_id 10086; the third constructor argument 1 becomes is_personal.
        JoinChatRoomReq req = JoinChatRoomReq.ADAPTER.decode(new JoinChatRoomRequest(42L, "g1", 1).getBody());
        assertEquals(Long.valueOf(42L), req.room_id);
        assertEquals("g1", req.guild_id);
        assertEquals(Integer.valueOf(1), req.is_personal);
        assertEquals("10086", req.str_account);
        assertEquals(Long.valueOf(10086L), req.user_id);
        // The sub-command is 2 whatever is_personal is.
        assertEquals(2, new JoinChatRoomRequest(42L, "g1", 0).getSubCommand());
    }

    @Test
    public void accountThatIsNoNumberGivesUserIdZero() throws Exception {
        ImConstants.authType = AuthType.WT;
        ImConstants.userId = "abc";
        // The mic request sends the account as the string "abc" unchanged.
        JoinMicReq req = JoinMicReq.ADAPTER.decode(new RequireMicRequest(7L, 0).getBody());
        assertEquals("abc", req.user_id);
        JoinChatRoomReq join = JoinChatRoomReq.ADAPTER.decode(new JoinChatRoomRequest(7L, "", 0).getBody());
        // "abc" cannot be parsed as a number, so the join request sends user_id 0 instead of
        // failing; an empty guild id is accepted too.
        assertEquals(Long.valueOf(0L), join.user_id);
    }
}
