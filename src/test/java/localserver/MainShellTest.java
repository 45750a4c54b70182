package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.main.chat.ChannelChatFragment;
import com.tencent.wetalk.main.menu.CreateRoomGuideDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import unnamed.PreferenceGuide;

/**
 * Job 7: a new user's drawer shows the create-room guide over the window, closed by its close button;
 * the drawer leads to a channel chat; leaving the drawer for it shows the menu-entry guide once, which a tap closes.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    @Test
    public void leavingTheDrawerForAChannelShowsTheMenuGuideOnce() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            // a new user's drawer shows the create-room guide over the whole window, its sign shown; its close closes it
            android.app.Dialog[] createGuide = new android.app.Dialog[1];
            AppUser.waitFor(() -> (createGuide[0] = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                    .filter(d -> d instanceof CreateRoomGuideDialog).findFirst().orElse(null)) != null);
            View over = createGuide[0].getWindow().getDecorView();
            assertEquals(main.getWindow().getDecorView().getWidth(), over.getWidth());
            assertEquals(main.getWindow().getDecorView().getHeight(), over.getHeight());
            assertNotNull(((ImageView) over.findViewById(R.id.addSignImage)).getDrawable());
            AppUser.touch(over.findViewById(R.id.closeBtn));
            assertFalse(createGuide[0].isShowing());
            CreateGuildTest.createInDrawer(server, main, "Night Owls");
            DrawerLayout drawer = main.findViewById(ViewIds.drawer_layout);
            AppUser.swipeDrawer(main, true);
            AppUser.tapWhenShown(main.findViewById(ViewIds.menu_fragment), "general");
            LocalServerTest.await(() -> main.getCurrentFragment() instanceof ChannelChatFragment);
            AppUser.drawUntil(main.getWindow().getDecorView(), () -> !drawer.isDrawerOpen(GravityCompat.START)); // the drawer's closing slide ran to its end
            String guide = main.getString(R.string.guide_menu_entry);
            AppUser.tap(AppUser.dialogWith(guide), guide);
            assertTrue(PreferenceGuide.INSTANCE.isMenuEntryShown());
        } finally {
            server.stop();
        }
    }
}
