package com.tencent.wetalk.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The manifest's application starts. Its own instrumented package gives this test a sandbox of its
 * own, so the listeners that the start leaves on process-wide singletons reach no other test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class AppStartTest {
    @Test
    public void applicationFromTheManifestRunsTheMainProcessInit() {
        CoreApplication app = (CoreApplication) RuntimeEnvironment.getApplication();
        assertSame(app, CoreApplication.get());
        assertNotNull(AppCore.getStorage());
        assertNotNull(AppCore.getTokenStore());
        assertNotNull(AppCore.getAccountStore());
        assertNotNull(AppCore.getSharedState());
    }
}
