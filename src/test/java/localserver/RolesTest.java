package localserver;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.minepage.modify.ModifyRoleNameActivity;
import com.tencent.wetalk.settings.RoomSettingActivity;
import com.tencent.wetalk.settings.RoomSettingDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 19: the guild settings' role row lists the guild's roles; a role created there under a typed
 * name is saved at the server and listed.
 */
@RunWith(RobolectricTestRunner.class)
public class RolesTest {
    @Test
    public void aRoleCreatedFromTheGuildSettingsIsSavedAndListed() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            JsonObject guild = CreateGuildTest.createInDrawer(server, main, "Night Owls");
            RoomSettingActivity settings = GuildSettingsTest.openSettings(main, "Night Owls");
            AppUser.tap(settings.getWindow().getDecorView(), settings.getString(com.tencent.wetalk.R.string.room_manage_role));
            RoomSettingDetailActivity roles = AppUser.next(RoomSettingDetailActivity.class);
            View screen = roles.getWindow().getDecorView();
            AppUser.tap(AppUser.waitFor(screen, roles.getString(com.tencent.wetalk.R.string.create_new_role)), roles.getString(com.tencent.wetalk.R.string.create_new_role));
            ModifyRoleNameActivity name = AppUser.next(ModifyRoleNameActivity.class);
            ((EditText) name.findViewById(ViewIds.nameText)).setText("Captain");
            AppUser.tap(name.getWindow().getDecorView(), name.getString(com.tencent.wetalk.R.string.finish));
            String id = LocalServer.str(guild, "guild_id");
            AppUser.Other ann = new AppUser.Other("open-ann");
            LocalServerTest.await(() -> {
                try {
                    return ann.call("room_role_mgr/get_roles_in_guild", "guild_id", id).toString().contains("\"Captain\"");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            AppUser.returnResult(name, roles);
            AppUser.waitFor(screen, "Captain");
        } finally {
            server.stop();
        }
    }
}
