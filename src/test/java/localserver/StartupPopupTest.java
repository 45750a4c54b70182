/*
 * Drives the app against a local server and checks the start-up pop-up dialog. The shared helper
 * popup() signs in, polls Robolectric's list of shown dialogs for a StartupPopupDialog, then waits
 * until that dialog's close button is visible. One test touches the picture and checks that the
 * WebViewActivity it starts loaded the server's activity-mall URL. The other touches the close
 * button and checks that the dialog stops showing and that no WebViewActivity start was recorded.
 * Each test starts the server first and stops it in finally, so a failed assertion still frees the
 * port for the next test.
 */
package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.WebViewActivity;
import com.tencent.wetalk.popup.ads.StartupPopupDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 59: after the first sign-in the server's start-up pop-up shows its picture; tapping it opens
 * the page the server names; its close button closes it, opening nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupPopupTest {
    /** Signs in and waits for the start-up pop-up, its picture loaded. */
    static Dialog popup() throws Exception {
        AppUser.signIn();
        // A one-element array lets the await lambda store the dialog it finds, since a lambda can
        // only capture effectively final locals.
        Dialog[] shown = new Dialog[1];
        LocalServerTest.await(() -> (shown[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof StartupPopupDialog).findFirst().orElse(null)) != null);
        LocalServerTest.await(() -> shown[0].findViewById(ViewIds.closeBtn).getVisibility() == View.VISIBLE); // the picture loaded
        return shown[0];
    }

    @Test
    public void theStartupPopupShowsTheServersPictureAndOpensItsPage() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            AppUser.touch(popup().findViewById(ViewIds.contentImg));
            WebViewActivity page = AppUser.next(WebViewActivity.class);
            WebView web = AppUser.find(page.getWindow().getDecorView(), WebView.class);
            assertEquals(server.base() + "activitymall_h5.html#/", shadowOf(web).getLastLoadedUrl());
        } finally {
            server.stop();
        }
    }

    @Test
    public void itsCloseButtonClosesThePopup() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            Dialog popup = popup();
            AppUser.touch(popup.findViewById(ViewIds.closeBtn));
            assertFalse(popup.isShowing());
            // Drains every recorded activity start: any other start passes, while a single
            // WebViewActivity start fails the test.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                assertNotEquals(WebViewActivity.class.getName(), i.getComponent().getClassName()); // it opens nothing
            }
        } finally {
            server.stop();
        }
    }
}
