/*
 * Checks the JSON text the message serializer writes for image and video payloads. Fields without
 * a value are left out, while width and height are written even when unset.
 */
package com.tencent.wetalk.main.chat;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.tencent.wetalk.main.chat.image.ImageMessagePayload;
import com.tencent.wetalk.main.chat.video.VideoMessagePayload;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 26: an image or video message is sent as JSON content without the fields it lacks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaPayloadJsonTest {
    @Test
    public void missingUrlsAreLeftOutButSizesStay() {
        ImageMessagePayload image = new ImageMessagePayload("gif", true);
        image.setWidth(3);
        image.setHeight(4);
        // The image has a format and a size but no url, so only format, w and h appear; the
        // constructor's boolean is not written.
        assertEquals("{\"format\":\"gif\",\"w\":3,\"h\":4}", MessagePayloadSerializer.INSTANCE.imagePayloadToJson(image));

        VideoMessagePayload video = new VideoMessagePayload();
        video.setVideoUrl("v");
        video.setDuration(7);
        // With no size set, the video writes w and h as -1, after its url and duration.
        assertEquals("{\"url\":\"v\",\"duration\":7,\"w\":-1,\"h\":-1}", MessagePayloadSerializer.INSTANCE.videoPayloadToJson(video));
    }
}
