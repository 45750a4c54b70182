/*
 * Signs u1 in, opens PersonalGuildSettingActivity for guild g1 with the nickname Ann, and checks
 * that the nickname row shows Ann and is enabled. The forbid and remove rows must be hidden.
 * Touching the row must open ModifyRoomPlacardActivity for a result with Ann as src_name. An OK
 * result carrying new_name Annie must then update the row. signedIn puts the earlier license back
 * afterwards, so this sign-in does not carry over to other tests.
 */
package com.tencent.wetalk.minepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.AppCore;
import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.wgauth.AuthInfo2;
import com.tencent.wglogin.wgauth.WGAuthManager;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.minepage.modify.ModifyRoomPlacardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import localserver.AppUser;

/** Job 22: a member's own guild settings: the guild nickname, with moderation hidden until permissions load. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class PersonalGuildSettingActivityTest {
    @Test
    public void aMemberRenamesThemselvesInTheGuildWhileModerationRowsStayHidden() throws Exception {
        signedIn("u1", this::openOwnSettings);
    }

    /** Runs body with userId signed in, as the app's auth manager holds it, then puts back who was before. */
    public static void signedIn(String userId, Runnable body) throws Exception {
        WGAuthManager auth = AppCore.getAuthManager();
        // The private mWGLicense field is read by reflection so the finally block can write the
        // exact earlier value back, including null.
        Field license = WGAuthManager.class.getDeclaredField("mWGLicense");
        license.setAccessible(true);
        Object before = license.get(auth);
        AuthInfo2 me = new AuthInfo2();
        me.setUserId(userId);
        me.setOpenId("open-" + userId);
        me.setTicket("ticket-" + userId);
        me.setAuthType(AuthType.OPEN_QQ);
        auth.setExtraWGLicense(me);
        try {
            body.run();
        } finally {
            license.set(auth, before);
        }
    }

    private void openOwnSettings() {
        Activity host = Robolectric.setupActivity(Activity.class);
        GuildInfo guild = new GuildInfo();
        guild.setGuildId("g1");
        // The intent that start sends is read back from the host and used to build the activity,
        // so the screen gets exactly the extras start put in it.
        PersonalGuildSettingActivity.Companion.start(host, guild, "u1", "Ann");
        Intent intent = shadowOf(host).getNextStartedActivity();
        PersonalGuildSettingActivity activity = Robolectric.buildActivity(PersonalGuildSettingActivity.class, intent).setup().get();
        View nickRow = activity.findViewById(R.id.roomNickName);
        assertEquals("Ann", ((TextView) nickRow.findViewById(R.id.txvValue)).getText().toString());
        assertTrue(nickRow.isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.roomForbidText).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.groupRemove).getVisibility());

        try {
            AppUser.touch(nickRow);
        } catch (Exception e) {
            // openOwnSettings runs as a Runnable, which cannot throw checked exceptions, so an
            // exception from the touch is wrapped in an AssertionError that still fails the test.
            throw new AssertionError(e);
        }
        Intent editor = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ModifyRoomPlacardActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("Ann", editor.getStringExtra("src_name"));
        // receiveResult hands the OK result to the activity as its result callback would, with
        // Annie under new_name.
        shadowOf(activity).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("new_name", "Annie"));
        assertEquals("Annie", ((TextView) nickRow.findViewById(R.id.txvValue)).getText().toString());
    }
}
