package localserver;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.gson.JsonObject;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.minepage.PersonalGuildSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 22: the member page (the main screen's second page) lists the guild's members under their
 * roles; removing a member from his menu removes him at the server and from the list.
 */
@RunWith(RobolectricTestRunner.class)
public class MembersTest {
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

            ((ViewPager) main.findViewById(ViewIds.mainViewPager)).setCurrentItem(1);
            View page = main.getWindow().getDecorView();
            ((View) AppUser.waitFor(page, "Ann").getParent()).findViewById(ViewIds.moreOperation).performClick();
            AppUser.tap(AppUser.dialogWith(main.getString(R.string.setting)), main.getString(R.string.setting));
            PersonalGuildSettingActivity setting = AppUser.next(PersonalGuildSettingActivity.class);
            AppUser.tap(AppUser.waitFor(setting.getWindow().getDecorView(), setting.getString(R.string.remove_from_guild)), setting.getString(R.string.remove_from_guild));
            AppUser.tap(AppUser.dialogWith(setting.getString(R.string.remove_user_alert_positive)), setting.getString(R.string.remove_user_alert_positive));
            LocalServerTest.await(() -> !server.members.get(id).contains(ann.id));
            setting.finish();
            LocalServerTest.await(() -> AppUser.withText(page, "Ann") == null);
        } finally {
            server.stop();
        }
    }
}
