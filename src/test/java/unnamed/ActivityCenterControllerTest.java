/*
 * Calls the companion's openActivityMall from a bare Robolectric activity and inspects the intent
 * it starts. The intent targets WebViewActivity, its main URL ends with the activity-mall page's
 * root route, and its expand URL ends with the same page's calendar route.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tencent.wetalk.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The activity center entry of the guild panel. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class ActivityCenterControllerTest {
    @Test
    public void activityCenterOpensTheActivityMallPageWithItsCalendarAsTheExpandPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityCenterController.Companion.openActivityMall(activity);
        // The start is read from Robolectric's record of started activities rather than launched,
        // so no web page is loaded here.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra(WebViewActivity.KEY_URL).endsWith("activitymall_h5.html#/"));
        assertTrue(started.getStringExtra(WebViewActivity.KEY_EXPAND_URL).endsWith("activitymall_h5.html#/calendar"));
    }
}
