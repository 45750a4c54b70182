package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.minepage.PersonalActivity;
import com.tencent.wetalk.minepage.UserProfileActivity;
import com.tencent.wetalk.minepage.follow.FollowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 41 (and 39 for another user's page): another user follows me; my page counts him, my followers
 * list shows him; following him back by his row's button is saved on the server; a failed pull to refresh keeps him
 * listed above the retry row; his page (opened from the row)
 * counts it, and unfollowing him there is saved and counted too.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {
    static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    static String text(Activity a, int parent, int id) {
        return ((TextView) a.findViewById(parent).findViewById(id)).getText().toString();
    }

    /** His followers as the server lists them to him. */
    static String followers(AppUser.Other him) {
        try {
            return him.call("friendship/get_follower", "user_id", him.id).toString();
        } catch (Exception e) {
            return "";
        }
    }

    @Test
    public void aFollowerIsListedAndFollowedBackFromHisPage() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            String me = AppInfoKt.getUserId();
            AppUser.Other him = new AppUser.Other("open-41");
            him.call("profile_mgr/set_user_info", "nick", "Night Owl");
            him.call("friendship/follow", "user_id", me);

            AppUser.touch(main.findViewById(ViewIds.headIcon));
            AppUser.tap(screen(AppUser.next(UserProfileActivity.class)), main.getString(R.string.homepage));
            PersonalActivity mine = AppUser.next(PersonalActivity.class);
            LocalServerTest.await(() -> "1".equals(text(mine, ViewIds.fan, R.id.fanCount)));
            AppUser.touch(mine.findViewById(ViewIds.fan));
            FollowActivity follows = AppUser.next(FollowActivity.class);
            View row = AppUser.waitFor(screen(follows), "Night Owl");
            while (row.findViewById(ViewIds.followStatus) == null) row = (View) row.getParent();
            AppUser.touch(row.findViewById(ViewIds.followStatus));
            // the server has me among his followers
            AppUser.waitFor(() -> followers(him).contains("\"" + me + "\""));
            // a pull to refresh that the server fails keeps him listed and ends the list with the retry row
            server.down.add("friendship/get_follower");
            RecyclerView list = (RecyclerView) row.getParent();
            AppUser.drag(list, 0.5f, 0.1f, 0, list.getHeight() / 2f, 100);
            AppUser.drawUntil(screen(follows), () -> list.getChildCount() == 2);
            View tip = list.getChildAt(1).findViewById(ViewIds.loadingTip);
            assertTrue("the last row: " + list.getChildAt(1), tip != null && tip.isShown());
            server.down.remove("friendship/get_follower");
            AppUser.tap(screen(follows), "Night Owl");

            PersonalActivity his = AppUser.next(PersonalActivity.class);
            LocalServerTest.await(() -> AppUser.withText(screen(his), his.getString(R.string.unfollow_user)) != null);
            assertEquals("1", text(his, ViewIds.fan, R.id.fanCount));
            AppUser.tap(screen(his), his.getString(R.string.unfollow_user));
            LocalServerTest.await(() -> AppUser.withText(screen(his), his.getString(R.string.follow_user)) != null);
            assertEquals("0", text(his, ViewIds.fan, R.id.fanCount));
            assertTrue(!followers(him).contains("\"" + me + "\""));
        } finally {
            server.stop();
        }
    }
}
