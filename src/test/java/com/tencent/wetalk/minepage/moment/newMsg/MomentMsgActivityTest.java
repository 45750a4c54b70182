/*
 * Checks that handing a list of moment notifications to MomentMsgActivity.showMsgList fills its
 * RecyclerView's adapter and hides the error layout.
 */
package com.tencent.wetalk.minepage.moment.newMsg;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.tencent.wetalk.R;
import com.tencent.wetalk.minepage.moment.MomentMsgInfo;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class MomentMsgActivityTest {
    @Test
    public void receivedNotificationsFillTheListAndHideTheErrorView() {
        MomentMsgActivity activity = Robolectric.buildActivity(MomentMsgActivity.class).setup().get();
        View error = activity.findViewById(R.id.errorLayout);
        // The error view is forced visible first, so the final GONE check proves showMsgList hides
        // it rather than it starting hidden.
        error.setVisibility(View.VISIBLE);
        activity.showMsgList(Arrays.asList(new MomentMsgInfo(), new MomentMsgInfo()));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The list's adapter must be the same instance the activity exposes, and its data count
        // must equal the two items passed in.
        assertEquals(activity.getListAdapter(), list.getAdapter());
        assertEquals(2, activity.getListAdapter().getDataCount());
        assertEquals(View.GONE, error.getVisibility());
    }
}
