package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.main.menu.CreateChannelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 20: the guild panel's action sheet creates a channel under a typed name and a tapped colour; the
 * server holds it and the panel lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateChannelTest {
    /** Action sheet, "Create channel", typed name, Finish: the text channel as the server holds it. */
    static JsonObject createChannel(LocalServer server, MainActivity main, String guildId, String name) throws Exception {
        return createChannel(server, main, guildId, name, -1);
    }

    /** As above, with the form's colour at {@code colour} (if not negative) tapped first. */
    static JsonObject createChannel(LocalServer server, MainActivity main, String guildId, String name, int colour) throws Exception {
        AppUser.touch(main.findViewById(ViewIds.roomSetting));
        AppUser.tap(AppUser.dialogWith(main.getString(com.tencent.wetalk.R.string.create_channel)), main.getString(com.tencent.wetalk.R.string.create_channel));
        CreateChannelActivity form = AppUser.next(CreateChannelActivity.class);
        ((EditText) form.findViewById(ViewIds.chnNameEdit)).setText(name);
        if (colour >= 0) {
            RecyclerView colours = form.findViewById(ViewIds.recyclerView);
            AppUser.waitFor(() -> colours.getChildCount() > colour);
            AppUser.touch(colours.getChildAt(colour));
            // the server's colours, each once (on the session's first form too)
            assertEquals(LocalServer.catalog().getAsJsonArray("channel_colors").size(), colours.getAdapter().getItemCount());
        }
        AppUser.tap(form.getWindow().getDecorView(), form.getString(com.tencent.wetalk.R.string.finish));
        JsonObject[] found = new JsonObject[1];
        LocalServerTest.await(() -> {
            synchronized (server) {
                server.channels.get(guildId).stream().filter(c -> name.equals(LocalServer.str(c, "channel_name"))).findFirst().ifPresent(c -> found[0] = c);
            }
            return found[0] != null;
        });
        AppUser.returnResult(form, main);
        AppUser.waitFor(main.findViewById(ViewIds.menu_fragment), name);
        return found[0];
    }

    @Test
    public void aChannelCreatedFromTheGuildPanelIsSavedAndListed() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            JsonObject guild = CreateGuildTest.createInDrawer(server, main, "Night Owls");
            JsonObject lobby = createChannel(server, main, LocalServer.str(guild, "guild_id"), "lobby", 2);
            assertTrue(LocalServer.str(lobby, "color_value").contains("#f26b0f"));
        } finally {
            server.stop();
        }
    }
}
