package localserver;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.guild.member.RoomMemberSearchActivity;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.minepage.PersonalGuildSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 22: the member page (the main screen's second page, opened from the channel chat's toolbar)
 * lists the guild's members under their roles; the owner mutes, then unmutes, a member from his menu,
 * and removing a member there removes him at the server and from the list; a search finding nobody says so.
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
            java.net.Socket annOnline = ann.signOn(server);
            LocalServerTest.await(() -> server.access.online(ann.id));

            AppUser.tap(AppUser.waitFor(main.findViewById(ViewIds.menu_fragment), "general"), "general");
            AppUser.find(main.getWindow().getDecorView(), Toolbar.class).getMenu().performIdentifierAction(R.id.roomMember, 0);
            AppUser.idle();
            org.junit.Assert.assertEquals(1, ((ViewPager) main.findViewById(ViewIds.mainViewPager)).getCurrentItem());
            View page = main.getWindow().getDecorView();
            View more = ((View) AppUser.waitFor(page, "Ann").getParent()).findViewById(ViewIds.moreOperation);
            // the title counts the members online: the user and Ann, as the server answers
            AppUser.waitFor(page, main.getString(R.string.room_member_count_format, 2, 2));
            org.junit.Assert.assertEquals(2, ann.call("room_member_list/get_guild_member_list", "guild_id", id).get("online_count").getAsInt());
            more.performClick();
            String mute = main.getString(R.string.wetalk_forbid_text);
            AppUser.tap(AppUser.dialogWith(mute), mute);
            LocalServerTest.await(() -> muted(ann, id));
            // the menu now offers the unmute, and unmuting offers the mute again
            more.performClick();
            String unmute = main.getString(R.string.un_wetalk_forbid_text);
            AppUser.tap(AppUser.dialogWith(unmute), unmute);
            LocalServerTest.await(() -> !muted(ann, id));
            more.performClick();
            AppUser.dialogWith(mute);
            AppUser.tap(AppUser.dialogWith(main.getString(R.string.setting)), main.getString(R.string.setting));
            PersonalGuildSettingActivity setting = AppUser.next(PersonalGuildSettingActivity.class);
            AppUser.tap(AppUser.waitFor(setting.getWindow().getDecorView(), setting.getString(R.string.remove_from_guild)), setting.getString(R.string.remove_from_guild));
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
        } finally {
            server.stop();
        }
    }
}
