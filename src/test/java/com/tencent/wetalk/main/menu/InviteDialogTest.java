/*
 * Checks that the invite card shows the guild named in the invite info. The info is parsed from
 * JSON shaped like a server reply and handed to InviteDialog along with an invite id. The dialog
 * is shown through a bare host activity's fragment manager, and its room name view is read once
 * the main looper has run.
 */
package com.tencent.wetalk.main.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.wetalk.R;
import com.tencent.wetalk.httpservice.model.InviteDetailInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The invite card that an invite link or a deep-link invite opens. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class InviteDialogTest {
    @Test
    public void inviteCardShowsTheGuildOfTheInviteInfoTheServerSent() {
        InviteDetailInfo info = new Gson().fromJson(
                "{\"guild_id\":\"g1\",\"channel_id\":\"7\",\"guild_name\":\"Team\",\"member_count\":12}", InviteDetailInfo.class);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InviteDialog dialog = InviteDialog.Companion.newInstance("invite-1", info);
        dialog.show(activity.getSupportFragmentManager(), "invite");
        // show commits its fragment transaction asynchronously, so the main looper is idled before
        // getDialog() is expected to return the shown dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Team", ((TextView) dialog.getDialog().findViewById(R.id.roomName)).getText().toString());
    }
}
