/*
 * Opens the channel member fragment inside a themed AppCompat activity and checks the invite
 * button's visibility. The fragment made with the two-argument factory shows the button. The one
 * given a third argument of 1 hides it. The open helper returns the button view, so each assertion
 * reads only its visibility.
 */
package com.tencent.wetalk.main.chat.channelmember;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import com.tencent.wetalk.R;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Job 29: the channel's member sidebar offers the invite button in the member list, not in the side strip beside the chat. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelMemberSidebarTest {
    /**
     * Builds a fresh activity per call, so the two fragments in the test never share a host.
     */
    private View open(ChannelMemberFragment fragment) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup runs onCreate, because AppCompat views need an AppCompat
        // theme at inflation time.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView().findViewById(R.id.invite_button);
    }

    @Test
    public void inviteButtonShowsInTheListStyleOnly() {
        GuildInfo guild = new GuildInfo();
        guild.setGuildId("g1");
        // Both fragments use guild "g1" and channel "c1". Only the extra argument 1 differs, and
        // that alone turns the button from VISIBLE to GONE.
        assertEquals(View.VISIBLE, open(ChannelMemberFragment.Companion.newInstance(guild, "c1")).getVisibility());
        assertEquals(View.GONE, open(ChannelMemberFragment.Companion.newInstance(guild, "c1", 1)).getVisibility());
    }
}
