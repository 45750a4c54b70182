package com.tencent.wetalk.splash;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The splash waits for the X5 kernel init before it routes anywhere: the wait ends with the SDK's
 * answer even when the kernel did not load (the stand-in reports it not loaded).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.splash")
public class X5InitTest {
    @Test
    public void theWaitEndsWithTheSdkAnswerWhenTheKernelDidNotLoad() throws Exception {
        Object loaded = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> InitX5EnvironmentLambdaKt.initX5Environment(continuation));
        assertEquals(Boolean.FALSE, loaded);
    }
}
