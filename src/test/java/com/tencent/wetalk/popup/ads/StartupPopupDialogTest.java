package com.tencent.wetalk.popup.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.tencent.wetalk.R;
import com.tencent.wetalk.WebViewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class StartupPopupDialogTest {
    @Test
    public void tappingThePopupOpensItsPageAndClosesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StartupPopupDialog dialog = new StartupPopupDialog(activity, "https://example.com/ad.png", "https://example.com/event");
        dialog.show();
        dialog.findViewById(R.id.contentImg).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.com/event", next.getStringExtra(WebViewActivity.KEY_URL));
        assertFalse(dialog.isShowing());
    }
}
