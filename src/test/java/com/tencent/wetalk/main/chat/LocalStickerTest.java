/*
 * Checks that a local sticker's url parses back to an equal sticker whose asset path sits under
 * the sticker folder. An ordinary web url is not taken for a local sticker.
 */
package com.tencent.wetalk.main.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import com.tencent.wetalk.main.chat.emotion.sticker.local.LocalSticker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 28: a local sticker's url leads back to its asset; other urls are no local sticker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalStickerTest {
    @Test
    public void stickerUrlRoundTripsToItsAsset() {
        LocalSticker sticker = new LocalSticker("frog/01.png");
        LocalSticker parsed = LocalSticker.Companion.parseUrl(sticker.getUrl());
        assertEquals(sticker, parsed);
        // The asset path is the given name with a sticker/ prefix, so frog/01.png maps to
        // sticker/frog/01.png.
        assertEquals("sticker/frog/01.png", parsed.getAssetPath());
        // An https url ending in the same file path still parses to null, so parseUrl goes by the
        // url's form, not by its file name.
        assertNull(LocalSticker.Companion.parseUrl("https://img.example/frog/01.png"));
    }
}
