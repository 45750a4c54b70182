/*
 * Fills the create-guild form. Finish must be enabled only for a name that is not blank. The
 * counter must show the remaining length. Topics returned by the picker must be cut to the topic
 * limit, keeping the first ones. The static textView helper searches the view tree for a label and
 * is shared with the create-channel test.
 */
package com.tencent.wetalk.main.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.httpservice.model.TopicInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** Job 17: the create-guild form. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class CreateRoomActivityTest {
    /**
     * Depth-first search that returns the first TextView whose text equals the given label,
     * checking a view before its children. It returns null when nothing matches.
     */
    static TextView textView(View view, CharSequence text) {
        // contentEquals compares the contents of any CharSequence, so a styled label still matches
        // the plain string.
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
    public void finishIsOnlyEnabledForANonBlankNameAndAtMostTheTopicMaxIsKept() {
        CreateRoomActivity activity = Robolectric.buildActivity(CreateRoomActivity.class).setup().get();
        TextView finish = textView(activity.getWindow().getDecorView(), activity.getString(R.string.finish));
        EditText name = activity.findViewById(R.id.roomNameEdit);
        assertFalse(finish.isEnabled());

        name.setText("Team");
        assertTrue(finish.isEnabled());
        int max = activity.getResources().getInteger(R.integer.room_name_max_len);
        // "Team" is four characters, so the counter text must contain max minus 4.
        assertTrue(((TextView) activity.findViewById(R.id.nameLimitText)).getText().toString().contains(String.valueOf(max - 4)));
        // Three spaces count as blank, so finish is disabled again.
        name.setText("   ");
        assertFalse(finish.isEnabled());

        ArrayList<TopicInfo> topics = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            TopicInfo topic = new TopicInfo();
            topic.setTopicId(i);
            topics.add(topic);
        }
        // openTopicSelection must start the topic picker for a result, which the next
        // started-for-result record shows.
        activity.openTopicSelection();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TopicActivity.class.getName(), picker.getComponent().getClassName());
        // Five topics with ids 1 to 5 come back under the "selected_topic" key, as the picker's
        // result would.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("selected_topic", topics));
        // The kept list must be exactly topic_max_cnt long. Id 1 staying first shows that trimming
        // drops topics from the end.
        assertEquals(activity.getResources().getInteger(R.integer.topic_max_cnt), activity.getSelectedTopicList().size());
        assertEquals(1, activity.getSelectedTopicList().get(0).getTopicId());
    }
}
