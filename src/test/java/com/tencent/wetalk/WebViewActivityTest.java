/*
 * Opens the web view screen with a URL that ends in a bare question mark and checks that the
 * loaded page has that mark removed. It then asks the screen's link hook about an ordinary web
 * link and about the finish link, and checks that the finish link closes the screen with
 * RESULT_OK.
 */
package com.tencent.wetalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class WebViewActivityTest {
    @Test
    public void loadsTheTrimmedUrlFollowsWebLinksAndClosesOnTheFinishLink() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(WebViewActivity.KEY_URL, "https://example.com/page?");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The extra ends in "?" but the loaded URL does not, so the screen strips the trailing
        // mark before loading.
        assertEquals("https://example.com/page", ((com.tencent.smtt.sdk.WebView) activity.findViewById(R.id.webView)).getUrl());

        // False means the web view follows the link itself. True for the finish link means the
        // screen handled it by finishing.
        assertFalse(activity.shouldOverrideUrl("https://example.com/next"));
        assertTrue(activity.shouldOverrideUrl("gamerchat://finish"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
