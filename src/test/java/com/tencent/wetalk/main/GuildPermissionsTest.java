package com.tencent.wetalk.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GuildPermissionsTest {
    /** A member may act only when every bit of the permission is set in the member's flags. */
    @Test
    public void flagsMustHoldThePermissionBits() {
        long flags = GuildPermission.MANAGE_CHANNELS.getMask() | 1L;
        assertTrue(GuildPermissionKt.hasPermission(flags, GuildPermission.MANAGE_CHANNELS));
        assertFalse(GuildPermissionKt.hasPermission(flags, GuildPermission.MANAGE_BOT));
        assertFalse(GuildPermissionKt.hasPermission(0L, GuildPermission.MANAGE_CHANNELS));
    }
}
