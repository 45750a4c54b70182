package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tencent.gpsproto.immsgsvr_protos.IMMsg;
import com.tencent.gpsproto.immsgsvr_protos.IMMsgBody;
import com.tencent.gpsproto.immsgsvr_protos.IMMsgElement;
import com.tencent.gpsproto.immsgsvr_protos.Send1v1MessageReq;
import com.tencent.gpsproto.immsgsvr_protos.immsgsvr_cmd_types;
import com.tencent.gpsproto.immsgsvr_protos.immsgsvr_subcmd_types;
import com.tencent.gpsproto.imsnssvr_protos.AddFriendReq;
import com.tencent.gpsproto.imsnssvr_protos.AddFriendRsp;
import com.tencent.gpsproto.imsnssvr_protos.imsnssvr_cmd_types;
import com.tencent.gpsproto.imsnssvr_protos.imsnssvr_subcmd_types;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.httpservice.HttpServices;
import com.tencent.wetalk.httpservice.Query1v1SessionReadStatusReq;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.main.friend.FriendListActivity;
import com.tencent.wetalk.main.friend.UserChatActivity;
import com.tencent.wetalk.minepage.PersonalGuildActivity;
import com.tencent.wetalk.minepage.UserProfileActivity;
import com.tencent.wetalk.minepage.msgbox.MessageBoxActivity;
import com.tencent.wetalk.splash.SplashActivity;
import com.tencent.wglogin.wgaccess.WGAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.UserHistoryMessageRequest;

/**
 * Job 33: Night Owl joins the user's guild; from the channel's member sidebar the user opens his profile and
 * taps its add-or-chat button (a friend request). Once he accepts, the button opens the chat, where "hi there"
 * is typed and sent, listed, and in the server's 1v1 history; his reply shows in the open chat. With the chat left,
 * his next line marks his row on the friend list (open, and opened again) until his chat is read;
 * the mine page's 消息 row (job 10) is marked by his unread line or an unread message-box notice.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatTest {
    /** Opens his profile from the member sidebar of "general" and waits for its add-or-chat button. */
    private static View addOrChat(MainActivity main) throws Exception {
        RecyclerView side = main.findViewById(ViewIds.member_list);
        AppUser.waitFor(() -> side.getChildCount() == 2);
        AppUser.touch(side.getChildAt(1));
        PersonalGuildActivity profile = AppUser.next(PersonalGuildActivity.class);
        View button = profile.findViewById(com.tencent.wetalk.R.id.addOrChat);
        AppUser.waitFor(() -> button.getVisibility() == View.VISIBLE);
        return button;
    }

    /** He sends {@code line} to the user over his own connection. */
    private static void say(LocalServer server, AppUser.Other him, String line) throws Exception {
        server.access.call(him.id, immsgsvr_cmd_types.CMD_IMMSGSVR.getValue(), immsgsvr_subcmd_types.SUBCMD_SEND_1v1_SESSION_MESSAGE.getValue(),
                new Send1v1MessageReq.Builder().target_user_id(AppInfoKt.getUserId()).msg(new IMMsg.Builder().msg_body(new IMMsgBody.Builder()
                        .msg_element_list(Collections.singletonList(new IMMsgElement.Builder().msg_type(1).msg_content(line).build())).build()).build()).build());
    }

    /** Opens the friend list from the mine page and waits for his row to settle. */
    private static FriendListActivity friendList(UserProfileActivity mine) throws Exception {
        AppUser.tap(mine.getWindow().getDecorView(), mine.getString(R.string.friends));
        FriendListActivity list = AppUser.next(FriendListActivity.class);
        AppUser.waitFor(list.getWindow().getDecorView(), "Night Owl");
        AppUser.idle(); // his online state and profile are bound
        return list;
    }

    /** Whether his row on the friend list shows the unread mark. */
    private static boolean marked(FriendListActivity list) {
        View row = AppUser.withText(list.getWindow().getDecorView(), "Night Owl");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row.findViewById(ViewIds.iv_unread_badge).getVisibility() == View.VISIBLE;
    }

    /** Whether the mine page's 消息 row shows the new-message mark. */
    private static boolean messagesMarked(UserProfileActivity mine) {
        return mine.findViewById(ViewIds.user_profile_notification).findViewById(ViewIds.newMsgSignal).getVisibility() == View.VISIBLE;
    }

    @Test
    public void aFriendAddedFromHisProfileIsChattedWithBothWays() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            String guildId = LocalServer.str(CreateGuildTest.createInDrawer(server, main, "Owls"), "guild_id");
            AppUser.Other him = new AppUser.Other("open-33");
            him.call("profile_mgr/set_user_info", "nick", "Night Owl");
            him.call("room_member_mgr/add_guild_member", "guild_id", guildId);
            // the app started anew lists him in the sidebar
            Robolectric.buildActivity(SplashActivity.class).setup();
            MainActivity again = AppUser.next(MainActivity.class);
            AppUser.idle();
            AppUser.tap(again.findViewById(ViewIds.menu_fragment), "general");
            AppUser.settleDrawer(again, false);

            AppUser.touch(addOrChat(again));
            AppUser.idle();
            // he accepts the request (refused when none came)
            AddFriendRsp accepted = (AddFriendRsp) server.access.call(him.id, imsnssvr_cmd_types.CMD_IMSNSSVR.getValue(), imsnssvr_subcmd_types.SUBCMD_ADD_FRIEND.getValue(),
                    new AddFriendReq.Builder().apply_user_id(AppInfoKt.getUserId()).build());
            assertEquals(Integer.valueOf(0), accepted.result);
            AppUser.idle();

            AppUser.touch(addOrChat(again));
            UserChatActivity chat = AppUser.next(UserChatActivity.class);
            AppUser.idle();
            ((TextView) chat.findViewById(ViewIds.input_field)).setText("hi there");
            AppUser.touch(chat.findViewById(ViewIds.send_btn));
            RecyclerView list = chat.findViewById(ViewIds.msg_list);
            AppUser.waitFor(() -> AppUser.withText(list, "hi there") != null);
            assertTrue(list.getChildAt(0).findViewById(ViewIds.sent_failed).getVisibility() != View.VISIBLE);

            List<UserHistoryMessageRequest> got = new ArrayList<>();
            WGAccess.sendRequest(new UserHistoryMessageRequest(him.id, 1, null, null), got::add);
            LocalServerTest.await(() -> !got.isEmpty());
            List<String> texts = new ArrayList<>();
            got.get(0).msgList.forEach(m -> texts.add(m.msg_body.msg_element_list.get(0).msg_content));
            assertEquals(Collections.singletonList("hi there"), texts);

            // his reply, sent over his own connection, shows in the open chat
            say(server, him, "hoot");
            AppUser.waitFor(() -> AppUser.withText(list, "hoot") != null);
            assertEquals(2, list.getChildCount());

            // the chat left, his next line marks his row on the open friend list and on the list opened again; his chat
            // read, the mark is gone on the list opened again
            AppUser.destroy(chat);
            AppUser.swipeDrawer(again, true);
            AppUser.touch(again.findViewById(ViewIds.headIcon));
            UserProfileActivity mine = AppUser.next(UserProfileActivity.class);
            FriendListActivity friends = friendList(mine);
            assertFalse(marked(friends));
            say(server, him, "still up?");
            AppUser.waitFor(() -> marked(friends));
            assertTrue(marked(friendList(mine)));
            AppUser.switchTo(friends, mine);
            AppUser.waitFor(() -> messagesMarked(mine));
            AppUser.tap(friends.getWindow().getDecorView(), "Night Owl");
            UserChatActivity read = AppUser.next(UserChatActivity.class);
            AppUser.waitFor(read.findViewById(ViewIds.msg_list), "still up?");
            AppUser.destroy(read);
            assertFalse(marked(friendList(mine)));
            // job 10: his chat read, the server counts no unread line, nor marks the 消息 row of the app started anew;
            // an unread notice of the message box still marks it
            assertEquals(0, AppUser.call(() -> HttpServices.INSTANCE.getWeTalkService()
                    .queryReadStatus1v1(new Query1v1SessionReadStatusReq(AppInfoKt.getUserId())).execute()).getUnread_msg());
            Robolectric.buildActivity(SplashActivity.class).setup();
            MainActivity third = AppUser.next(MainActivity.class);
            AppUser.swipeDrawer(third, true);
            AppUser.touch(third.findViewById(ViewIds.headIcon));
            UserProfileActivity mineAgain = AppUser.next(UserProfileActivity.class);
            AppUser.idle();
            assertFalse(messagesMarked(mineAgain));
            AppUser.tap(mineAgain.getWindow().getDecorView(), mine.getString(R.string.messages));
            MessageBoxActivity box = AppUser.next(MessageBoxActivity.class);
            AppUser.waitFor(box.getWindow().getDecorView(), "Weekend team-up cup");
            AppUser.switchTo(box, mineAgain);
            assertTrue(messagesMarked(mineAgain));
            // his chat opened again while the server's history doesn't answer: the lines it listed are still there
            server.down.add(immsgsvr_cmd_types.CMD_IMMSGSVR.getValue() + "/" + immsgsvr_subcmd_types.SUBCMD_QUERY_USER_HISTORY_MESSAGE.getValue());
            AppUser.tap(friendList(mineAgain).getWindow().getDecorView(), "Night Owl");
            RecyclerView kept = AppUser.next(UserChatActivity.class).findViewById(ViewIds.msg_list);
            AppUser.idle();
            for (String line : new String[]{"hi there", "hoot", "still up?"}) assertTrue(line, AppUser.withText(kept, line) != null);
        } finally {
            server.stop();
        }
    }
}
