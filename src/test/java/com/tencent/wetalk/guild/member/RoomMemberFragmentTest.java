/*
 * Checks that the guild member page drops a member when a removal key for its own guild is posted
 * on the default EventBus, and ignores the same kind of key for another guild. The fragment is
 * attached to a set-up activity before anything is posted. Its adapter is then filled from a
 * hand-built page of members, and the content count is compared before and after the two posts.
 */
package com.tencent.wetalk.guild.member;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;

import com.tencent.wetalk.httpservice.QueryGuildMemberResp;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.MemberInfoNew;
import com.tencent.wetalk.httpservice.model.RoleOnlineInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import unnamed.GuildUserKey;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class RoomMemberFragmentTest {
    /**
     * Builds a member with only its user id and role id set, the two fields the page load and the
     * removal use here.
     */
    private static MemberInfoNew member(String userId, String roleId) {
        MemberInfoNew member = new MemberInfoNew();
        member.setUserId(userId);
        member.setRoleId(roleId);
        return member;
    }

    /**
     * Builds a role entry holding only its id, for the list of roles the page reports.
     */
    private static RoleOnlineInfo role(String roleId) {
        RoleOnlineInfo role = new RoleOnlineInfo();
        role.setRoleId(roleId);
        return role;
    }

    /** Job 22: the member page lists a page of members, and a member removed from this guild leaves the list. */
    @Test
    public void aMemberRemovedFromTheGuildLeavesTheMemberPage() {
        GuildInfo guild = new GuildInfo();
        guild.setGuildId("g1");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RoomMemberFragment fragment = RoomMemberFragment.Companion.newInstance(guild);
        // commitNow attaches the fragment synchronously, so it is in place before the test touches
        // its adapter or posts events.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        QueryGuildMemberResp page = new QueryGuildMemberResp();
        page.setRoleNumList(Arrays.asList(role(RoleOnlineInfo.ROLE_ID_MEMBER), role(RoleOnlineInfo.ROLE_ID_OWNER)));
        page.setMemberList(Arrays.asList(member("u1", RoleOnlineInfo.ROLE_ID_MEMBER),
                member("u2", RoleOnlineInfo.ROLE_ID_MEMBER), member("u0", RoleOnlineInfo.ROLE_ID_OWNER)));
        // The loaded page holds three members, u1 and u2 as members and u0 as owner, so the
        // content count starts at 3.
        fragment.getMemberListAdapter().updateFromResponse(page, true);
        assertEquals(3, fragment.getMemberListAdapter().getContentCount());

        // The first key names guild other, so u1 must stay. Only the second key, for g1, removes
        // u2, leaving u1 and u0 for a count of 2.
        EventBus.getDefault().post(new GuildUserKey("other", "u1"));
        EventBus.getDefault().post(new GuildUserKey("g1", "u2"));

        assertEquals(2, fragment.getMemberListAdapter().getContentCount());
    }
}
