/*
 * Attaches the channel toolbar fragment to a bare activity, then checks that the toolbar's
 * background colour matches the resolved colour resource and that the toolbar carries at least one
 * menu item.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.AppToolbar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelToolbarFragmentTest {
    @Test
    public void theHomeStateOpensWithTheChannelToolbar() {
        // setupActivity drives the activity through create, start and resume, so the fragment can
        // be attached at once.
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        ChannelToolbarFragment fragment = new ChannelToolbarFragment();
        // commitNow runs the transaction synchronously, so the fragment's content view already
        // exists for the lookup below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        AppToolbar toolbar = fragment.getContentView().findViewById(ViewIds.actionBarView);
        // The cast requires the toolbar background to be a ColorDrawable; any other drawable
        // throws ClassCastException here.
        assertEquals(activity.getResources().getColor(R.color.C8), ((ColorDrawable) toolbar.getBackground()).getColor());
        assertTrue(toolbar.getMenu().size() > 0);
    }
}
