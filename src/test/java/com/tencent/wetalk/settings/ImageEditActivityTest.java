/*
 * Checks that ImageEditActivity loads a picked image file and, on finish, crops it to the
 * requested width-to-height ratio at 640 pixels wide and returns RESULT_OK. A solid red PNG is
 * written to the cache directory and the activity is launched on it. The test polls until the
 * bitmap has loaded, then touches finish and inspects the static cropped bitmap. Native graphics
 * mode makes bitmaps hold real pixel data, so pixels can be compared.
 */
package com.tencent.wetalk.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.AppContextHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;

import localserver.AppUser;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEditActivityTest {
    /**
     * AppContextHolder.setContext is reached by reflection and given the test application before
     * each case, so the activity has an application context to read.
     */
    @Before
    public void holdAppContext() throws Exception {
        Method set = AppContextHolder.class.getDeclaredMethod("setContext", Context.class);
        set.setAccessible(true);
        set.invoke(null, RuntimeEnvironment.getApplication());
    }

    @Test
    public void pickedImageIsCroppedToTheAskedRatioAtWidth640() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        // The 400 by 300 source is wider than a 3:2 frame, so a 2.0 ratio crop can keep its full
        // width and cut the height to 200.
        Bitmap source = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity host = Robolectric.setupActivity(Activity.class);
        ImageEditActivity activity = Robolectric.buildActivity(ImageEditActivity.class,
                ImageEditActivity.launchIntent(host, Uri.fromFile(file), file, 0, 2.0f)).setup().get();
        // The image loads asynchronously, so the test sleeps 20 ms and drains the main looper up
        // to 100 times, about two seconds, until mBitmap is set.
        for (int i = 0; i < 100 && activity.mBitmap == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle lets any work posted right after mBitmap was set finish before the finish
        // button is touched.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.mBitmap);

        AppUser.touch(activity.findViewById(R.id.finish));

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Ratio 2.0 at width 640 gives height 640 / 2.0 = 320, and the centre pixel (320, 160)
        // must still be the source's red.
        assertEquals(640, ImageEditActivity.mCroppedBitmap.getWidth());
        assertEquals(320, ImageEditActivity.mCroppedBitmap.getHeight());
        assertEquals(Color.RED, ImageEditActivity.mCroppedBitmap.getPixel(320, 160));
    }
}
