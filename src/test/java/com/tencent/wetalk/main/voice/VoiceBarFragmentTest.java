/*
 * Adds a VoiceBarFragment to a bare host activity and marks it visible to the user. The fragment's
 * view must then be GONE, because the test sets up no voice session.
 */
package com.tencent.wetalk.main.voice;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 36: the voice bar stays hidden while no voice session is connected, even on a visible page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VoiceBarFragmentTest {
    @Test
    public void barIsHiddenWithoutAConnectedSession() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VoiceBarFragment bar = new VoiceBarFragment();
        // commitNow attaches the fragment and creates its view before the next line, so getView
        // below is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, bar).commitNow();
        // The hint is set after the view exists, so the check covers the visible case and not a
        // fragment that was simply never shown.
        bar.setUserVisibleHint(true);
        assertEquals(View.GONE, bar.getView().getVisibility());
    }
}
