package localserver;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.channel.ChannelColorSetActivity;
import com.tencent.wetalk.channel.ChannelDetailActivity;
import com.tencent.wetalk.channel.ChannelTalkPermissionActivity;
import com.tencent.wetalk.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 21: a channel's settings, opened from its chat's toolbar, save who may talk in it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelSettingsTest {
    /** Taps the channel in the drawer's guild panel, then the settings item of the channel chat's toolbar. */
    static ChannelDetailActivity openChannelSettings(MainActivity main, String channel) throws Exception {
        AppUser.tap(AppUser.waitFor(main.findViewById(ViewIds.menu_fragment), channel), channel);
        Toolbar toolbar = toolbarWithMenu(main.getWindow().getDecorView());
        toolbar.getMenu().performIdentifierAction(R.id.channelSetting, 0);
        return AppUser.next(ChannelDetailActivity.class);
    }

    private static Toolbar toolbarWithMenu(View view) {
        if (view instanceof Toolbar && ((Toolbar) view).getMenu().findItem(R.id.channelSetting) != null) return (Toolbar) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Toolbar found = toolbarWithMenu(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void talkPermissionChosenInTheChannelSettingsIsSaved() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            JsonObject guild = CreateGuildTest.createInDrawer(server, main, "Night Owls");
            ChannelDetailActivity settings = openChannelSettings(main, "general");
            AppUser.tap(AppUser.waitFor(settings.getWindow().getDecorView(), settings.getString(R.string.channel_talk_permission)), settings.getString(R.string.channel_talk_permission));
            ChannelTalkPermissionActivity talk = AppUser.next(ChannelTalkPermissionActivity.class);
            talk.findViewById(ViewIds.forbidTalkPreference).findViewById(ViewIds.radio).performClick();
            AppUser.tap(talk.getWindow().getDecorView(), talk.getString(R.string.finish));
            JsonObject channel = server.channels.get(LocalServer.str(guild, "guild_id")).get(0);
            LocalServerTest.await(() -> LocalServer.num(channel, "allowed_messages", 1) == 0);
            AppUser.returnResult(talk, settings);
            AppUser.waitFor(settings.getWindow().getDecorView(), settings.getString(R.string.channel_talk_permisson_forbid));

            // the colour catalog the server serves: the third colour picked goes back to the settings
            AppUser.tap(settings.getWindow().getDecorView(), settings.getString(R.string.channel_color));
            ChannelColorSetActivity colors = AppUser.next(ChannelColorSetActivity.class);
            android.support.v7.widget.RecyclerView list = colors.findViewById(ViewIds.recyclerView);
            LocalServerTest.await(() -> list.getChildCount() >= 4);
            list.getChildAt(2).performClick();
            AppUser.tap(colors.getWindow().getDecorView(), colors.getString(R.string.finish));
            LocalServerTest.await(colors::isFinishing);
            org.junit.Assert.assertTrue(org.robolectric.Shadows.shadowOf(colors).getResultIntent().getStringExtra("extra.out.color").contains("#f26b0f"));
        } finally {
            server.stop();
        }
    }
}
