/*
 * Covers two ways a signed-in MainActivity loses its session. Clearing auth must show a dialog
 * that cannot be cancelled, and its positive button must start LoginActivity. A local kick-off
 * broadcast must start MainActivity again with kick_off set to true. Both tests start from
 * signedInMain.
 */
package com.tencent.wetalk.main.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.CoreContext;
import com.tencent.wetalk.login.LoginActivity;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.wgaccess.WGAccessInstance;
import com.tencent.wglogin.wgauth.AuthInfo2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 4: a signed-in main screen loses its session. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class SessionLossTest {
    /**
     * Returns a MainActivity built while u1 is set in the auth manager, with the main looper idled
     * so start-up work has run before a test acts.
     */
    private static MainActivity signedInMain() {
        AuthInfo2 me = new AuthInfo2();
        me.setUserId("u1");
        me.setOpenId("o1");
        me.setTicket("t1");
        me.setAuthType(AuthType.WX);
        CoreContext.getWGAuthManager().setExtraWGLicense(me);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Drops activities started during start-up, so getNextStartedActivity in a test returns
        // one that test caused.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    @Test
    public void clearedAuthShowsTheInvalidLoginDialogWhoseConfirmLeadsToLoginActivity() throws Exception {
        MainActivity activity = signedInMain();
        CoreContext.getWGAuthManager().clearAuth();
        // The reaction to clearAuth is posted to the main looper, so it is idled before the latest
        // dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        // Cleared again just before the touch, so the intent read next is the one the positive
        // button started.
        shadowOf(activity).clearNextStartedActivities();
        localserver.AppUser.touch(dialog.findViewById(ViewIds.button_positive));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void kickOffBroadcastBringsMainActivityBackWithTheKickOffTip() throws Exception {
        MainActivity activity = signedInMain();
        // The broadcast goes through the app-local LocalBroadcastManager, and its receivers run
        // when the looper is idled on the next line.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(WGAccessInstance.WGACCESS_KICK_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("kick_off", false));
    }
}
