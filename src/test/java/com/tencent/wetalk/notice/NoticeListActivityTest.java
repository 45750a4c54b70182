/*
 * Checks the guild notice list as seen by the guild's owner. The create label opens the notice
 * composer for a result, and a notice returned from it is added to the list, which then replaces
 * the error layout. A delete result from the detail screen removes the notice and brings the empty
 * state back. The body runs inside PersonalGuildSettingActivityTest.signedIn with user u1, who is
 * also set as the guild's owner.
 */
package com.tencent.wetalk.notice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.NoticeInfo;
import com.tencent.wetalk.minepage.PersonalGuildSettingActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 23: the guild's notice list, its create button and what the create and detail screens hand back. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class NoticeListActivityTest {
    /**
     * Depth-first search for the first TextView whose text equals the given text, returning null
     * when none matches.
     */
    private static TextView textView(View view, CharSequence text) {
        if (view instanceof TextView && text.toString().contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theOwnerCreatesANoticeThatJoinsTheListAndDeletingTheLastShowsTheEmptyState() throws Exception {
        // The signed-in id u1 equals the guild's owner id set below, so the screen runs as the
        // owner.
        PersonalGuildSettingActivityTest.signedIn("u1", this::ownerCreatesAndDeletes);
    }

    private void ownerCreatesAndDeletes() {
        GuildInfo guild = new GuildInfo();
        guild.setGuildId("g1");
        guild.setOwnerId("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeListActivity.class).putExtra("guild_info", guild);
        NoticeListActivity activity = Robolectric.buildActivity(NoticeListActivity.class, intent).setup().get();

        // ownerCreatesAndDeletes declares no checked exceptions, so any Exception from
        // AppUser.touch is rethrown as an IllegalStateException.
        try {
            localserver.AppUser.touch(textView(activity.getWindow().getDecorView(), activity.getString(R.string.create_notice)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // The composer is started for a result, and receiveResult later finds its request code by
        // matching this same intent, so the result is delivered as if the composer had returned
        // it.
        Intent create = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CreateNoticeActivity.class.getName(), create.getComponent().getClassName());
        NoticeInfo notice = new NoticeInfo();
        notice.setNoticeId("n1");
        notice.setGuildId("g1");
        notice.setContent("meet at eight");
        // The returned notice travels under result_notify_info; one notice added to an empty list
        // gives a count of 1, and the list shows while the error layout hides.
        shadowOf(activity).receiveResult(create, Activity.RESULT_OK, new Intent().putExtra("result_notify_info", notice));
        assertEquals(1, activity.getNoticeListAdapter().getDataCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noticeList).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.errorLayout).getVisibility());

        // The detail screen is started directly with request code 1102 rather than by touching a
        // row, so receiveResult can route the delete reply to onActivityResult under that code.
        Intent detail = new Intent(activity, NoticeDetailActivity.class);
        activity.startActivityForResult(detail, 1102);
        // Operate type 0 together with the same notice is the reply that removes it: the count
        // drops from 1 to 0 and the empty state returns.
        shadowOf(activity).receiveResult(detail, Activity.RESULT_OK,
                new Intent().putExtra("result_notify_info", notice).putExtra("result_operate_type", 0));
        assertEquals(0, activity.getNoticeListAdapter().getDataCount());
        assertEquals(View.GONE, activity.findViewById(R.id.noticeList).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.errorLayout).getVisibility());
    }
}
