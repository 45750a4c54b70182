/*
 * Drives the role editing screen through Robolectric. It passes a role and a list of existing role
 * names as intent extras, then checks the permission switches, the rename round trip and whether
 * finish is allowed. Each switch keeps its on or off state as 1 or 0 in the view tag
 * R.id.tag_switch_status, and the tests read that tag before and after touches. A rename goes out
 * to ModifyRoleNameActivity and comes back through receiveResult, so the screen's result handling
 * runs as it would after the editor closes.
 */
package com.tencent.wetalk.settings.role;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.RoleInfo;
import com.tencent.wetalk.main.GuildPermission;
import com.tencent.wetalk.minepage.modify.ModifyRoleNameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** Job 19: editing a role's permission switches and its name. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class RoleModifyActivityTest {
    @Test
    public void switchesShowTheRolesBitsAndARenameToATakenNameKeepsTheScreenOpen() throws Exception {
        RoleInfo role = new RoleInfo();
        role.roleId = "r1";
        role.roleName = "Mod";
        // Only the guild management bit is set, so the guild switch should read 1 and the channel
        // switch 0.
        role.permissions = GuildPermission.MANAGE_GUILD.getMask();
        // The name list holds "Admin", the name the rename below tries to take.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoleModifyActivity.class)
                .putExtra(RoleModifyActivity.EXTRA_GUILD_INFO, new GuildInfo())
                .putExtra(RoleModifyActivity.EXTRA_ROLE_INFO, role)
                .putStringArrayListExtra(RoleModifyActivity.EXTRA_ROLE_NAME_LIST, new ArrayList<>(Arrays.asList("Admin")));
        RoleModifyActivity activity = Robolectric.buildActivity(RoleModifyActivity.class, intent).setup().get();
        View guildSwitch = activity.findViewById(R.id.guildManageLayout).findViewById(R.id.switchImage);
        View channelSwitch = activity.findViewById(R.id.chnManageLayout).findViewById(R.id.switchImage);
        assertEquals(1, guildSwitch.getTag(R.id.tag_switch_status));
        assertEquals(0, channelSwitch.getTag(R.id.tag_switch_status));
        // One touch flips the channel switch from 0 to 1.
        localserver.AppUser.touch(channelSwitch);
        assertEquals(1, channelSwitch.getTag(R.id.tag_switch_status));

        localserver.AppUser.touch(activity.findViewById(R.id.roleNameLayout));
        Intent editor = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ModifyRoleNameActivity.class.getName(), editor.getComponent().getClassName());
        // The returned name has spaces around it, and the screen is expected to show it trimmed,
        // so " Admin " appears as "Admin".
        shadowOf(activity).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("new_name", " Admin "));
        assertEquals("Admin", ((TextView) activity.findViewById(R.id.roleNameLayout).findViewById(R.id.txvValue)).getText().toString());

        // "Admin" is already in the name list, so finish is expected to be refused and the
        // activity stays open.
        activity.finish();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aSwitchTurnedOnAndOffAgainLeavesTheRoleUnchangedSoLeavingSavesNothing() throws Exception {
        RoleInfo role = new RoleInfo();
        role.roleId = "r1";
        role.roleName = "Mod";
        // Here the list holds only the role's own name "Mod", which this test never renames, and
        // the role's permissions field is left as constructed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoleModifyActivity.class)
                .putExtra(RoleModifyActivity.EXTRA_GUILD_INFO, new GuildInfo())
                .putExtra(RoleModifyActivity.EXTRA_ROLE_INFO, role)
                .putStringArrayListExtra(RoleModifyActivity.EXTRA_ROLE_NAME_LIST, new ArrayList<>(Arrays.asList("Mod")));
        RoleModifyActivity activity = Robolectric.buildActivity(RoleModifyActivity.class, intent).setup().get();
        View memberSwitch = activity.findViewById(R.id.memberManageLayout).findViewById(R.id.switchImage);
        // Two touches take the member switch from 0 to 1 and back to 0, so the role's bits end
        // where they began.
        localserver.AppUser.touch(memberSwitch);
        localserver.AppUser.touch(memberSwitch);
        assertEquals(0, memberSwitch.getTag(R.id.tag_switch_status));

        // With nothing changed, finish is expected to go through.
        activity.finish();
        assertTrue(activity.isFinishing());
    }
}
