/*
 * Opens FollowActivity for user u2 with desired_item set to 1. Its pager must hold two pages and
 * start on index 1, and the screen title must be follow_title_client.
 */
package com.tencent.wetalk.minepage.follow;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import com.tencent.wetalk.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class FollowActivityTest {
    @Test
    public void opensOnTheAskedTabWithFollowingAndFollowerPages() {
        // desired_item matches the pager's zero-based index, so 1 asks for the second of the two
        // pages.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowActivity.class)
                .putExtra("user_id", "u2").putExtra("desired_item", 1);
        FollowActivity activity = Robolectric.buildActivity(FollowActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The title is compared with the string resource, so the check holds in whatever language
        // the resources resolve to.
        assertEquals(activity.getString(R.string.follow_title_client), activity.getTitle().toString());
    }
}
