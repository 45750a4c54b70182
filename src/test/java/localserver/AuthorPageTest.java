package localserver;

import android.app.Activity;
import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.httpservice.CreateMomentCommentReq;
import com.tencent.wetalk.httpservice.HttpServices;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.minepage.PersonalActivity;
import com.tencent.wetalk.minepage.UserProfileActivity;
import com.tencent.wetalk.minepage.moment.detail.MomentDetailActivity;
import com.tencent.wetalk.minepage.moment.newMsg.MomentMsgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 39: another user answers my comment on his moment; from my page's message list I open his moment
 * and tap its author's icon: his page shows his nickname, and his rooms tab joins me to his guild.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthorPageTest {
    static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    @Test
    public void aMomentsAuthorIconOpensHisPage() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            AppUser.Other him = new AppUser.Other("open-39");
            him.call("profile_mgr/set_user_info", "nick", "Night Owl");
            String den = him.call("room_mgr/create_guild", "name", "Owls' Den", "icon", "").getAsJsonObject("info").get("guild_id").getAsString();
            String moment = him.call("moment/add_moment", "type", 1, "content", "{\"msg\":\"Dawn raid\"}").get("moment_id").getAsString();
            AppUser.call(() -> HttpServices.INSTANCE.getWeTalkService()
                    .addMomentComment(new CreateMomentCommentReq(moment, him.id, "Count me in", null)).execute());
            com.google.gson.JsonObject mine = him.call("moment/get_comment", "moment_id", moment).getAsJsonArray("info_list")
                    .get(0).getAsJsonObject();
            // a QQ sign-in at the stand-in gives no nickname; the reply to me names me
            server.users.get(mine.get("user_id").getAsString()).addProperty("nick", "Ann");
            him.call("moment/add_comment", "moment_id", moment, "content", "See you at six", "target_comment_id", mine.get("comment_id").getAsString());

            AppUser.touch(main.findViewById(ViewIds.headIcon));
            AppUser.tap(screen(AppUser.next(UserProfileActivity.class)), main.getString(R.string.homepage));
            PersonalActivity page = AppUser.next(PersonalActivity.class);
            LocalServerTest.await(() -> page.findViewById(ViewIds.newMsg).isShown());
            AppUser.touch(page.findViewById(ViewIds.newMsg));
            MomentMsgActivity msgs = AppUser.next(MomentMsgActivity.class);
            AppUser.tapWhenShown(screen(msgs), "See you at six");

            MomentDetailActivity detail = AppUser.next(MomentDetailActivity.class);
            AppUser.waitFor(screen(detail), "Dawn raid");
            AppUser.waitFor(screen(detail), "Count me in"); // the comments about the one the notice points at, no error
            org.junit.Assert.assertNull(AppUser.toast());
            AppUser.touch(detail.findViewById(ViewIds.userIcon));
            PersonalActivity his = AppUser.next(PersonalActivity.class);
            AppUser.waitFor(screen(his), "Night Owl");
            // his rooms tab lists his guild, which I have not joined: its button joins me
            AppUser.tap(screen(his), his.getString(R.string.room));
            AppUser.tapWhenShown(screen(his), his.getString(R.string.add_guild));
            AppUser.waitFor(() -> server.members.get(den).contains(mine.get("user_id").getAsString()));
        } finally {
            server.stop();
        }
    }
}
