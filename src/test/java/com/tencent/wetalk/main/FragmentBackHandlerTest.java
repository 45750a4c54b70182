/*
 * Checks the shared back handler against a fragment manager in three states. With nothing added it
 * returns false. With a plain fragment on the back stack it pops that entry and returns true. With
 * a fragment that consumes back presses, that fragment takes the press and the back stack is left
 * alone.
 */
package com.tencent.wetalk.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FragmentBackHandlerTest {
    /**
     * A fragment that counts back presses and always claims them, so the press should end with it.
     */
    public static class ConsumingFragment extends Fragment implements BackPressHandler {
        int presses;

        @Override
        public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container,
                                              android.os.Bundle savedInstanceState) {
            // Returns a bare view so the fragment has a view once it is added to the content
            // container.
            return new android.view.View(inflater.getContext());
        }

        @Override
        public boolean onBackPressed() {
            presses++;
            return true;
        }
    }

    /** MainActivity's back key: a visible fragment that consumes it wins, then the back stack, then nothing. */
    @Test
    public void backGoesToFragmentsThenTheBackStack() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        FragmentManager fm = activity.getSupportFragmentManager();
        // An empty manager has no fragment to take the key and no back stack to pop, so the press
        // is not handled.
        assertFalse(FragmentBackHandler.instance.handleBackPress(fm));

        fm.beginTransaction().add(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        fm.executePendingTransactions();
        // A plain Fragment takes no back presses, so the back stack is popped and true is
        // returned. The pop runs on the next executePendingTransactions, after which the count is
        // 0.
        assertTrue(FragmentBackHandler.instance.handleBackPress(fm));
        fm.executePendingTransactions();
        assertEquals(0, fm.getBackStackEntryCount());

        ConsumingFragment consuming = new ConsumingFragment();
        fm.beginTransaction().add(android.R.id.content, consuming).addToBackStack(null).commit();
        fm.executePendingTransactions();
        // Idling the main looper lets the added fragment finish coming up before the press.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(FragmentBackHandler.instance.handleBackPress(fm));
        assertEquals(1, consuming.presses);
        // The fragment took the press exactly once, and its back stack entry is still there.
        assertEquals(1, fm.getBackStackEntryCount());
    }
}
