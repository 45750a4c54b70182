/*
 * Drives the main activity under Robolectric with the core package instrumented. The activity
 * opens with the guild menu fragment in an open start drawer. Launched with a moment jump extra
 * for a signed-in user, it opens the moment detail screen. On a new intent with kick_off, it shows
 * a dialog that cannot be cancelled, unless the intent also asks to clear the top.
 */
package com.tencent.wetalk.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;

import com.tencent.wetalk.JumpHelper;
import com.tencent.wetalk.R;
import com.tencent.wetalk.core.CoreContext;
import com.tencent.wetalk.main.menu.MainMenuFragment;
import com.tencent.wetalk.minepage.moment.detail.MomentDetailActivity;
import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.wgauth.AuthInfo2;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The main screen as Splash starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class MainActivityTest {
    @Test
    public void mainScreenOpensWithTheGuildMenuInItsOpenDrawer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs posted work so the drawer state is settled before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.menu_fragment) instanceof MainMenuFragment);
    }

    @Test
    public void momentJumpFromANotificationOpensTheMomentForASignedInUser() {
        // A WX login with user id, open id and ticket is handed to the auth manager, so the jump
        // is taken for a signed-in user.
        AuthInfo2 me = new AuthInfo2();
        me.setUserId("u1");
        me.setOpenId("o1");
        me.setTicket("t1");
        me.setAuthType(AuthType.WX);
        CoreContext.getWGAuthManager().setExtraWGLicense(me);
        Intent intent = new Intent().putExtra("extra.jump.moment.detail", new JumpHelper.MomentDetailJumpEvent("m1", "u2"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Activities started during setup are cleared, so the next one read is the one the jump
        // starts.
        shadowOf(activity).clearNextStartedActivities();
        // Two seconds of looper time let delayed or posted jump work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MomentDetailActivity.class.getName(), started.getComponent().getClassName());
        // The moment id and author id from the jump event arrive as the moment_id and author_id
        // extras.
        assertEquals("m1", started.getStringExtra("moment_id"));
        assertEquals("u2", started.getStringExtra("author_id"));
    }

    @Test
    public void kickOffIntentShowsATipThatCannotBeCancelledWhileAClearTopIntentShowsNothing() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Dialog before = ShadowDialog.getLatestDialog();
        // With KEY_CLEAR_TOP set, kick_off shows no dialog, so the latest dialog is still the one
        // from before.
        controller.newIntent(new Intent().putExtra(MainActivity.KEY_CLEAR_TOP, true).putExtra("kick_off", true));
        assertSame(before, ShadowDialog.getLatestDialog());
        controller.newIntent(new Intent().putExtra("kick_off", true));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        // The tip is not cancelable, so the back key or a tap outside it cannot dismiss it.
        assertFalse(shadowOf(tip).isCancelable());
    }
}
