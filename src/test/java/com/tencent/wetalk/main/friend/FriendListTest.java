package com.tencent.wetalk.main.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 33: the friend list opens; with no friends it shows the empty view under the plain title. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class FriendListTest {
    @Test
    public void friendListWithoutFriendsShowsTheEmptyView() {
        FriendListActivity activity = Robolectric.buildActivity(FriendListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // both stubs are in the layout; the empty one was inflated (and so left it), the list's was not
        assertNull(activity.findViewById(ViewIds.empty_view));
        assertNotNull(activity.findViewById(ViewIds.friend_list));
        assertEquals(activity.getString(R.string.friend_list_title), String.valueOf(activity.getTitle()));
    }
}
