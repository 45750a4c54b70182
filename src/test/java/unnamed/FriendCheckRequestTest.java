/*
 * Builds a friendship check between two users and decodes the request body to see which ids it
 * carries. It then feeds encoded answers back through handleBody and reads isSuccess and isFriend.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.gpsproto.imsnssvr_protos.CheckFriendShipReq;
import com.tencent.gpsproto.imsnssvr_protos.CheckFriendShipRsp;

import org.junit.Test;

/** Friends: the friendship check names both users, and only a non-zero is_friend makes a friend. */
public class FriendCheckRequestTest {
    @Test
    public void asksForBothUsersAndReadsTheAnswer() throws Exception {
        FriendCheckRequest request = new FriendCheckRequest("me", "you");
        // getBody yields the encoded request, so decoding it with the request adapter shows what
        // is actually sent.
        CheckFriendShipReq sent = CheckFriendShipReq.ADAPTER.decode(request.getBody());
        assertEquals("me", sent.user_id);
        assertEquals("you", sent.target_user_id);

        request.handleBody(new CheckFriendShipRsp.Builder().result(0).is_friend(1).build().encode());
        assertTrue(request.isSuccess());
        assertTrue(request.isFriend());

        FriendCheckRequest stranger = new FriendCheckRequest("me", "them");
        // A fresh request is used for the second answer, so the verdict cannot carry over from the
        // first.
        stranger.handleBody(new CheckFriendShipRsp.Builder().result(0).is_friend(0).build().encode());
        assertFalse(stranger.isFriend());
    }
}
