/*
 * Drives the app against a local server through one UI path: the user signs in, creates a guild
 * and opens its role settings. A second account, Ann, works only through direct server calls; she
 * is set up first so the add-members screen has someone to list. Each UI step is checked at the
 * server, through Ann's calls, before the next screen is used. The server is stopped in the
 * finally block, so the fixed port is freed even when an assertion fails.
 */
package localserver;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.minepage.modify.ModifyRoleNameActivity;
import com.tencent.wetalk.settings.RoomSettingActivity;
import com.tencent.wetalk.settings.RoomSettingDetailActivity;
import com.tencent.wetalk.settings.role.RoleMemberAddActivity;
import com.tencent.wetalk.settings.role.RoleModifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 19: the guild settings' role row lists the guild's roles; two roles created there under typed
 * names are saved at the server and listed; a member picked on the "add members" screen of the list's
 * second role gets the role at the server and is counted under it.
 */
@RunWith(RobolectricTestRunner.class)
public class RolesTest {
    @Test
    public void aRoleCreatedFromTheGuildSettingsIsSavedAndListed() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            JsonObject guild = CreateGuildTest.createInDrawer(server, main, "Night Owls");
            String id = LocalServer.str(guild, "guild_id");
            AppUser.Other ann = new AppUser.Other("open-ann");
            // Ann gets a nickname so the add-members screen shows her as "Ann", and joins the
            // guild so she can be picked as a member.
            ann.call("profile_mgr/set_user_info", "nick", "Ann");
            ann.call("room_member_mgr/add_guild_member", "guild_id", id);
            RoomSettingActivity settings = GuildSettingsTest.openSettings(main, "Night Owls");
            AppUser.tap(settings.getWindow().getDecorView(), settings.getString(com.tencent.wetalk.R.string.room_manage_role));
            RoomSettingDetailActivity roles = AppUser.next(RoomSettingDetailActivity.class);
            View screen = roles.getWindow().getDecorView();
            // Each pass starts and ends on the role list screen, so the second name is created
            // from the same screen as the first.
            for (String made : new String[]{"Admins", "Captain"}) {
                AppUser.tapWhenShown(screen, roles.getString(com.tencent.wetalk.R.string.create_new_role));
                ModifyRoleNameActivity name = AppUser.next(ModifyRoleNameActivity.class);
                ((EditText) name.findViewById(ViewIds.nameText)).setText(made);
                AppUser.tap(name.getWindow().getDecorView(), name.getString(com.tencent.wetalk.R.string.finish));
                // Polls the server's role list until the typed name appears wrapped in quotes,
                // that is, as a whole JSON string value. A longer name containing it would not
                // match. The checked exception from the call is wrapped because the await lambda
                // cannot throw it.
                LocalServerTest.await(() -> {
                    try {
                        return ann.call("room_role_mgr/get_roles_in_guild", "guild_id", id).toString().contains("\"" + made + "\"");
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                });
                // The name screen's result is handed back to the role list, which must then show
                // the new name before the next pass taps the create entry again.
                AppUser.returnResult(name, roles);
                AppUser.waitFor(screen, made);
            }

            // the list's second row is on the screen below the first, as wide as the screen (a touch beside its name
            // takes it): its role gets a member
            RecyclerView roleList = roles.findViewById(ViewIds.roleListView);
            // The second row's name is read from the screen instead of being assumed to be
            // "Captain". The list's order decides which role gets the member, and the server check
            // below uses this name.
            String second = ((TextView) roleList.getChildAt(1).findViewById(ViewIds.roleName)).getText().toString();
            assertEquals(screen.getWidth(), roleList.getChildAt(1).getWidth());
            AppUser.touch(roleList.getChildAt(1));
            RoleModifyActivity role = AppUser.next(RoleModifyActivity.class);
            View roleScreen = role.getWindow().getDecorView();
            // Lets the role screen finish loading before its add-member icon is looked for.
            AppUser.idle();
            AppUser.tapIcon(roleScreen, R.drawable.ic_role_member_add);
            RoleMemberAddActivity add = AppUser.next(RoleMemberAddActivity.class);
            AppUser.tapWhenShown(add.getWindow().getDecorView(), "Ann");
            AppUser.tap(add.getWindow().getDecorView(), add.getString(R.string.finish));
            LocalServerTest.await(() -> {
                try {
                    // Succeeds only once Ann's roles at the server include the second row's role.
                    return ann.call("room_role_mgr/get_user_role", "guild_id", id, "user_id", ann.id).toString().contains("\"" + second + "\"");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            LocalServerTest.await(add::isFinishing);
            // The count of "1" is Ann, the only member added to this role.
            AppUser.waitFor(roleScreen, role.getString(R.string.role_member_count_format, "1"));
        } finally {
            server.stop();
        }
    }
}
