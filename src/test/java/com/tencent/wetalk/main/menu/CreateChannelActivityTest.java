/*
 * Fills the create-channel form for an empty guild. Finish must be disabled until a name is typed.
 * The name counter must show the remaining characters. The text and voice type rows must act as a
 * pair where checking one unchecks the other, with the text type checked by default. The finish
 * view is found by its label through the tree search in CreateRoomActivityTest.
 */
package com.tencent.wetalk.main.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 20: the create-channel form. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class CreateChannelActivityTest {
    @Test
    public void aNameEnablesFinishAndTheTwoTypeRowsExcludeEachOther() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateChannelActivity.class)
                .putExtra(CreateChannelActivity.EXTRA_GUILD_INFO, new GuildInfo());
        CreateChannelActivity activity = Robolectric.buildActivity(CreateChannelActivity.class, intent).setup().get();
        // The finish view is located by its visible label rather than by id, through the
        // package-private helper in CreateRoomActivityTest.
        TextView finish = CreateRoomActivityTest.textView(activity.getWindow().getDecorView(), activity.getString(R.string.finish));
        // Both rows reuse the same inner layout, so each checkbox is found by looking up stateIcon
        // inside its own row.
        CheckBox text = activity.findViewById(R.id.textTypeChnLayout).findViewById(R.id.stateIcon);
        CheckBox sound = activity.findViewById(R.id.soundTypeChnLayout).findViewById(R.id.stateIcon);
        assertFalse(finish.isEnabled());
        assertTrue(text.isChecked());
        assertFalse(sound.isChecked());

        ((EditText) activity.findViewById(R.id.chnNameEdit)).setText(" lobby ");
        assertTrue(finish.isEnabled());
        // " lobby " is seven characters counting both spaces, so the counter shows max minus 7. It
        // counts the raw length, not the trimmed length.
        assertEquals(String.valueOf(activity.getResources().getInteger(R.integer.chn_name_max_len) - 7),
                ((TextView) activity.findViewById(R.id.nameLimitText)).getText().toString());

        // Touching the row, not the checkbox, makes the change, and the text row is unchecked in
        // the same step.
        localserver.AppUser.touch(activity.findViewById(R.id.soundTypeChnLayout));
        assertTrue(sound.isChecked());
        assertFalse(text.isChecked());
    }
}
