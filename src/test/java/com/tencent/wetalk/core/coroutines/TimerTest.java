/*
 * Checks that the repeating timer helper keeps calling its action on the IO dispatcher after one
 * call throws. It counts three calls down on a latch, waits for the latch, then cancels the job
 * the helper returns.
 */
package com.tencent.wetalk.core.coroutines;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimerTest {
    @Test
    public void timerRepeatsTheActionEachPeriodAndAFailedRunDoesNotStopIt() throws Exception {
        CountDownLatch runs = new CountDownLatch(3);
        Job job = TimerKt.timer(GlobalScope.INSTANCE, 10L, true, Dispatchers.getIO(), (holder, continuation) -> {
            runs.countDown();
            // After the first countDown the count is 2, so only the first call throws. The latch
            // can reach zero only if later calls still run.
            if (runs.getCount() == 2) throw new IllegalStateException("first run fails");
            return Unit.INSTANCE;
        });
        assertTrue(runs.await(5, TimeUnit.SECONDS));
        // Cancelling stops the repeating job so it does not keep running on GlobalScope after the
        // test has passed.
        job.cancel(null);
    }
}
