/*
 * Robolectric tests of AppRouter.route on links: it returns true for links of the app's scheme
 * even when nothing opens, and false for an empty string or another scheme. A known page starts
 * its activity with the query parameters as string extras; an unknown page, or a link missing a
 * required parameter, starts nothing, and the join-room case also shows a toast.
 */
package com.tencent.wetalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.tencent.wetalk.core.appbase.BaseActivity;
import com.tencent.wetalk.minepage.moment.detail.MomentDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Links that web pages and chat hand to the app's router. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class AppRouterTest {
    @Test
    public void nativeLinkOpensItsScreenWithTheQueryAsExtras() {
        Application app = RuntimeEnvironment.getApplication();
        // moment_id=m1 is expected to become the string extra moment_id on the started intent.
        assertTrue(AppRouter.INSTANCE.route(app, "gamerchat://momentdetail?moment_id=m1"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MomentDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("m1", started.getStringExtra("moment_id"));
        // A different scheme is not taken as handled, so route returns false.
        assertFalse(AppRouter.INSTANCE.route(app, "ftp://host/file"));
    }

    @Test
    public void unknownPageOpensNothingAndAJoinLinkWithoutItsChannelSaysTheParametersAreWrong() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(AppRouter.INSTANCE.route(app, ""));
        assertTrue(AppRouter.INSTANCE.route(app, "gamerchat://nosuchpage?x=1"));
        // guildId is given but not the channel, so no activity starts and the toast text checked
        // below must appear.
        assertTrue(AppRouter.INSTANCE.route(app, "gamerchat://joinroom?guildId=g1"));
        assertNull(shadowOf(app).getNextStartedActivity());
        TextView text = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("参数错误，请重试", text.getText().toString());
    }

    @Test
    public void aGameLinkWithoutItsAddressAndAnImagePreviewWithAWrongIndexAreIgnored() {
        // A real activity is used because these links could open a screen or a fragment; the test
        // checks that neither happened.
        BaseActivity page = Robolectric.buildActivity(BaseActivity.class).setup().get();
        assertTrue(AppRouter.INSTANCE.route(page, "gamerchat://launchgame"));
        // imagelist is a URL-encoded empty list and index is not a number, so the preview has
        // nothing valid to show.
        assertTrue(AppRouter.INSTANCE.route(page, "gamerchat://imagepreview?imagelist=%5B%5D&index=a"));
        assertNull(shadowOf(page).getNextStartedActivity());
        assertTrue(page.getSupportFragmentManager().getFragments().isEmpty());
    }
}
