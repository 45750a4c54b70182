/*
 * Follows a sign-in through the auth manager singleton. A success handed to BaseAuthListener makes
 * the manager authorized, stores the license so that a separate CachedAuthInfo can load it, and
 * notifies observers; clearAuth undoes all three. The observer is started before the sign-in and
 * stopped before its events are counted. The main looper is idled after each step so posted work
 * and notifications run.
 */
package com.tencent.wglogin.wgauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.mmkv.MMKV;
import com.tencent.wglogin.datastruct.AuthEvent;
import com.tencent.wglogin.datastruct.AuthType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WGAuthManagerTest {

    @Test
    public void signedInLicenseIsHeldCachedAndAnnouncedThenClearedOnLogout() {
        Application app = RuntimeEnvironment.getApplication();
        // MMKV's storage is initialized before the manager's init and before any cache read.
        MMKV.initialize(app);
        WGAuthManager auth = WGAuthManager.getInstance();
        auth.init(app, false);
        final List<AuthEvent.Kind> events = new ArrayList<>();
        // Written as auth.new, the observer is an inner instance tied to this manager.
        WGAuthManager.WGAuthObserver observer = auth.new WGAuthObserver() {
            @Override
            protected void onEvent(WGAuthEvent event) {
                events.add(event.getEvent());
            }
        };
        observer.start();

        AuthInfo2 info = new AuthInfo2();
        info.setUserId("u1");
        info.setOpenId("o1");
        info.setTicket("t1");
        info.setAuthType(AuthType.WX);
        new BaseAuthListener(auth).onAuthSuccess(info);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(auth.isAuthorized());
        assertEquals("u1", auth.getUserId());
        // A separate reader loading from storage shows the license was persisted, not only held in
        // memory.
        CachedAuthInfo cached = new CachedAuthInfo(app);
        cached.load();
        assertEquals("u1", cached.getUserId());
        assertEquals(AuthType.WX, cached.getAuthType());

        auth.clearAuth();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(auth.isAuthorized());
        cached.load();
        assertNull(cached.getUserId());
        observer.stop();
        // Exactly one event each for sign-in and logout, in that order.
        assertEquals(2, events.size());
        assertEquals(AuthEvent.Kind.AUTH_CREATED, events.get(0));
        assertEquals(AuthEvent.Kind.AUTH_CLEARED, events.get(1));
    }
}
