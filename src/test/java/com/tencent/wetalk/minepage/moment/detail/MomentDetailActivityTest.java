/*
 * Checks that touching the moment detail screen's bottom bar shows the comment input dialog under
 * the tag input. The screen is started with a moment id and an author id in its intent extras. The
 * main looper is drained before the fragment manager is queried.
 */
package com.tencent.wetalk.minepage.moment.detail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.tencent.wetalk.R;
import com.tencent.wetalk.minepage.moment.InputDialogFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import localserver.AppUser;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class MomentDetailActivityTest {
    @Test
    public void theReplyBarOpensTheCommentInput() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MomentDetailActivity.class)
                .putExtra("moment_id", "m1").putExtra("author_id", "u2");
        MomentDetailActivity activity = Robolectric.buildActivity(MomentDetailActivity.class, intent).setup().get();
        AppUser.touch(activity.findViewById(R.id.bottomBar));
        // A fragment shown through a transaction is committed asynchronously on the main looper,
        // so without idling findFragmentByTag would still return null.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("input") instanceof InputDialogFragment);
    }
}
