package localserver;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.DrawableResourceIds;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.main.menu.CreateRoomActivity;
import com.tencent.wetalk.main.menu.TopicActivity;
import com.tencent.wglogin.wgauth.WGAuthManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 17: the drawer's create item opens the create-guild form; a typed name and Finish create the
 * guild at the server, owned by the user, and the drawer's guild panel shows it; a topic picked from the
 * form's topic row goes with it and shows in the guild's settings.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateGuildTest {
    /** Creates a guild through the drawer's create item and form, and answers it as the server holds it. */
    static JsonObject createInDrawer(LocalServer server, MainActivity main, String name) throws Exception {
        return createInDrawer(server, main, name, null);
    }

    /** As above, with {@code topic} (if not null) picked among the recommended ones of the form's topic picker. */
    static JsonObject createInDrawer(LocalServer server, MainActivity main, String name, String topic) throws Exception {
        RecyclerView[] list = new RecyclerView[1];
        // the list is there once the guilds are loaded (a skeleton stands in its place until then)
        LocalServerTest.await(() -> (list[0] = main.findViewById(ViewIds.roomList)) != null && list[0].getChildCount() > 0);
        AppUser.touch(list[0].getChildAt(list[0].getChildCount() - 1));
        CreateRoomActivity form = AppUser.next(CreateRoomActivity.class);
        ((EditText) form.findViewById(ViewIds.roomNameEdit)).setText(name);
        if (topic != null) {
            AppUser.tap(form.getWindow().getDecorView(), form.getString(R.string.room_topic));
            // started as Android starts it: its extras parceled, so the picker's list is its own, not the form's
            Parcel sent = Parcel.obtain();
            AppUser.startedIntent(TopicActivity.class).writeToParcel(sent, 0);
            sent.setDataPosition(0);
            TopicActivity picker = Robolectric.buildActivity(TopicActivity.class, Intent.CREATOR.createFromParcel(sent)).setup().get();
            // a typed search is cleared by the field's clear button
            EditText search = picker.findViewById(ViewIds.searchTopic);
            search.setText("Scr");
            AppUser.touch(picker.findViewById(ViewIds.clearBtn));
            assertEquals("", search.getText().toString());
            AppUser.tapWhenShown(picker.getWindow().getDecorView(), topic);
            AppUser.waitFor(picker.findViewById(ViewIds.selectedTopicGroup), topic);
            AppUser.tapIcon(picker.getWindow().getDecorView(), DrawableResourceIds.back_btn_icon_sel);
            AppUser.returnResult(picker, form);
            AppUser.waitFor(form.getWindow().getDecorView(), topic);
        }
        AppUser.tap(form.getWindow().getDecorView(), form.getString(R.string.finish));
        JsonObject[] found = new JsonObject[1];
        LocalServerTest.await(() -> {
            synchronized (server) {
                server.guilds.values().stream().filter(g -> name.equals(LocalServer.str(g, "guild_name"))).findFirst().ifPresent(g -> found[0] = g);
            }
            return found[0] != null;
        });
        AppUser.waitFor(main.getWindow().getDecorView(), name);
        return found[0];
    }

    @Test
    public void aGuildCreatedFromTheDrawerIsOwnedByTheUserAndShown() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            JsonObject guild = createInDrawer(server, main, "Night Owls", "Screenshots");
            assertEquals(WGAuthManager.getInstance().getUserId(), LocalServer.str(guild, "owner_id"));
            assertEquals("Screenshots", LocalServer.str(guild.getAsJsonArray("topic_info").get(0).getAsJsonObject(), "topic_name"));
            AppUser.waitFor(GuildSettingsTest.openSettings(main, "Night Owls").getWindow().getDecorView(), "Screenshots");
        } finally {
            server.stop();
        }
    }
}
