package localserver;

import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.guild.member.RoomMemberManageRoleActivity;
import com.tencent.wetalk.guild.member.RoomMemberSearchActivity;
import com.tencent.wetalk.httpservice.CreateRoleReq;
import com.tencent.wetalk.httpservice.HttpServices;
import com.tencent.wetalk.httpservice.MuteGuildMemberReq;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.minepage.PersonalGuildSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 22: the member page (the main screen's second page, opened from the channel chat's toolbar menu)
 * lists the guild's members under their roles; its invite button and the chat member list's share the
 * guild's invite; a member's menu offers to unmute him when the server holds him muted, and the owner
 * mutes, then unmutes, him from it, gives him the second role of his role list, and removing a member
 * there removes him at the server and from the list; a search finding nobody says so, and one finding
 * more than a page shows the rest at the list's end.
 */
@RunWith(RobolectricTestRunner.class)
public class MembersTest {
    /** Whether the server holds {@code user} muted in the guild, as a member reads him. */
    static boolean muted(AppUser.Other user, String guildId) {
        com.google.gson.JsonArray ids = new com.google.gson.JsonArray();
        ids.add(user.id);
        try {
            return user.call("room_member_mgr/bt_get_guild_member_info", "guild_id", guildId, "user_id_list", ids).toString().contains("\"mute_state\":1");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The share sheet an invite button opened: its copy target puts the guild's invite link on the clipboard, and the sheet closes. */
    private static void copiedInvite(MainActivity main, String guildId) throws Exception {
        DialogFragment[] sheet = new DialogFragment[1];
        AppUser.waitFor(() -> (sheet[0] = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("shareFragment")) != null && sheet[0].getView() != null);
        AppUser.tap(sheet[0].getView(), main.getString(R.string.share_copy));
        AppUser.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("shareFragment") == null);
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) main.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        org.junit.Assert.assertEquals(guildId, android.net.Uri.parse(clipboard.getPrimaryClip().getItemAt(0).getText().toString()).getQueryParameter("guildId"));
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("", ""));
    }

    @Test
    public void membersAreListedByRoleAndARemovedMemberLeaves() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            JsonObject guild = CreateGuildTest.createInDrawer(server, main, "Night Owls");
            String id = LocalServer.str(guild, "guild_id");
            AppUser.Other ann = new AppUser.Other("open-ann");
            ann.call("profile_mgr/set_user_info", "nick", "Ann");
            ann.call("room_member_mgr/add_guild_member", "guild_id", id);
            for (String role : new String[]{"Captain", "Scout"}) {
                AppUser.call(() -> HttpServices.INSTANCE.getWeTalkService().createRole(new CreateRoleReq(id, role)).execute());
            }
            java.net.Socket annOnline = ann.signOn(server);
            LocalServerTest.await(() -> server.access.online(ann.id));

            AppUser.tapWhenShown(main.findViewById(ViewIds.menu_fragment), "general");
            // the chat's member list: its invite button shares the guild
            AppUser.settleDrawer(main, false);
            AppUser.touch(main.findViewById(ViewIds.member_list_layout).findViewById(ViewIds.invite_button));
            copiedInvite(main, id);
            ChannelSettingsTest.toolbarMenu(main, main.getString(R.string.room_member));
            org.junit.Assert.assertEquals(1, ((ViewPager) main.findViewById(ViewIds.mainViewPager)).getCurrentItem());
            View page = main.getWindow().getDecorView();
            View invite = AppUser.waitFor(page, main.getString(R.string.invite_member));
            AppUser.drawUntil(page, () -> { // the pager slid to the page
                int[] at = new int[2];
                invite.getLocationInWindow(at);
                return at[0] >= 0 && at[0] + invite.getWidth() <= page.getWidth();
            });
            // the page's invite button shares the guild too
            AppUser.tap(page, main.getString(R.string.invite_member));
            copiedInvite(main, id);
            View more = ((View) AppUser.waitFor(page, "Ann").getParent()).findViewById(ViewIds.moreOperation);
            // the title counts the members online: the user and Ann, as the server answers
            AppUser.waitFor(page, main.getString(R.string.room_member_count_format, 2, 2));
            org.junit.Assert.assertEquals(2, ann.call("room_member_list/get_guild_member_list", "guild_id", id).get("online_count").getAsInt());
            // muted at the server before the menu was opened: the menu offers the unmute
            AppUser.call(() -> HttpServices.INSTANCE.getWeTalkService().muteGuildMember(new MuteGuildMemberReq(id, ann.id, 1)).execute());
            AppUser.touch(more);
            AppUser.tap(AppUser.dialogWith(main.getString(R.string.un_wetalk_forbid_text)), main.getString(R.string.un_wetalk_forbid_text));
            LocalServerTest.await(() -> !muted(ann, id));
            AppUser.touch(more);
            String mute = main.getString(R.string.wetalk_forbid_text);
            AppUser.tap(AppUser.dialogWith(mute), mute);
            LocalServerTest.await(() -> muted(ann, id));
            // the menu now offers the unmute, and unmuting offers the mute again
            AppUser.touch(more);
            String unmute = main.getString(R.string.un_wetalk_forbid_text);
            AppUser.tap(AppUser.dialogWith(unmute), unmute);
            LocalServerTest.await(() -> !muted(ann, id));
            AppUser.touch(more);
            AppUser.dialogWith(mute);
            AppUser.tap(AppUser.dialogWith(main.getString(R.string.setting)), main.getString(R.string.setting));
            PersonalGuildSettingActivity setting = AppUser.next(PersonalGuildSettingActivity.class);
            // her roles: the second role's row is on the screen below the first, ticked by a touch and saved
            String roleRow = setting.getString(R.string.personal_setting_room_role);
            AppUser.tapWhenShown(setting.getWindow().getDecorView(), roleRow);
            RoomMemberManageRoleActivity roles = AppUser.next(RoomMemberManageRoleActivity.class);
            RecyclerView roleList = roles.findViewById(ViewIds.roleListView);
            AppUser.waitFor(() -> roleList.getChildCount() >= 2);
            String second = ((TextView) roleList.getChildAt(1).findViewById(ViewIds.roleName)).getText().toString();
            AppUser.touch(roleList.getChildAt(1));
            AppUser.tap(roles.getWindow().getDecorView(), roles.getString(R.string.finish));
            LocalServerTest.await(() -> {
                try {
                    return ann.call("room_role_mgr/get_user_role", "guild_id", id, "user_id", ann.id).toString().contains("\"" + second + "\"");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            AppUser.tapWhenShown(setting.getWindow().getDecorView(), setting.getString(R.string.remove_from_guild));
            AppUser.tap(AppUser.dialogWith(setting.getString(R.string.remove_user_alert_positive)), setting.getString(R.string.remove_user_alert_positive));
            LocalServerTest.await(() -> !server.members.get(id).contains(ann.id));
            setting.finish();
            LocalServerTest.await(() -> AppUser.withText(page, "Ann") == null);
            AppUser.waitFor(page, main.getString(R.string.room_member_count_format, 1, 1));
            annOnline.close();
            // a member search that finds nobody says so
            AppUser.tapIcon(page, R.drawable.ic_search_room_member);
            RoomMemberSearchActivity search = AppUser.next(RoomMemberSearchActivity.class);
            ((EditText) search.findViewById(ViewIds.searchEdit)).setText("Zed");
            AppUser.waitFor(search.getWindow().getDecorView(), search.getString(R.string.at_search_empty_format, "Zed"));
            // one finding more than a page of 20: dragging to the list's end brings the rest
            for (int i = 1; i <= 21; i++) {
                AppUser.Other owl = new AppUser.Other("open-owl" + i);
                owl.call("profile_mgr/set_user_info", "nick", String.format("Owl %02d", i));
                owl.call("room_member_mgr/add_guild_member", "guild_id", id);
            }
            ((EditText) search.findViewById(ViewIds.searchEdit)).setText("Owl");
            RecyclerView found = search.findViewById(ViewIds.recyclerView);
            AppUser.waitFor(found, "Owl 01");
            for (int i = 0; i < 10 && AppUser.withText(found, "Owl 21") == null; i++) {
                AppUser.drag(found, 0.5f, 0.9f, 0, -found.getHeight() / 2f, 100);
            }
            AppUser.waitFor(found, "Owl 21");
        } finally {
            server.stop();
        }
    }
}
