/*
 * Checks both directions of an @mention. The serializer replaces a span's prefix in outgoing text
 * with a "<@userId>" tag. The formatter replaces each tag in received text with a bold name card
 * looked up in the payload's "at" map. Tags missing from the map, and outgoing text with no spans,
 * pass through unchanged.
 */
package com.tencent.wetalk.main.chat.at;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.google.gson.Gson;
import com.tencent.wetalk.main.chat.MessagePayloadSerializer;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 27: an @mention is sent as a user tag and shown as the bold name card of its payload. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AtMentionTest {
    @Test
    public void mentionIsSentAsTagAndShownAsNameCard() {
        AtMemberSpan span = new AtMemberSpan();
        span.setUserId("u1");
        span.setPrefix("@Bob ");
        // The prefix "@Bob " is matched together with its trailing space, so "hi @Bob how" becomes
        // "hi <@u1>how".
        String sent = MessagePayloadSerializer.INSTANCE.resolveAtText("hi @Bob how", Collections.singletonList(span));
        assertEquals("hi <@u1>how", sent);

        AtMessagePayload payload = new Gson().fromJson("{\"at\":{\"u1\":{\"name_card\":\"Bob\"}}}", AtMessagePayload.class);
        // The tag is replaced by the name card in bold, padded with a space on each side. "hi " +
        // " **@Bob** " + "how" therefore gives a double space before the name.
        assertEquals("hi  **@Bob** how", AtMessageFormatter.INSTANCE.resolveAtTags(sent, payload));
    }

    @Test
    public void unknownTagStaysAsWritten() {
        AtMessagePayload payload = new Gson().fromJson("{\"at\":{}}", AtMessagePayload.class);
        assertEquals("<@u2> hi", AtMessageFormatter.INSTANCE.resolveAtTags("<@u2> hi", payload));
        // A null span list is accepted and leaves the text untouched.
        assertEquals("no mention", MessagePayloadSerializer.INSTANCE.resolveAtText("no mention", null));
    }
}
