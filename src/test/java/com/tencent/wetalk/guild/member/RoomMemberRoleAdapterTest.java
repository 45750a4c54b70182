/*
 * Checks the two role pickers for guild members. The editable adapter toggles a role when its
 * row's box is touched and reports checked roles in the order they were checked. The read-only
 * adapter lists only the checked roles, with their boxes hidden. Both are driven directly by
 * creating and binding a view holder in a bare FrameLayout. In every case here, setData returns
 * true only when at least one given checked id names a listed role.
 */
package com.tencent.wetalk.guild.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.httpservice.model.RoleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomMemberRoleAdapterTest {
    /**
     * Makes one RoleInfo per id, with the display name "role " plus the id; the bound row's text
     * is compared against that name later.
     */
    private static List<RoleInfo> roles(String... ids) {
        List<RoleInfo> list = new ArrayList<>();
        for (String id : ids) {
            RoleInfo role = new RoleInfo();
            role.roleId = id;
            role.roleName = "role " + id;
            list.add(role);
        }
        return list;
    }

    /**
     * Reduces roles to their ids so adapter output can be compared with plain string lists.
     */
    private static List<String> names(List<RoleInfo> list) {
        List<String> out = new ArrayList<>();
        for (RoleInfo role : list) out.add(role.roleId);
        return out;
    }

    @Test
    public void tappingARowsBoxTogglesItsRoleAndTheCheckedRolesFollowTheOrderTheyWereChecked() throws Exception {
        RoomMemberRoleAdapter adapter = new RoomMemberRoleAdapter(RuntimeEnvironment.getApplication());
        // The listener flips the touched row's checked state by role id, so a tap on row 0 checks
        // role a.
        adapter.setItemClickListener(position ->
                adapter.setRoleChecked(adapter.getRole(position).roleId, !adapter.isChecked(position)));
        // Only c of the initial ids names a role, so c starts checked and x is not kept.
        assertTrue(adapter.setData(roles("a", "b", "c"), Arrays.asList("c", "x")));
        SimpleViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        CheckBox box = holder.itemView.findViewById(ViewIds.checked);
        // Row 0 is role a, which is not among the initial checked ids, so its box starts
        // unchecked.
        assertFalse(box.isChecked());

        // the row on a screen, where a finger touches its box
        android.app.Activity screen = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // The row is placed as a set-up activity's content so the touch reaches a laid-out view.
        screen.setContentView(holder.itemView);
        localserver.AppUser.touch(box);

        // c was checked by setData and a by the touch, so the order is c then a, not the list
        // order a, b, c.
        assertEquals(Arrays.asList("c", "a"), names(adapter.getCheckedRoleInfos()));
        // An empty role list returns false and leaves the three existing rows in place.
        assertFalse(adapter.setData(Collections.<RoleInfo>emptyList(), Collections.<String>emptyList()));
        assertEquals(3, adapter.getItemCount());
    }

    @Test
    public void readOnlyListShowsOnlyTheCheckedRolesWithHiddenBoxes() throws Exception {
        RoleSelectAdapter adapter = new RoleSelectAdapter(RuntimeEnvironment.getApplication());
        // No checked ids are given, so nothing matches and setData returns false.
        assertFalse(adapter.setData(roles("a", "b"), Collections.<String>emptyList()));

        // Ids c and a match while x does not; the checked list keeps the given order c, a.
        assertTrue(adapter.setData(roles("a", "b", "c"), Arrays.asList("c", "x", "a")));

        assertEquals(Arrays.asList("c", "a"), names(adapter.getCheckedRoleInfos()));
        SimpleViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        // Position 1 is role a because only checked roles are listed, in the order c, a. Its
        // checkbox is GONE, not just unchecked.
        adapter.onBindViewHolder(holder, 1);
        assertEquals("role a", ((TextView) holder.itemView.findViewById(ViewIds.roleName)).getText().toString());
        assertEquals(android.view.View.GONE, holder.itemView.findViewById(ViewIds.checked).getVisibility());
    }
}
