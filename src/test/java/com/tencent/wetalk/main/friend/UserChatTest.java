/*
 * Opens a private chat with user "u2" after auth is cleared. The activity must finish itself at
 * once and start the login activity instead of showing the chat.
 */
package com.tencent.wetalk.main.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.tencent.wglogin.wgauth.WGAuthManager;
import com.tencent.wetalk.login.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 33: a private chat opened while signed out closes and leads to the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class UserChatTest {
    @Test
    public void signedOutPrivateChatGoesToLogin() {
        WGAuthManager.getInstance().clearAuth();
        // Draining the looper lets work posted by the sign-out finish before the chat is opened.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserChatActivity.class).putExtra(UserChatActivity.ARG_USER_ID, "u2");
        UserChatActivity activity = Robolectric.buildActivity(UserChatActivity.class, intent).setup().get();
        // isFinishing is checked right after setup, so the activity must call finish during its
        // startup.
        assertTrue(activity.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
