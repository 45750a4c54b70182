/*
 * Drives ModifyPersonVoiceRoomActivity through its name field and its OK and cancel buttons, found
 * by their visible text. Confirming with a padded name must finish the activity with RESULT_OK and
 * the trimmed name under KEY_NEW_NAME. Cancelling must show a dialog while the field holds text,
 * and must close the activity at once when the field holds only spaces.
 */
package com.tencent.wetalk.minepage.modify;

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
import com.tencent.wetalk.ViewIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import localserver.AppUser;

/** Job 35: renaming the personal voice room shows the old name and gives back the new one, trimmed. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class ModifyPersonVoiceRoomActivityTest {
    @Test
    public void confirmReturnsTheTrimmedNewRoomName() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyPersonVoiceRoomActivity.class)
                .putExtra(BaseModifyActivity.KEY_SRC_NAME, "Old room");
        ModifyPersonVoiceRoomActivity activity = Robolectric.buildActivity(ModifyPersonVoiceRoomActivity.class, intent).setup().get();
        EditText name = activity.findViewById(ViewIds.nameText);
        assertEquals("Old room", name.getText().toString());
        name.setText("  New room  ");
        // The OK button is found by matching the ok string's text in the whole window, without
        // needing a view id.
        AppUser.touch(findText(activity.getWindow().getDecorView(), activity.getString(R.string.ok)));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The two spaces on each side are stripped, so "  New room  " comes back as "New room".
        assertEquals("New room", shadowOf(activity).getResultIntent().getStringExtra(BaseModifyActivity.KEY_NEW_NAME));
    }

    @Test
    public void cancelAsksBeforeDroppingATypedNameAndClosesAtOnceWhenBlank() throws Exception {
        ModifyPersonVoiceRoomActivity activity = Robolectric.buildActivity(ModifyPersonVoiceRoomActivity.class).setup().get();
        EditText name = activity.findViewById(ViewIds.nameText);
        View cancel = findText(activity.getWindow().getDecorView(), activity.getString(R.string.cancel));
        // With a name typed, the first cancel must keep the activity open and show a confirm
        // dialog.
        name.setText("Room");
        AppUser.touch(cancel);
        assertFalse(activity.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Spaces alone count as blank, so this second cancel closes at once even though the field
        // is not empty.
        name.setText("   ");
        AppUser.touch(cancel);
        assertTrue(activity.isFinishing());
    }

    /**
     * Depth-first search for the first TextView whose text equals text. A view is checked before
     * its children, and children in index order. Returns null when none matches. Buttons are found
     * too, since Button extends TextView.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
