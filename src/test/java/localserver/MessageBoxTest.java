package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;

import com.tencent.gpsproto.imsnssvr_protos.AddFriendReq;
import com.tencent.gpsproto.imsnssvr_protos.AddFriendRsp;
import com.tencent.gpsproto.imsnssvr_protos.ApplyAddFriendReq;
import com.tencent.gpsproto.imsnssvr_protos.CheckFriendShipReq;
import com.tencent.gpsproto.imsnssvr_protos.CheckFriendShipRsp;
import com.tencent.gpsproto.imsnssvr_protos.imsnssvr_cmd_types;
import com.tencent.gpsproto.imsnssvr_protos.imsnssvr_subcmd_types;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.WebViewActivity;
import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.main.friend.FriendListActivity;
import com.tencent.wetalk.minepage.UserProfileActivity;
import com.tencent.wetalk.minepage.msgbox.MessageBoxActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 46 with the friends of job 33: another user asks to be my friend; the request shows in my message
 * box, accepting it there makes us friends on the server, and my friend list holds him; with an online
 * friend besides, deleting him (offline) through his row's swipe menu leaves the title counting one online of one. The operators'
 * activity notice shows its title and text there, and its 查看 opens its page from the server. With other users' profiles
 * not to be had, denying a new request still answers it, and accepting one says that it failed.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageBoxTest {
    static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the notice's picture drawn
    public void aFriendRequestAcceptedInTheMessageBoxPutsHimInTheFriendList() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            String me = AppInfoKt.getUserId();
            AppUser.Other him = new AppUser.Other("open-46");
            him.call("profile_mgr/set_user_info", "nick", "Night Owl");
            int sns = imsnssvr_cmd_types.CMD_IMSNSSVR.getValue();
            server.access.call(him.id, sns, imsnssvr_subcmd_types.SUBCMD_APPLY_ADD_FRIEND.getValue(),
                    new ApplyAddFriendReq.Builder().target_user_id(me).verify_msg("Team up tonight?").build());
            // another asks too, and stays online
            AppUser.Other bird = new AppUser.Other("open-46b");
            bird.call("profile_mgr/set_user_info", "nick", "Early Bird");
            java.net.Socket birdOnline = bird.signOn(server);
            LocalServerTest.await(() -> server.access.online(bird.id));
            server.access.call(bird.id, sns, imsnssvr_subcmd_types.SUBCMD_APPLY_ADD_FRIEND.getValue(),
                    new ApplyAddFriendReq.Builder().target_user_id(me).verify_msg("Morning run?").build());

            AppUser.touch(main.findViewById(ViewIds.headIcon));
            UserProfileActivity mine = AppUser.next(UserProfileActivity.class);
            AppUser.tap(screen(mine), mine.getString(R.string.messages));
            MessageBoxActivity box = AppUser.next(MessageBoxActivity.class);
            LocalServerTest.await(() -> AppUser.withText(screen(box), "Team up tonight?") != null);
            LocalServerTest.await(() -> AppUser.withText(screen(box), "Night Owl") != null);
            AppUser.waitFor(screen(box), "Morning run?");
            AppUser.tap(screen(box), box.getString(R.string.accept));
            LocalServerTest.await(() -> AppUser.withText(screen(box), box.getString(R.string.accepted)) != null);
            AppUser.tap(screen(box), box.getString(R.string.accept));
            LocalServerTest.await(() -> AppUser.withText(screen(box), box.getString(R.string.accept)) == null);
            CheckFriendShipRsp friends = (CheckFriendShipRsp) server.access.call(him.id, sns,
                    imsnssvr_subcmd_types.SUBCMD_CHECK_FRIENDSHIP.getValue(), new CheckFriendShipReq.Builder().target_user_id(me).build());
            assertEquals(Integer.valueOf(1), friends.is_friend);

            AppUser.tap(screen(mine), mine.getString(R.string.friends));
            FriendListActivity list = AppUser.next(FriendListActivity.class);
            LocalServerTest.await(() -> AppUser.withText(screen(list), "Night Owl") != null);
            // the title counts Early Bird online of two; Night Owl, offline, deleted through his row's swipe menu,
            // leaves one online of one
            AppUser.waitFor(screen(list), list.getString(R.string.friend_list_title_with_count, 1, 2));
            View row = AppUser.withText(screen(list), "Night Owl");
            while (row.findViewById(ViewIds.delete) == null) row = (View) row.getParent();
            AppUser.drag(row, 0.9f, 0.5f, -(row.findViewById(ViewIds.delete).getWidth() + 40), 0, 100);
            AppUser.touch(row.findViewById(ViewIds.delete));
            AppUser.touch(AppUser.dialogWith("你真的要删除好友吗？").findViewById(ViewIds.button_positive));
            AppUser.waitFor(() -> AppUser.withText(screen(list), "Night Owl") == null);
            assertNotNull("title: " + list.getTitle(), AppUser.withText(screen(list), list.getString(R.string.friend_list_title_with_count, 1, 1)));
            assertEquals(Integer.valueOf(0), ((CheckFriendShipRsp) server.access.call(him.id, sns,
                    imsnssvr_subcmd_types.SUBCMD_CHECK_FRIENDSHIP.getValue(), new CheckFriendShipReq.Builder().target_user_id(me).build())).is_friend);
            birdOnline.close();
            // other users' profiles not to be had: a new request denied is still answered; one accepted says that it failed
            server.down.add("profile_mgr/bt_get_user_info");
            AppUser.Other fox = new AppUser.Other("open-46c");
            server.access.call(fox.id, sns, imsnssvr_subcmd_types.SUBCMD_APPLY_ADD_FRIEND.getValue(),
                    new ApplyAddFriendReq.Builder().target_user_id(me).verify_msg("Duo queue?").build());
            AppUser.Other cat = new AppUser.Other("open-46d");
            server.access.call(cat.id, sns, imsnssvr_subcmd_types.SUBCMD_APPLY_ADD_FRIEND.getValue(),
                    new ApplyAddFriendReq.Builder().target_user_id(me).verify_msg("Ranked later?").build());
            row = AppUser.waitFor(screen(box), "Duo queue?");
            while (row.findViewById(ViewIds.deny_button) == null) row = (View) row.getParent();
            AppUser.tap(row, box.getString(R.string.deny));
            AppUser.waitFor(screen(box), box.getString(R.string.denied));
            assertEquals(Integer.valueOf(3), ((AddFriendRsp) server.access.call(me, sns, imsnssvr_subcmd_types.SUBCMD_ADD_FRIEND.getValue(),
                    new AddFriendReq.Builder().apply_user_id(fox.id).build())).result); // no request of his is left at the server
            row = AppUser.waitFor(screen(box), "Ranked later?");
            while (row.findViewById(ViewIds.accept_button) == null) row = (View) row.getParent();
            AppUser.tap(row, box.getString(R.string.accept));
            AppUser.waitFor(() -> box.getString(R.string.opration_failed).equals(AppUser.toast()));
            server.down.remove("profile_mgr/bt_get_user_info");

            View notice = AppUser.waitFor(screen(box), "Weekend team-up cup");
            while (notice.findViewById(R.id.jump_button) == null) notice = (View) notice.getParent();
            assertTrue(AppUser.withText(notice, "Sign-up closes on Friday night.") != null);
            assertEquals(255, Color.alpha(AppUser.shownColour(notice.findViewById(ViewIds.user_avatar)))); // the notice's picture drawn
            AppUser.touch(notice.findViewById(R.id.jump_button));
            WebViewActivity page = AppUser.next(WebViewActivity.class);
            String url = shadowOf(AppUser.find(screen(page), WebView.class)).getLastLoadedUrl();
            assertEquals("http://127.0.0.1:" + LocalServer.PORT + "/activitymall_h5.html?id=1", url);
            try (java.io.InputStream in = new java.net.URL(url).openStream()) {
                assertTrue(new String(in.readAllBytes(), "UTF-8").contains("<title>Activity center</title>"));
            }
        } finally {
            server.stop();
        }
    }
}
