/*
 * Checks the chat image sizer against the shared size bounds. An image wider than the maximum
 * width is scaled down with its ratio kept, and one already inside the bounds keeps its size.
 */
package com.tencent.wetalk.main.chat;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.Size;
import com.tencent.wetalk.main.chat.image.ImageSizeConfig;
import com.tencent.wetalk.main.chat.image.ImageSizer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 26: a chat image is shown within the message bounds, keeping its aspect ratio. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageMessageSizeTest {
    @Test
    public void wideImageShrinksToTheMaximumWidthAndSmallOneStays() {
        ImageSizeConfig bounds = ImageSizeConfig.INSTANCE;
        int max = bounds.getMaxWidth();
        // A 4max by 2max image has a 2:1 ratio, so at width max its height is max/2, rounded as a
        // float. The last two arguments are passed as 0.
        Size wide = ImageSizer.INSTANCE.computeSize(max * 4, max * 2, max, bounds.getMaxHeight(), 0, 0);
        assertEquals(new Size(max, Math.round(max / 2f)), wide);
        // A max/2 square is already within the width limit, so it stays max/2 by max/2.
        Size inside = ImageSizer.INSTANCE.computeSize(max / 2, max / 2, max, bounds.getMaxHeight(), 0, 0);
        assertEquals(new Size(max / 2, max / 2), inside);
    }
}
