/*
 * Shows the landscape input dialog from a FragmentActivity, as the voice screen does, with a
 * callback that records each sent text. Empty input must disable the send button and non-empty
 * input must enable it. Sending must pass the text to the callback once and dismiss the dialog.
 */
package com.tencent.wetalk.main.chat.landscape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import com.tencent.wetalk.ViewIds;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** Job 32: the landscape input, opened as the voice screen opens it, hands the typed text over and closes. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class LandscapeInputTest {
    @Test
    public void typedTextGoesToTheCallbackAndTheDialogCloses() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The single argument is a "guild/channel" style key, and the dialog is only ever shown
        // through this factory.
        LandscapeChatInputFragment input = LandscapeChatInputFragment.Companion.newInstance("g1/c1");
        List<String> sent = new ArrayList<>();
        // The callback is a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        input.setResultCallback(text -> {
            sent.add(text);
            return Unit.INSTANCE;
        });
        input.show(activity.getSupportFragmentManager(), "input");
        // show commits asynchronously, so draining the main looper is needed before getView
        // returns the dialog's view.
        shadowOf(Looper.getMainLooper()).idle();

        EditText field = input.getView().findViewById(ViewIds.input_field);
        field.setText("");
        assertFalse(input.getView().findViewById(ViewIds.send_btn).isEnabled());
        field.setText("hello");
        assertTrue(input.getView().findViewById(ViewIds.send_btn).isEnabled());
        // The helper receives the dialog's root view and the drawable resource of the send button.
        localserver.AppUser.tapIcon(input.getView(), com.tencent.wetalk.R.drawable.btn_send_green_selector); // its send button

        // A single-element list shows the text was delivered exactly once.
        assertEquals(java.util.Collections.singletonList("hello"), sent);
        // A dismissed dialog fragment is no longer added to the activity.
        assertFalse(input.isAdded());
    }
}
