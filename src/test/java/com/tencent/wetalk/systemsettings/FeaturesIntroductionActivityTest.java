/*
 * Starts the features introduction screen under a plain Application and checks that its
 * description text scrolls inside its own TextView.
 */
package com.tencent.wetalk.systemsettings;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.AppContextHolder;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeaturesIntroductionActivityTest {
    /** What the app's start does (CoreInitializer is not in the build yet). */
    @Before
    public void holdAppContext() throws Exception {
        // setContext is not public, so it is looked up by reflection, made accessible and invoked
        // with a null target as a static method. This hands the holder the test's application
        // before each test.
        Method set = AppContextHolder.class.getDeclaredMethod("setContext", Context.class);
        set.setAccessible(true);
        set.invoke(null, RuntimeEnvironment.getApplication());
    }

    @Test
    public void introTextScrollsInItsOwnView() {
        FeaturesIntroductionActivity activity = Robolectric.setupActivity(FeaturesIntroductionActivity.class);
        TextView desc = activity.getContentView().findViewById(ViewIds.txvDesc);
        // The description view is reached through getContentView and the ViewIds constant, not
        // through the activity's own findViewById.
        assertTrue(desc.getMovementMethod() instanceof ScrollingMovementMethod);
    }
}
