/*
 * Parses a video bot card with Gson and checks its video list and which links it opens.
 */
package com.tencent.wetalk.main.chat;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.google.gson.Gson;
import com.tencent.wetalk.main.chat.bot.VideoBotMessagePayload;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 25: a video bot card reads its videos and opens the mobile links where the bot gives them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BotCardTest {
    @Test
    public void videoCardReadsItsVideosAndPrefersMobileLinks() {
        // The card gives its more link in both pc and mobile form, but its redirection link only
        // in pc form.
        String json = "{\"title\":\"t\",\"more\":\"http://pc/more\",\"more_mobile\":\"http://m/more\","
                + "\"redirection\":\"http://pc/go\",\"video\":[{\"image_url\":\"i.png\",\"video_url\":\"v.mp4\"}]}";
        VideoBotMessagePayload payload = new Gson().fromJson(json, VideoBotMessagePayload.class);
        assertEquals("v.mp4", payload.getVideo().get(0).getVideoUrl());
        // moreUrl picks more_mobile when it is present. redirectionUrl, with no mobile form given,
        // returns the plain redirection link.
        assertEquals("http://m/more", payload.moreUrl());
        assertEquals("http://pc/go", payload.redirectionUrl());
    }
}
