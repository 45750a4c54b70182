/*
 * Signs in, creates two guilds through the drawer, then checks that touching a row in the drawer's
 * guild list switches the guild name shown on the panel.
 */
package localserver;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 8: the drawer lists each guild the user created (and the create item); picking one shows its
 * panel.
 */
@RunWith(RobolectricTestRunner.class)
public class GuildListTest {
    @Test
    public void bothCreatedGuildsAreListedAndPickingOneShowsIt() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            CreateGuildTest.createInDrawer(server, main, "Night Owls");
            CreateGuildTest.createInDrawer(server, main, "Early Birds");
            RecyclerView list = main.findViewById(ViewIds.roomList);
            // Three items: the two guilds plus the create item.
            LocalServerTest.await(() -> list.getAdapter().getItemCount() == 3);
            TextView shown = main.findViewById(ViewIds.menu_fragment).findViewById(ViewIds.roomName);
            // Which guild is shown after the two creations is not assumed, so the target is
            // whichever name is not on display.
            String other = "Night Owls".contentEquals(shown.getText()) ? "Early Birds" : "Night Owls";
            // Only the first two rows are tried, stopping once the other name shows, because the
            // order of the two guilds in the list is not assumed.
            for (int i = 0; i < 2; i++) {
                AppUser.touch(list.getChildAt(i));
                if (other.contentEquals(shown.getText())) break;
            }
            assertEquals(other, shown.getText().toString());
        } finally {
            server.stop();
        }
    }
}
