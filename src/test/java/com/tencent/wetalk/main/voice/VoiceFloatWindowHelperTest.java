/*
 * Signs in a test user, activates a GuildMemberListLoader for guild g1 and channel c1, then calls
 * refreshFloatWindow twice. The first call runs with the overlay permission denied and must leave
 * no float window under the tag. The second runs with it granted and must create one. The loader
 * is activated before both calls, so the permission is the only thing that differs between them.
 */
package com.tencent.wetalk.main.voice;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import com.tencent.wetalk.core.CoreContext;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.voice.guild.GuildMemberListLoader;
import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.wgauth.AuthInfo2;
import com.yhao.floatwindow.FloatWindow;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

/** Job 37: leaving a voice screen keeps the current guild voice room in a floating window, only with the overlay permission. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class VoiceFloatWindowHelperTest {
    /**
     * FloatWindow.get looks windows up by this tag, so the last assertion passes only if it
     * matches the tag of the window the helper creates.
     */
    private static final String TAG = "VoiceFloatWindowHelper";

    @Test
    public void currentGuildRoomGoesToTheFloatWindowOnlyWithOverlayPermission() {
        AuthInfo2 me = new AuthInfo2();
        me.setUserId("u1");
        me.setOpenId("o1");
        me.setTicket("t1");
        me.setAuthType(AuthType.WX);
        CoreContext.getWGAuthManager().setExtraWGLicense(me);
        GuildInfo guild = new GuildInfo();
        guild.setGuildId("g1");
        ChannelInfo channel = new ChannelInfo();
        channel.guildId = "g1";
        channel.channelId = "c1";
        // The loader's activation is posted to the main looper, which is idled before any refresh.
        new GuildMemberListLoader(guild, channel).setActive(true);
        shadowOf(Looper.getMainLooper()).idle();

        Context app = RuntimeEnvironment.getApplication();
        // The overlay op is denied through AppOpsManager and through Settings below, so neither
        // way of checking the permission reports it as granted.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Binder.getCallingUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        ShadowSettings.setCanDrawOverlays(false);
        VoiceFloatWindowHelper.INSTANCE.refreshFloatWindow();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(FloatWindow.get(TAG));

        // Only the Settings flag is turned back on; the app op stays ignored for the second
        // refresh.
        ShadowSettings.setCanDrawOverlays(true);
        VoiceFloatWindowHelper.INSTANCE.refreshFloatWindow();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(FloatWindow.get(TAG));
    }
}
