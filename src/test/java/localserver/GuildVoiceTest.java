package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.gpsproto.immsgsvr_protos.IMMsg;
import com.tencent.gpsproto.immsgsvr_protos.IMMsgBody;
import com.tencent.gpsproto.immsgsvr_protos.IMMsgElement;
import com.tencent.gpsproto.immsgsvr_protos.SendGroupMessageReq;
import com.tencent.gpsproto.immsgsvr_protos.immsgsvr_cmd_types;
import com.tencent.gpsproto.immsgsvr_protos.immsgsvr_subcmd_types;
import com.tencent.gpsproto.middle_chatroommgr_protos.JoinChatRoomReq;
import com.tencent.gpsproto.middle_chatroommgr_protos.QuitChatRoomReq;
import com.tencent.gpsproto.middle_chatroommgr_protos.chatroommgrsvr_cmd_types;
import com.tencent.gpsproto.middle_chatroommgr_protos.middle_chatroommgr_subcmd_types;
import com.tencent.ilivesdk.ILiveSDK;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.httpservice.CreateChannelReq;
import com.tencent.wetalk.httpservice.CreateGuildReq;
import com.tencent.wetalk.httpservice.HttpServices;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.main.voice.base.VoiceBaseSession;
import com.tencent.wetalk.main.voice.guild.VoiceGuildActivity;
import com.tencent.wetalk.splash.SplashActivity;
import com.tencent.wglogin.wgauth.WGAuthManager;
import com.yhao.floatwindow.FloatWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.concurrent.CompletableFuture;

/**
 * Jobs 7, 9, 34, 36, 37: a guild's voice channel clicked in the drawer connects and opens its room (members
 * listed, a mic seat taken, the mic turned off and on, a voice type picked, a typed line sent, one the server refuses marked failed; each
 * by a finger's touch); leaving the
 * screen shows the floating window and the voice bar, the drawer's row counting those in the room; the bar opens the
 * room again (its chat listing the line typed then and another member's), and its hang-up leaves the room on the server;
 * the row follows another member entering and leaving while the drawer is open, and the user's own hang-up; a tap on the
 * open drawer's empty part above the bar leaves the call going.
 */
@RunWith(RobolectricTestRunner.class)
public class GuildVoiceTest {
    /** Types {@code line} in the voice room's chat input (opened by its chat button) and sends it; gives the room's chat list. */
    static RecyclerView say(FragmentActivity room, String line) throws Exception {
        AppUser.tapIcon(room.getWindow().getDecorView(), com.tencent.wetalk.R.drawable.ic_voice_room_send_text);
        View input = ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("input")).getView();
        ((TextView) input.findViewById(ViewIds.input_field)).setText(line);
        AppUser.touch(input.findViewById(ViewIds.send_btn));
        return room.findViewById(ViewIds.msg_list);
    }

    /** Whether the chat row that reads {@code line} is done sending, with the failed mark shown or not. */
    static boolean settled(RecyclerView list, String line, boolean failed) {
        View row = AppUser.withText(list, line);
        while (row != null && row.getParent() != list) row = (View) row.getParent();
        return row != null && row.findViewById(ViewIds.send_progress_bar).getVisibility() != View.VISIBLE
                && (row.findViewById(ViewIds.sent_failed).getVisibility() == View.VISIBLE) == failed;
    }

    /**
     * Opens the voice type list by the room's button and touches the type at {@code position}: the button shows its art and the audio engine has it.
     * Returns the colour of the touched row's picture as drawn.
     */
    static int pickVoiceType(FragmentActivity room, int position) throws Exception {
        AppUser.touch(room.findViewById(ViewIds.selectVoiceType));
        AppUser.idle();
        View sheet = ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("voice_type")).getView();
        View row = ((RecyclerView) sheet.findViewById(ViewIds.voiceTypeList)).getChildAt(position);
        int drawn = AppUser.shownColour(AppUser.find(row, ImageView.class));
        AppUser.touch(row);
        VoiceBaseSession.VoiceType type = VoiceBaseSession.VoiceType.values()[position];
        assertNotNull(AppUser.withIcon(room.findViewById(ViewIds.selectVoiceType), type.getIconResource()));
        assertEquals(type.getValue(), (int) ReflectionHelpers.getField(ILiveSDK.getInstance().getAVContext().getAudioCtrl(), "voiceType"));
        return drawn;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the voice type button's art drawn
    public void voiceChannelFromTheDrawerConnectsSeatsAndLeavesThroughTheVoiceBar() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            AppUser.signIn();
            String[] channel = new String[2];
            CompletableFuture<?> made = CompletableFuture.runAsync(() -> {
                try {
                    GuildInfo g = HttpServices.INSTANCE.getWeTalkService().createGuild(new CreateGuildReq("Voice Guild", "", Collections.emptyList())).execute().data;
                    channel[0] = HttpServices.INSTANCE.getWeTalkService().createChannel(new CreateChannelReq(g.getGuildId(), "", "Lounge", 1, "")).execute().data.channelId;
                    channel[1] = g.getGuildId();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            LocalServerTest.await(made::isDone);
            long room = Long.parseLong(channel[0]);
            String me = WGAuthManager.getInstance().getUserId();
            AppUser.Other him = new AppUser.Other("open-9");
            him.call("room_member_mgr/add_guild_member", "guild_id", channel[1]);

            // the app opened again lists the guild; its voice channel is clicked in the drawer
            Robolectric.buildActivity(SplashActivity.class).setup();
            MainActivity main = AppUser.next(MainActivity.class);
            AppUser.idle();
            AppUser.touch(((android.view.ViewGroup) main.findViewById(ViewIds.roomList)).getChildAt(0));
            // with the drawer open, another member enters the voice channel's room and leaves it: its row follows him
            View menu = main.findViewById(ViewIds.menu_fragment);
            AppUser.waitFor(menu, main.getString(com.tencent.wetalk.R.string.no_active_member));
            int mgr = chatroommgrsvr_cmd_types.CMD_MIDDLE_CHAT_ROOM_MGR.getValue();
            JoinChatRoomReq join = new JoinChatRoomReq.Builder().biz_id(0).biz_type(0).user_id(Long.valueOf(him.id)).client_type(0).room_id(room).room_type(0).build();
            QuitChatRoomReq quit = new QuitChatRoomReq.Builder().biz_id(0).biz_type(0).user_id(Long.valueOf(him.id)).client_type(0).room_id(room).room_type(0).build();
            server.access.call(him.id, mgr, middle_chatroommgr_subcmd_types.SUBCMD_JOIN_CHAT_ROOM.getValue(), join);
            AppUser.waitFor(menu, main.getString(com.tencent.wetalk.R.string.online_count, "1"));
            server.access.call(him.id, mgr, middle_chatroommgr_subcmd_types.SUBCMD_QUIT_CHAT_ROOM.getValue(), quit);
            AppUser.waitFor(menu, main.getString(com.tencent.wetalk.R.string.no_active_member));
            AppUser.tap(main.getWindow().getDecorView(), "Lounge");
            VoiceGuildActivity voice = AppUser.next(VoiceGuildActivity.class);
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
            AppUser.idle();
            assertEquals(Collections.singletonList(me), server.access.roomMembers(room, false));
            assertEquals(voice.getString(com.tencent.wetalk.R.string.voice_channel_member_title, 1), ((TextView) voice.findViewById(ViewIds.total_member_count)).getText().toString());

            View seat = voice.findViewById(ViewIds.quickGetSeat);
            AppUser.tapIcon(voice.getWindow().getDecorView(), com.tencent.wetalk.R.drawable.ic_voice_room_seat);
            assertTrue(seat.isSelected());
            assertEquals(Collections.singletonList(me), server.access.roomMembers(room, true));
            View mic = voice.findViewById(ViewIds.buttonMic);
            assertTrue(mic.isSelected());
            AppUser.tapIcon(voice.getWindow().getDecorView(), com.tencent.wetalk.R.drawable.ic_voice_room_mic);
            assertFalse(mic.isSelected());
            AppUser.tapIcon(voice.getWindow().getDecorView(), com.tencent.wetalk.R.drawable.ic_voice_room_mic);
            assertTrue(mic.isSelected());
            int intangibleRow = pickVoiceType(voice, 3); // Intangible
            android.graphics.Bitmap intangible = ProfileEditTest.drawn(((ImageView) voice.findViewById(ViewIds.selectVoiceType)).getDrawable());
            int lolitaRow = pickVoiceType(voice, 1); // Lolita: the list's row and the button tell it from Intangible
            android.graphics.Bitmap lolita = ProfileEditTest.drawn(((ImageView) voice.findViewById(ViewIds.selectVoiceType)).getDrawable());
            assertFalse(intangible.sameAs(lolita));
            assertNotEquals(intangibleRow, lolitaRow);

            // the room's chat: a typed line settles as sent; one from a user the server no longer counts in the guild is refused
            RecyclerView list = say(voice, "hello lounge");
            AppUser.waitFor(() -> settled(list, "hello lounge", false));
            server.members.get(channel[1]).remove(me);
            say(voice, "refused line");
            AppUser.waitFor(() -> settled(list, "refused line", true));
            server.members.get(channel[1]).add(me);
            ChannelInfo lounge = new ChannelInfo();
            lounge.channelId = channel[0];
            lounge.guildId = channel[1];
            assertEquals(Collections.singletonList("hello lounge"), ChannelChatTest.history(lounge));

            // leaving the screen keeps the room: floating window and voice bar; the bar hangs up
            AppUser.tapIcon(voice.getWindow().getDecorView(), com.tencent.wetalk.R.drawable.ic_voice_room_back);
            assertTrue(voice.isFinishing());
            AppUser.switchTo(voice, main);
            assertTrue(FloatWindow.get("VoiceFloatWindowHelper").isShowing());
            assertEquals(View.VISIBLE, main.findViewById(ViewIds.voiceRoomBar).getVisibility());
            assertEquals("Voice Guild / Lounge", ((TextView) main.findViewById(ViewIds.voiceRoomBar).findViewById(ViewIds.roomName)).getText().toString());
            // another member enters the room: the drawer's row counts the two online, after reopening the drawer too; he leaves again
            server.access.call(him.id, mgr, middle_chatroommgr_subcmd_types.SUBCMD_JOIN_CHAT_ROOM.getValue(), join);
            AppUser.waitFor(menu, main.getString(com.tencent.wetalk.R.string.online_count, "2"));
            ChannelSettingsTest.reopenDrawer(main); // the reloaded list counts them too
            assertNotNull(AppUser.withText(menu, main.getString(com.tencent.wetalk.R.string.online_count, "2")));
            // the bar opens the room again: its chat lists the line typed now and his
            AppUser.destroy(voice);
            AppUser.swipeDrawer(main, false);
            AppUser.tap(main.findViewById(ViewIds.voiceRoomBar), "Voice Guild / Lounge");
            VoiceGuildActivity again = AppUser.next(VoiceGuildActivity.class);
            RecyclerView relisted = say(again, "back again");
            server.access.call(him.id, immsgsvr_cmd_types.CMD_IMMSGSVR.getValue(), immsgsvr_subcmd_types.SUBCMD_SEND_GROUP_SESSION_MESSAGE.getValue(),
                    new SendGroupMessageReq.Builder().group_session_id(channel[0]).guild_id(channel[1]).msg(new IMMsg.Builder().msg_body(new IMMsgBody.Builder()
                            .msg_element_list(Collections.singletonList(new IMMsgElement.Builder().msg_type(1).msg_content("hi all").build())).build()).build()).build());
            AppUser.waitFor(() -> settled(relisted, "back again", false) && AppUser.withText(relisted, "hi all") != null);
            AppUser.touch(again.findViewById(ViewIds.backBtn));
            AppUser.switchTo(again, main);
            ChannelSettingsTest.reopenDrawer(main);
            server.access.call(him.id, mgr, middle_chatroommgr_subcmd_types.SUBCMD_QUIT_CHAT_ROOM.getValue(), quit);
            AppUser.waitFor(menu, main.getString(com.tencent.wetalk.R.string.online_count, "1"));
            // a tap on the open drawer's empty part, right above the bar's hang-up under it, stays in the drawer: the call goes on
            assertTrue(((android.support.v4.widget.DrawerLayout) main.findViewById(ViewIds.drawer_layout)).isDrawerOpen(android.view.Gravity.START));
            AppUser.touch(main.findViewById(ViewIds.hangout));
            assertEquals(View.VISIBLE, main.findViewById(ViewIds.voiceRoomBar).getVisibility());
            assertEquals(Collections.singletonList(me), server.access.roomMembers(room, false));
            // the user's own hang-up on the bar, the drawer closed: the row, the drawer opened again, drops to nobody online
            AppUser.swipeDrawer(main, false);
            AppUser.touch(main.findViewById(ViewIds.hangout));
            ChannelSettingsTest.reopenDrawer(main);
            AppUser.waitFor(menu, main.getString(com.tencent.wetalk.R.string.no_active_member));
            assertEquals(Collections.emptyList(), server.access.roomMembers(room, false));
            assertEquals(View.GONE, main.findViewById(ViewIds.voiceRoomBar).getVisibility());
            assertNull(FloatWindow.get("VoiceFloatWindowHelper"));
            assertFalse(ShadowToast.showedCustomToast(main.getString(com.tencent.wetalk.R.string.voice_kick_out_tips), android.R.id.message));
        } finally {
            server.stop();
        }
    }
}
