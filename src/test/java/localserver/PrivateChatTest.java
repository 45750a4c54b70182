package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tencent.WGIMManager;
import com.tencent.gpsproto.imsnssvr_protos.ApplyAddFriendReq;
import com.tencent.gpsproto.imsnssvr_protos.imsnssvr_cmd_types;
import com.tencent.gpsproto.imsnssvr_protos.imsnssvr_subcmd_types;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.main.friend.FriendListActivity;
import com.tencent.wetalk.main.friend.UserChatActivity;
import com.tencent.wetalk.minepage.UserProfileActivity;
import com.tencent.wetalk.minepage.msgbox.MessageBoxActivity;
import com.tencent.wglogin.wgaccess.WGAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.FriendRequest;
import unnamed.UserHistoryMessageRequest;

/**
 * Job 33: a friend made in the message box is a friend to the profile page's chat button too; his row in
 * the friend list opens the chat, where "hi there" is typed and sent, listed, and in the server's 1v1 history.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatTest {
    @Test
    public void aMessageTypedToAFriendIsSentListedAndInTheHistory() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            AppUser.Other him = new AppUser.Other("open-33");
            him.call("profile_mgr/set_user_info", "nick", "Night Owl");
            server.access.call(him.id, imsnssvr_cmd_types.CMD_IMSNSSVR.getValue(), imsnssvr_subcmd_types.SUBCMD_APPLY_ADD_FRIEND.getValue(),
                    new ApplyAddFriendReq.Builder().target_user_id(AppInfoKt.getUserId()).verify_msg("hey").build());
            main.findViewById(ViewIds.headIcon).performClick();
            UserProfileActivity mine = AppUser.next(UserProfileActivity.class);
            AppUser.tap(MessageBoxTest.screen(mine), mine.getString(R.string.messages));
            MessageBoxActivity box = AppUser.next(MessageBoxActivity.class);
            LocalServerTest.await(() -> AppUser.withText(MessageBoxTest.screen(box), box.getString(R.string.accept)) != null);
            AppUser.tap(MessageBoxTest.screen(box), box.getString(R.string.accept));
            // the profile page's add-or-chat button reads this answer
            FriendRequest asked = new FriendRequest();
            asked.targetUserId = him.id;
            LocalServerTest.await(() -> WGIMManager.getInstance().addFriend(asked, null));

            AppUser.tap(MessageBoxTest.screen(mine), mine.getString(R.string.friends));
            FriendListActivity friends = AppUser.next(FriendListActivity.class);
            LocalServerTest.await(() -> AppUser.withText(MessageBoxTest.screen(friends), "Night Owl") != null);
            AppUser.tap(MessageBoxTest.screen(friends), "Night Owl");
            UserChatActivity chat = AppUser.next(UserChatActivity.class);
            AppUser.idle();
            ((TextView) chat.findViewById(ViewIds.input_field)).setText("hi there");
            chat.findViewById(ViewIds.send_btn).performClick();
            RecyclerView list = chat.findViewById(ViewIds.msg_list);
            AppUser.waitFor(() -> AppUser.withText(list, "hi there") != null);
            assertTrue(list.getChildAt(0).findViewById(ViewIds.sent_failed).getVisibility() != android.view.View.VISIBLE);

            List<UserHistoryMessageRequest> got = new ArrayList<>();
            WGAccess.sendRequest(new UserHistoryMessageRequest(him.id, 1, null, null), got::add);
            LocalServerTest.await(() -> !got.isEmpty());
            List<String> texts = new ArrayList<>();
            got.get(0).msgList.forEach(m -> texts.add(m.msg_body.msg_element_list.get(0).msg_content));
            assertEquals(Collections.singletonList("hi there"), texts);
        } finally {
            server.stop();
        }
    }
}
