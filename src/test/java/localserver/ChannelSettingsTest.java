package localserver;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.channel.ChannelColorSetActivity;
import com.tencent.wetalk.channel.ChannelDetailSettingActivity;
import com.tencent.wetalk.channel.ChannelTalkPermissionActivity;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.minepage.modify.ModifyChannelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 21: a channel's settings, opened from its chat's toolbar, save who may talk in it, and a typed
 * new name and a picked colour once Finish is tapped; the drawer's row shows the colour.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelSettingsTest {
    /** Taps the channel in the drawer's guild panel, then the settings item of the channel chat's toolbar. */
    static ChannelDetailSettingActivity openChannelSettings(MainActivity main, String channel) throws Exception {
        AppUser.tap(AppUser.waitFor(main.findViewById(ViewIds.menu_fragment), channel), channel);
        Toolbar toolbar = toolbarWithMenu(main.getWindow().getDecorView());
        toolbar.getMenu().performIdentifierAction(R.id.channelSetting, 0);
        return AppUser.next(ChannelDetailSettingActivity.class);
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
    public void talkPermissionNameAndColourChosenInTheChannelSettingsAreSaved() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            JsonObject guild = CreateGuildTest.createInDrawer(server, main, "Night Owls");
            ChannelDetailSettingActivity settings = openChannelSettings(main, "general");
            View screen = settings.getWindow().getDecorView();
            String talkRow = settings.getString(R.string.channel_talk_permission);
            AppUser.tap(AppUser.waitFor(screen, talkRow), talkRow);
            ChannelTalkPermissionActivity talk = AppUser.next(ChannelTalkPermissionActivity.class);
            talk.findViewById(ViewIds.forbidTalkPreference).findViewById(ViewIds.radio).performClick();
            AppUser.tap(talk.getWindow().getDecorView(), talk.getString(R.string.finish));
            JsonObject channel = server.channels.get(LocalServer.str(guild, "guild_id")).get(0);
            LocalServerTest.await(() -> LocalServer.num(channel, "allowed_messages", 1) == 0);
            AppUser.returnResult(talk, settings);
            AppUser.waitFor(screen, settings.getString(R.string.channel_talk_permisson_forbid));

            AppUser.tap(screen, settings.getString(R.string.channel_name_title));
            ModifyChannelActivity rename = AppUser.next(ModifyChannelActivity.class);
            ((EditText) rename.findViewById(ViewIds.nameText)).setText("hall");
            AppUser.tap(rename.getWindow().getDecorView(), rename.getString(R.string.ok));
            AppUser.returnResult(rename, settings);
            AppUser.waitFor(screen, "hall");

            // the colour catalog the server serves: the third colour picked goes back to the settings
            AppUser.tap(screen, settings.getString(R.string.channel_color));
            ChannelColorSetActivity colors = AppUser.next(ChannelColorSetActivity.class);
            android.support.v7.widget.RecyclerView list = colors.findViewById(ViewIds.recyclerView);
            LocalServerTest.await(() -> list.getChildCount() >= 4);
            list.getChildAt(2).performClick();
            AppUser.tap(colors.getWindow().getDecorView(), colors.getString(R.string.finish));
            AppUser.returnResult(colors, settings);

            AppUser.tap(screen, settings.getString(R.string.finish));
            LocalServerTest.await(() -> "hall".equals(LocalServer.str(channel, "channel_name"))
                    && LocalServer.str(channel, "color_value").contains("#f26b0f"));
            // the drawer's row shows the colour, its selected or plain state over the channel's gradient
            View row = (View) AppUser.waitFor(main.findViewById(ViewIds.menu_fragment), "hall").getParent();
            AppUser.waitFor(() -> {
                Drawable shown = ((LayerDrawable) row.getBackground()).getDrawable(0).getCurrent();
                shown = shown instanceof LayerDrawable ? ((LayerDrawable) shown).getDrawable(0) : shown;
                return ((GradientDrawable) shown).getColors()[0] == Color.parseColor("#f26b0f");
            });
        } finally {
            server.stop();
        }
    }
}
