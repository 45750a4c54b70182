/*
 * Builds the moment page URL for guild g1 and opens GuildMomentActivity with it in the url extra.
 * It checks that the web view loaded that URL and that the URL ends with the guild id and the room
 * type. It then hands the activity a personal link and expects the link to be taken over and
 * PersonalActivity to start with the user id from its query.
 */
package com.tencent.wetalk.main.menu.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.tencent.wetalk.R;
import com.tencent.wetalk.minepage.PersonalActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class GuildMomentActivityTest {
    @Test
    public void loadsTheGuildsMomentPageAndOpensAnAuthorsProfileFromIt() {
        String url = GuildMomentActivity.Companion.buildUrl("g1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuildMomentActivity.class).putExtra("url", url);
        GuildMomentActivity activity = Robolectric.buildActivity(GuildMomentActivity.class, intent).setup().get();
        // The web view in the layout is the com.tencent.smtt.sdk class, not
        // android.webkit.WebView, hence this cast.
        assertEquals(url, ((com.tencent.smtt.sdk.WebView) activity.findViewById(R.id.webView)).getUrl());
        assertTrue(url.endsWith("h5/dynamic.html?id=g1&type=room"));

        // The user_id value in the link's query, u7, is what the started intent must carry.
        assertTrue(activity.shouldOverrideUrl("gamerchat://personal?user_id=u7"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("u7", next.getStringExtra("user_id"));
    }
}
