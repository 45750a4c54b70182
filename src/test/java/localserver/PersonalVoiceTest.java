package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.channel.ChannelDetailSettingActivity;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.main.MainActivity;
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
 * off and on, a voice type picked, the bar's settings opened, and the bar's exit button leaves it;
 * entered again (and a third time), its chat lists the line typed then.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalVoiceTest {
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
}
