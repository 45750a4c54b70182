/*
 * Checks that the moment composer's publish control is enabled only when the message field holds
 * non-blank text. The control is found by its visible label through a depth-first search over the
 * window's view tree. Its enabled state is then read after each setText, which fires the field's
 * text watchers.
 */
package com.tencent.wetalk.minepage.moment.create;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.tencent.wetalk.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class CreateMomentActivityTest {
    /**
     * Returns the first view, in depth-first order, that is a TextView whose text equals the given
     * string, or null when none matches; a null result fails the test at the first isEnabled call.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void publishIsOfferedOnlyOnceTheMomentHasText() {
        CreateMomentActivity activity = Robolectric.buildActivity(CreateMomentActivity.class).setup().get();
        View publish = withText(activity.getWindow().getDecorView(), activity.getString(R.string.publish));
        assertFalse(publish.isEnabled());
        EditText text = activity.findViewById(R.id.momentMsg);
        // Whitespace alone must keep publishing disabled, so the enabling rule treats blank text
        // as empty.
        text.setText("   ");
        assertFalse(publish.isEnabled());
        text.setText("first moment");
        assertTrue(publish.isEnabled());
    }
}
