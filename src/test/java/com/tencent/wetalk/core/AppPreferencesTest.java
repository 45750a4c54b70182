package com.tencent.wetalk.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The startup popup shows once a day per user: the flag cleared for one user holds for that user only. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class AppPreferencesTest {
    @Test
    public void dayFrequencyIsKeptPerUser() {
        AppPreferences preferences = new AppPreferences();
        assertTrue(preferences.checkAppDayFrequency("u1", true));
        preferences.setAppDayFrequency("u1", false);
        assertFalse(new AppPreferences().checkAppDayFrequency("u1", true));
        assertTrue(preferences.checkAppDayFrequency("u2", true));
    }
}
