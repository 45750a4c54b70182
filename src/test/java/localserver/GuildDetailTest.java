/*
 * Runs one Robolectric test against a local server. Another user creates a guild over the server's
 * API, and the signed-in user finds it through search, opens its detail page and taps the join
 * button. The join is judged twice: by the server's member set for that guild and by the text the
 * page then shows. The server is stopped in finally even when a step fails.
 */
package localserver;

import android.view.View;

import com.tencent.wetalk.main.discovery.RoomDetailActivity;
import com.tencent.wetalk.main.discovery.SearchActivity;
import com.tencent.wglogin.wgauth.WGAuthManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 15: a found guild opens its detail page; joining there makes the user a member at the server
 * and the page reads as joined.
 */
@RunWith(RobolectricTestRunner.class)
public class GuildDetailTest {
    @Test
    public void joiningFromTheDetailPageMakesTheUserAMember() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            // The guild belongs to a different user, so the signed-in user starts as a non-member;
            // the id read from the reply's info object is the key into server.members.
            String guild = new AppUser.Other("open-ann").call("room_mgr/create_guild", "name", "Rock Band", "icon", "")
                    .getAsJsonObject("info").get("guild_id").getAsString();
            SearchActivity search = SearchTest.openSearch(AppUser.signIn());
            SearchTest.search(search, "Rock");
            AppUser.tapWhenShown(search.getWindow().getDecorView(), "Rock Band");
            RoomDetailActivity detail = AppUser.next(RoomDetailActivity.class);
            View page = detail.getWindow().getDecorView();
            AppUser.tapWhenShown(page, detail.getString(com.tencent.wetalk.R.string.add_guild));
            String me = WGAuthManager.getInstance().getUserId();
            // Awaited rather than asserted once, since the member set can change only after the
            // tap's request reaches the server.
            LocalServerTest.await(() -> server.members.get(guild).contains(me));
            AppUser.waitFor(page, detail.getString(com.tencent.wetalk.R.string.has_joined_guild));
        } finally {
            server.stop();
        }
    }
}
