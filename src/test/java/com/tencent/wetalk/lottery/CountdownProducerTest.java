/*
 * Checks that the countdown producer delivers ticks to its listener on the main looper, ignores a
 * second start while running, and delivers no more ticks after stop.
 */
package com.tencent.wetalk.lottery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountdownProducerTest {
    @Test
    public void ticksReachTheListenerUntilStop() {
        List<Long> ticks = new ArrayList<>();
        CountdownProducer producer = new CountdownProducer(5000L);
        producer.setTickListener(ticks::add);
        producer.start(1000L);
        producer.start(50L); // ignored while running
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Two seconds of idle looper time give exactly the ticks 6000 and 7000. The 50 ms start
        // would have produced more ticks, so it had no effect.
        assertEquals(Arrays.asList(6000L, 7000L), ticks);
        producer.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // Three more idle seconds after stop add nothing, so the list stays at two ticks.
        assertEquals(2, ticks.size());
    }
}
