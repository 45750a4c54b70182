package localserver;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.tencent.gpsproto.imsnssvr_protos.ApplyAddFriendReq;
import com.tencent.gpsproto.imsnssvr_protos.CheckFriendShipReq;
import com.tencent.gpsproto.imsnssvr_protos.CheckFriendShipRsp;
import com.tencent.gpsproto.imsnssvr_protos.imsnssvr_cmd_types;
import com.tencent.gpsproto.imsnssvr_protos.imsnssvr_subcmd_types;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.main.friend.FriendListActivity;
import com.tencent.wetalk.minepage.UserProfileActivity;
import com.tencent.wetalk.minepage.msgbox.MessageBoxActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 46 with the friends of job 33: another user asks to be my friend; the request shows in my message
 * box, accepting it there makes us friends on the server, and my friend list holds him.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageBoxTest {
    static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    static void dump(View v, String indent) {
        String id = "";
        try { if (v.getId() > 0) id = v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { id = "#" + Integer.toHexString(v.getId()); }
        System.out.println("DUMP " + indent + v.getClass().getSimpleName() + " " + id + (v.getVisibility() != View.VISIBLE ? " [hidden]" : "")
                + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "") + (v.hasOnClickListeners() ? " (click)" : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), indent + "  ");
    }

    @Test
    public void aFriendRequestAcceptedInTheMessageBoxPutsHimInTheFriendList() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            org.robolectric.shadows.ShadowLog.stream = System.out;
            MainActivity main = AppUser.signIn();
            String me = AppInfoKt.getUserId();
            String[] him = AppUser.otherUser("open-46");
            AppUser.post(him, "profile_mgr/set_user_info", "{\"nick\":\"Night Owl\"}");
            int sns = imsnssvr_cmd_types.CMD_IMSNSSVR.getValue();
            server.access.call(him[0], sns, imsnssvr_subcmd_types.SUBCMD_APPLY_ADD_FRIEND.getValue(),
                    new ApplyAddFriendReq.Builder().target_user_id(me).verify_msg("Team up tonight?").build());

            main.findViewById(ViewIds.headIcon).performClick();
            UserProfileActivity mine = AppUser.next(UserProfileActivity.class);
            AppUser.tap(screen(mine), "Messages");
            MessageBoxActivity box = AppUser.next(MessageBoxActivity.class);
            try { LocalServerTest.await(() -> AppUser.withText(screen(box), "Team up tonight?") != null); } catch (Throwable t) { dump(screen(box), ""); throw t; }
            LocalServerTest.await(() -> AppUser.withText(screen(box), "Night Owl") != null);
            AppUser.tap(screen(box), "Accept");
            LocalServerTest.await(() -> AppUser.withText(screen(box), "Accepted") != null);
            CheckFriendShipRsp friends = (CheckFriendShipRsp) server.access.call(him[0], sns,
                    imsnssvr_subcmd_types.SUBCMD_CHECK_FRIENDSHIP.getValue(), new CheckFriendShipReq.Builder().target_user_id(me).build());
            assertEquals(Integer.valueOf(1), friends.is_friend);

            AppUser.tap(screen(mine), "Friends");
            FriendListActivity list = AppUser.next(FriendListActivity.class);
            LocalServerTest.await(() -> AppUser.withText(screen(list), "Night Owl") != null);
        } finally {
            server.stop();
        }
    }
}
