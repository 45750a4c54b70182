/*
 * Follows the path from the main screen through the profile, system settings and push settings to
 * the question-mark icon. It checks that the WebViewActivity this opens loads the notice page from
 * the local server at the expected address. The test then fetches that URL itself to confirm the
 * server returns the page. Next it calls the web engine's start and finish callbacks on the view's
 * WebViewClient by hand, and polls the server's collected reports for a load_web_page event that
 * carries the same URL and a non-negative elapsed time. Last, it checks where the sign-in ticket
 * cookie is set, comparing an https address with an http one.
 */
package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.WebViewActivity;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.minepage.UserProfileActivity;
import com.tencent.wetalk.systemsettings.PushSettingActivity;
import com.tencent.wetalk.systemsettings.SystemSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Jobs 52 and 60: the push settings' help opens the server's notice page in the app's web view;
 * the server serves it, and once the page has loaded the app reports the load to the QoS server.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    @Test
    public void theNoticePageOpensFromThePushSettingsAndItsLoadIsReported() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            AppUser.touch(main.findViewById(ViewIds.headIcon));
            AppUser.touch(AppUser.next(UserProfileActivity.class).findViewById(ViewIds.user_profile_preference));
            SystemSettingActivity settings = AppUser.next(SystemSettingActivity.class);
            AppUser.tap(settings.getWindow().getDecorView(), settings.getString(R.string.push_setting));
            PushSettingActivity push = AppUser.next(PushSettingActivity.class);
            AppUser.tapIcon(push.getWindow().getDecorView(), R.drawable.ic_question_mark);
            WebViewActivity page = AppUser.next(WebViewActivity.class);

            WebView web = AppUser.find(page.getWindow().getDecorView(), WebView.class);
            String url = shadowOf(web).getLastLoadedUrl();
            // The expected address is built from LocalServer.PORT, so the port the test starts the
            // server on and the port the app loads must agree.
            assertEquals("http://127.0.0.1:" + LocalServer.PORT + "/h5/msgnotice.html#", url);
            // A plain java.net.URL request shows that the server itself serves the page; the
            // trailing # is a fragment, which is not sent, so the server is asked for
            // /h5/msgnotice.html.
            try (InputStream in = new URL(url).openStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>Message notice</title>"));
            }

            // the web engine tells the app the page loaded
            shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
            // Robolectric's WebView renders nothing, so these callbacks are invoked directly to
            // drive the app's page-load handling.
            shadowOf(web).getWebViewClient().onPageFinished(web, url);
            // The report arrives at the server asynchronously, so the test polls server.reports
            // until any entry has event_id load_web_page instead of asserting at once.
            LocalServerTest.await(() -> server.reports.stream().anyMatch(r -> "load_web_page".equals(LocalServer.str(r, "event_id"))));
            // Only the first matching report is read; the await above has already proven one
            // exists, so get() finds a value.
            JsonObject event = server.reports.stream().filter(r -> "load_web_page".equals(LocalServer.str(r, "event_id")))
                    .findFirst().get().getAsJsonObject("event");
            assertEquals(url, event.getAsJsonObject("params").get("url").getAsString());
            // Only a lower bound is checked, because the elapsed time depends on real timing
            // between the two callbacks.
            assertTrue(event.get("elapsed_time").getAsLong() >= 0);

            // the sign-in ticket goes to qq.com pages over https only, and not to their scripts
            android.webkit.CookieManager cookies = android.webkit.CookieManager.getInstance();
            assertTrue(cookies.getCookie("https://qq.com").contains("tgp_ticket="));
            assertFalse(cookies.getCookie("http://qq.com").contains("tgp_ticket="));
        } finally {
            server.stop();
        }
    }
}
