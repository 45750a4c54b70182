package localserver;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.main.menu.CreateRoomActivity;
import com.tencent.wglogin.wgauth.WGAuthManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 17: the drawer's create item opens the create-guild form; a typed name and Finish create the
 * guild at the server, owned by the user, and the drawer's guild panel shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateGuildTest {
    /** Creates a guild through the drawer's create item and form, and answers it as the server holds it. */
    static JsonObject createInDrawer(LocalServer server, MainActivity main, String name) throws Exception {
        RecyclerView list = main.findViewById(ViewIds.roomList);
        LocalServerTest.await(() -> list.getChildCount() > 0);
        list.getChildAt(list.getChildCount() - 1).performClick();
        CreateRoomActivity form = AppUser.next(CreateRoomActivity.class);
        ((EditText) form.findViewById(ViewIds.roomNameEdit)).setText(name);
        AppUser.tap(form.getWindow().getDecorView(), form.getString(com.tencent.wetalk.R.string.finish));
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
            JsonObject guild = createInDrawer(server, main, "Night Owls");
            assertEquals(WGAuthManager.getInstance().getUserId(), LocalServer.str(guild, "owner_id"));
        } finally {
            server.stop();
        }
    }
}
