/*
 * Signs a user in, feeds a link URI to SplashActivity as a VIEW intent, and follows the splash on
 * to MainActivity. It then returns whatever MainActivity starts next, so each test only checks
 * that target's class and extras. The two targetOf overloads share one path. The guild form also
 * seeds the guild repository and reports the room list state before reading the target. Started
 * activities are consumed as they are read, so the order of getNextStartedActivity,
 * clearNextStartedActivities and the final read matters.
 */
package com.tencent.wetalk.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.tencent.wetalk.WebViewActivity;
import com.tencent.wetalk.core.CoreContext;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.repository.GuildInfoRepository;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.main.friend.UserChatActivity;
import com.tencent.wetalk.minepage.PersonalActivity;
import com.tencent.wetalk.minepage.moment.detail.MomentDetailActivity;
import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.wgauth.AuthInfo2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** A gamerchat:// VIEW intent for a signed-in user: the splash hands it to MainActivity, which opens its target. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class SplashLinkTargetsTest {
    /**
     * Used for links that do not need a guild the app already holds.
     */
    private static Intent targetOf(String link) throws Exception {
        return targetOf(link, null);
    }

    /** @param guild a guild the app already holds, or null */
    private static Intent targetOf(String link, GuildInfo guild) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(asked);
        AuthInfo2 me = new AuthInfo2();
        me.setUserId("u1");
        me.setOpenId("o1");
        me.setTicket("t1");
        me.setAuthType(AuthType.WX);
        // Registering this license with the auth manager makes the user count as signed in, so the
        // splash is expected to go straight to MainActivity, as the check below requires.
        CoreContext.getWGAuthManager().setExtraWGLicense(me);
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        // the splash goes on once the X5 init, on a worker thread, is done: wait for it in real time
        for (int i = 0; i < 200 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // MainActivity is built from the splash's own intent, so it sees the link exactly as the
        // splash passed it on.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Drops anything queued so far, so the final read returns only what MainActivity starts in
        // response to the link.
        shadowOf(app).clearNextStartedActivities();
        if (guild != null) {
            // Seeds the repository with the given guild before the room list state is reported.
            GuildInfoRepository.INSTANCE.loadLiveData(guild.getGuildId(), false);
            GuildInfoRepository.INSTANCE.findLiveData(guild.getGuildId()).setValue(guild);
            activity.onRoomListState(3); // as the menu tells once its room list is in
        }
        // Two seconds on the main looper let MainActivity's delayed handling of the link run
        // before the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void momentDetailLinkOpensTheMoment() throws Exception {
        Intent target = targetOf("gamerchat://momentdetail?moment_id=m1&author_id=u2");
        assertEquals(MomentDetailActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("m1", target.getStringExtra("moment_id"));
        assertEquals("u2", target.getStringExtra("author_id"));
    }

    @Test
    public void openUrlLinkOpensThePageInTheWebView() throws Exception {
        Intent target = targetOf("gamerchat://openurl?url=" + Uri.encode("https://example.com/news?id=7"));
        assertEquals(WebViewActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("https://example.com/news?id=7", target.getStringExtra(WebViewActivity.KEY_URL));
    }

    @Test
    public void locateChannelMsgLinkBringsTheMainScreenForwardToEnterTheGuild() throws Exception {
        GuildInfo guild = new GuildInfo();
        guild.setGuildId("g1");
        // The link names guild g1, the same guild passed in, so targetOf seeds it as already held.
        Intent target = targetOf("gamerchat://locatechannelmsg?userId=u1&guildId=g1&channelId=c1&msgSeqId=5", guild);
        assertEquals(MainActivity.class.getName(), target.getComponent().getClassName());
        // The target is MainActivity itself, started again with its clear-top extra set.
        assertTrue(target.getBooleanExtra(MainActivity.KEY_CLEAR_TOP, false));
    }

    @Test
    public void locatePrivateMsgLinkOpensTheChatOfItsSession() throws Exception {
        Intent target = targetOf("gamerchat://locateprivatemsg?userId=u1&sessionId=s9&msgSeqId=5");
        assertEquals(UserChatActivity.class.getName(), target.getComponent().getClassName());
        // The session id s9 from the link is expected in the extra named "userId", not the link's
        // userId u1.
        assertEquals("s9", target.getStringExtra("userId"));
    }

    @Test
    public void jumpPersonalLinkOpensTheUsersOwnPage() throws Exception {
        Intent target = targetOf("gamerchat://jumppersonal?userId=u1");
        assertEquals(PersonalActivity.class.getName(), target.getComponent().getClassName());
        // The userId from the link reaches the target under the key "user_id".
        assertEquals("u1", target.getStringExtra("user_id"));
    }
}
