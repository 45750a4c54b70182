package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.WebViewActivity;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.minepage.UserProfileActivity;
import com.tencent.wetalk.systemsettings.SystemSettingActivity;
import com.tencent.wetalk.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

/**
 * Job 51: a web page's share link opens the share panel; its targets read as labels, "WeChat" is
 * answered by WeChat and closes the panel, and "Copy link" puts the page's link on the clipboard.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    @Test
    public void aPagesShareLinkSharesToWeChatAndCopiesTheLink() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            AppUser.touch(main.findViewById(ViewIds.headIcon));
            AppUser.touch(AppUser.next(UserProfileActivity.class).findViewById(ViewIds.user_profile_preference));
            SystemSettingActivity settings = AppUser.next(SystemSettingActivity.class);
            AppUser.tap(settings.getWindow().getDecorView(), settings.getString(R.string.user_agreement));
            WebViewActivity page = AppUser.next(WebViewActivity.class);
            WebView web = AppUser.find(page.getWindow().getDecorView(), WebView.class);
            String link = "http://127.0.0.1:" + LocalServer.PORT + "/activitymall_h5.html?id=1";
            // Uri.encode keeps the link's own ':', '/', '?' and '=' inside the url parameter. For
            // example, "?id=1" becomes "%3Fid%3D1" and does not split the share link's query.
            String share = "gamerchat://share?type=mod&title=Cup&content=Join&url=" + Uri.encode(link);

            // the page's share link, tapped: WeChat answers through the app's entry activity
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, tapped(share));
            // Lets the panel be added before the fragment manager is searched by tag.
            AppUser.idle();
            DialogFragment panel = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("shareFragment");
            // A "QQ" text view shows that the targets are drawn as readable labels, not only as
            // icons.
            assertNotNull(AppUser.withText(panel.getView(), "QQ"));
            AppUser.tap(panel.getView(), page.getString(R.string.share_wechat));
            AppUser.next(WXEntryActivity.class);
            AppUser.idle();
            // The panel must be gone before the second share. Otherwise the lookup below could
            // return the old, closing panel.
            LocalServerTest.await(() -> page.getSupportFragmentManager().findFragmentByTag("shareFragment") == null);

            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, tapped(share));
            AppUser.idle();
            panel = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("shareFragment");
            AppUser.tap(panel.getView(), page.getString(R.string.share_copy));
            ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clipboard holds the decoded page link, not the encoded form inside the share
            // link.
            assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals(page.getString(R.string.copy_url_success), AppUser.toast());
            // After the WeChat round trip, the signed-in user is still counted as online at the
            // server.
            assertTrue(server.access.online(com.tencent.wglogin.wgauth.WGAuthManager.getInstance().getUserId()));
        } finally {
            server.stop();
        }
    }

    /** The request the web engine hands on when a link of the page is tapped. */
    static WebResourceRequest tapped(String url) {
        // The request reports a user gesture on the main frame: a GET with no redirect and no
        // headers. Only getUrl carries the shared data.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
