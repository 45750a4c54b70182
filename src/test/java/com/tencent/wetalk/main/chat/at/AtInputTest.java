/*
 * Drives the mention flow of the chat input. A watcher attached to an EditText starts the member
 * picker when "@" is typed. A member-picked event replaces the typed "@" with "@name ". The
 * serializer then turns that span back into a user tag for sending. The watcher's member list
 * links the text edit to the serialization step.
 */
package com.tencent.wetalk.main.chat.at;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.tencent.wglogin.wgauth.WGAuthManager;
import android.widget.EditText;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.chat.MessagePayloadSerializer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 27: typing "@" in the chat input opens the member picker, and the picked member goes out as a user tag. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class AtInputTest {
    @Test
    public void typedAtOpensThePickerAndThePickedMemberIsSentAsTag() {
        // The auth state is cleared and the main looper drained, so that work posted on sign-out
        // does not run during the test.
        WGAuthManager.getInstance().clearAuth();
        shadowOf(Looper.getMainLooper()).idle();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText input = new EditText(activity);
        activity.setContentView(input);
        AtMemberInputWatcher watcher = new AtMemberInputWatcher(activity, input, new GuildInfo());
        // Appending "hi " first shows that only the "@" keystroke, not ordinary text, starts the
        // picker.
        input.append("hi ");
        input.append("@");
        assertEquals(AtMemberSelectActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The event carries user id, display name and a false flag. The watcher inserts "@Bob "
        // and records the span with its prefix.
        watcher.onEvent(new AtMemberInputWatcher.AtMemberEvent("u1", "Bob", false));
        assertEquals("hi @Bob ", input.getText().toString());
        // The span's prefix "@Bob " includes the trailing space, so the whole prefix becomes
        // "<@u1>" and the result ends without a space.
        assertEquals("hi <@u1>", MessagePayloadSerializer.INSTANCE.resolveAtText(input.getText().toString(), watcher.getAtMembers()));
    }
}
