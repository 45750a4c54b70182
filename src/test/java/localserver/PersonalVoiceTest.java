package localserver;

import static com.tencent.gpsproto.middle_chatroommgr_protos.middle_chatroommgr_subcmd_types.SUBCMD_JOIN_CHAT_ROOM;
import static com.tencent.gpsproto.middle_chatroommgr_protos.middle_chatroommgr_subcmd_types.SUBCMD_QUIT_CHAT_ROOM;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tencent.gpsproto.middle_chatroommgr_protos.JoinChatRoomReq;
import com.tencent.gpsproto.middle_chatroommgr_protos.QuitChatRoomReq;
import com.tencent.gpsproto.middle_chatroommgr_protos.chatroommgrsvr_cmd_types;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.channel.ChannelDetailSettingActivity;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.main.voice.channelmember.VoiceChannelMemberListFragment;
import com.tencent.wetalk.main.voice.personal.VoicePersonalActivity;
import com.tencent.wetalk.minepage.UserProfileActivity;
import com.tencent.wglogin.wgauth.WGAuthManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/**
 * Job 35: "my voice room" on the mine page opens the user's own room, which the server makes on this
 * first ask; the room is joined on the server, a line typed in its chat is sent there, a seat is taken, the mic turned
 * off and on, a voice type picked, two others enter and leave (listed, then gone), the bar's settings opened, and the bar's exit button leaves it;
 * entered again (and a third time), its chat lists the line typed then.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalVoiceTest {
    /** The users the room's member list shows a row for. */
    static java.util.Set<String> listed(VoicePersonalActivity voice) {
        RecyclerView list = voice.findViewById(ViewIds.member_list);
        java.util.Set<String> ids = new java.util.HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ids.add(((VoiceChannelMemberListFragment.ChannelMemberAdapter) list.getAdapter()).getDataItem(list.getChildAdapterPosition(list.getChildAt(i))).userId);
        }
        return ids;
    }

    @Test
    public void myVoiceRoomIsMadeOnFirstAskJoinedAndLeft() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            String me = WGAuthManager.getInstance().getUserId();
            AppUser.touch(main.findViewById(ViewIds.headIcon));
            UserProfileActivity mine = AppUser.next(UserProfileActivity.class);
            AppUser.idle();
            AppUser.tap(mine.getWindow().getDecorView(), mine.getString(R.string.voice));
            VoicePersonalActivity voice = AppUser.next(VoicePersonalActivity.class);
            AppUser.idle();
            // the room is named after its owner (a new account's name is given at sign-in)
            assertEquals(LocalServer.str(server.users.get(me), "nick"), ((TextView) voice.findViewById(ViewIds.title)).getText().toString());
            AppUser.waitFor(() -> voice.getString(com.tencent.wetalk.R.string.voice_channel_member_title, 1).contentEquals(((TextView) voice.findViewById(ViewIds.total_member_count)).getText()));
            assertEquals(Collections.singletonList(me), server.access.roomMembers(Long.parseLong(me), false));
            RecyclerView list = GuildVoiceTest.say(voice, "hello room");
            AppUser.waitFor(() -> GuildVoiceTest.settled(list, "hello room", false));
            ChannelInfo room = new ChannelInfo();
            room.channelId = me;
            assertEquals(Collections.singletonList("hello room"), ChannelChatTest.history(room));

            // a seat taken, the mic turned off and on, the bar's settings opened, each by a touch
            View seat = voice.findViewById(ViewIds.quickGetSeat);
            AppUser.tapIcon(voice.getWindow().getDecorView(), R.drawable.ic_voice_room_seat);
            assertTrue(seat.isSelected());
            assertEquals(Collections.singletonList(me), server.access.roomMembers(Long.parseLong(me), true));
            assertNotNull(AppUser.withIcon(voice.getWindow().getDecorView(), R.drawable.ic_voice_original)); // the voice type button shows the type's art
            View mic = voice.findViewById(ViewIds.buttonMic);
            assertTrue(mic.isSelected());
            AppUser.tapIcon(voice.getWindow().getDecorView(), R.drawable.ic_voice_room_mic);
            assertFalse(mic.isSelected());
            AppUser.tapIcon(voice.getWindow().getDecorView(), R.drawable.ic_voice_room_mic);
            assertTrue(mic.isSelected());
            GuildVoiceTest.pickVoiceType(voice, 2); // Uncle, touched in the voice type list
            // two others enter the room and leave it: listed, then gone, and the app stays up
            AppUser.Other[] others = {new AppUser.Other("open-35a"), new AppUser.Other("open-35b")};
            java.util.List<Throwable> crashes = new java.util.ArrayList<>();
            Thread.UncaughtExceptionHandler was = Thread.currentThread().getUncaughtExceptionHandler();
            Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crashes.add(e)); // on a phone the app would end
            int mgr = chatroommgrsvr_cmd_types.CMD_MIDDLE_CHAT_ROOM_MGR.getValue();
            for (boolean enter : new boolean[] {true, false}) {
                for (AppUser.Other o : others) {
                    server.access.call(o.id, mgr, enter ? SUBCMD_JOIN_CHAT_ROOM.getValue() : SUBCMD_QUIT_CHAT_ROOM.getValue(), enter
                            ? new JoinChatRoomReq.Builder().biz_id(0).biz_type(0).user_id(Long.valueOf(o.id)).client_type(0).room_id(Long.valueOf(me)).room_type(0).build()
                            : new QuitChatRoomReq.Builder().biz_id(0).biz_type(0).user_id(Long.valueOf(o.id)).client_type(0).room_id(Long.valueOf(me)).room_type(0).build());
                }
                java.util.Set<String> listed = enter ? new java.util.HashSet<>(Arrays.asList(me, others[0].id, others[1].id)) : Collections.singleton(me);
                AppUser.waitFor(() -> listed.equals(listed(voice)) && voice.getString(R.string.voice_channel_member_title, listed.size())
                        .contentEquals(((TextView) voice.findViewById(ViewIds.total_member_count)).getText()));
            }
            Thread.currentThread().setUncaughtExceptionHandler(was);
            assertEquals(Collections.emptyList(), crashes);
            AppUser.tap(voice.getWindow().getDecorView(), voice.getString(R.string.setting));
            AppUser.startedIntent(ChannelDetailSettingActivity.class);

            AppUser.tapIcon(voice.getWindow().getDecorView(), R.drawable.ic_voice_room_exit);
            assertEquals(Collections.emptyList(), server.access.roomMembers(Long.parseLong(me), false));
            assertTrue(voice.isFinishing());
            assertFalse(ShadowToast.showedCustomToast(voice.getString(R.string.voice_kick_out_tips), android.R.id.message)); // his own quit is no other device's entry

            // entered again, and again, its chat lists the line typed there
            VoicePersonalActivity last = voice;
            for (String line : new String[] {"back again", "once more"}) {
                AppUser.destroy(last);
                AppUser.tap(mine.getWindow().getDecorView(), mine.getString(R.string.voice));
                last = AppUser.next(VoicePersonalActivity.class);
                RecyclerView shown = GuildVoiceTest.say(last, line);
                AppUser.waitFor(() -> GuildVoiceTest.settled(shown, line, false));
                AppUser.tapIcon(last.getWindow().getDecorView(), R.drawable.ic_voice_room_exit);
            }
            assertEquals(Arrays.asList("hello room", "back again", "once more"), ChannelChatTest.history(room));
        } finally {
            server.stop();
        }
    }

    /** More in the room than a page: its member list scrolled to the end while the server fails the next page ends with the error row; the row, touched, lists that page. */
    @Test
    public void theRoomsFailedNextPageOfMembersEndsTheListWithTheErrorRow() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            String me = WGAuthManager.getInstance().getUserId();
            AppUser.touch(main.findViewById(ViewIds.headIcon));
            UserProfileActivity mine = AppUser.next(UserProfileActivity.class);
            AppUser.idle();
            AppUser.tap(mine.getWindow().getDecorView(), mine.getString(R.string.voice));
            VoicePersonalActivity voice = AppUser.next(VoicePersonalActivity.class);
            int mgr = chatroommgrsvr_cmd_types.CMD_MIDDLE_CHAT_ROOM_MGR.getValue();
            for (int i = 0; i < 21; i++) {
                AppUser.Other o = new AppUser.Other("open-35-" + i);
                server.access.call(o.id, mgr, SUBCMD_JOIN_CHAT_ROOM.getValue(),
                        new JoinChatRoomReq.Builder().biz_id(0).biz_type(0).user_id(Long.valueOf(o.id)).client_type(0).room_id(Long.valueOf(me)).room_type(0).build());
            }
            AppUser.waitFor(() -> voice.getString(R.string.voice_channel_member_title, 22).contentEquals(((TextView) voice.findViewById(ViewIds.total_member_count)).getText()));
            RecyclerView list = voice.findViewById(ViewIds.member_list);
            server.down.add("room_member_mgr/get_voice_members");
            View tip = AppUser.errorRowAtEnd(list);
            server.down.remove("room_member_mgr/get_voice_members");
            AppUser.touch(tip);
            AppUser.waitFor(() -> list.getAdapter().getItemCount() == 22);
        } finally {
            server.stop();
        }
    }
}
