package localserver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.WebViewActivity;
import com.tencent.wetalk.popup.ads.StartupPopupDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 59: after the first sign-in the server's start-up pop-up shows its picture; tapping it opens
 * the page the server names.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupPopupTest {
    @Test
    public void theStartupPopupShowsTheServersPictureAndOpensItsPage() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            AppUser.signIn();
            Dialog[] shown = new Dialog[1];
            LocalServerTest.await(() -> (shown[0] = ShadowDialog.getShownDialogs().stream()
                    .filter(d -> d instanceof StartupPopupDialog).findFirst().orElse(null)) != null);
            Dialog popup = shown[0];
            View picture = popup.findViewById(ViewIds.contentImg);
            LocalServerTest.await(() -> popup.findViewById(ViewIds.closeBtn).getVisibility() == View.VISIBLE); // the picture loaded
            picture.performClick();
            WebViewActivity page = AppUser.next(WebViewActivity.class);
            WebView web = AppUser.find(page.getWindow().getDecorView(), WebView.class);
            assertEquals(server.base() + "activitymall_h5.html#/", shadowOf(web).getLastLoadedUrl());
        } finally {
            server.stop();
        }
    }
}
