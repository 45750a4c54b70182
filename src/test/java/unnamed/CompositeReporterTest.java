/*
 * Shows that the composite reporter passes init on past a listener that throws and past a null
 * entry. The last listener still receives the channel name "store".
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CompositeReporterTest {
    @Test
    public void oneFailingReporterDoesNotStopTheOthers() {
        final StringBuilder seen = new StringBuilder();
        CompositeReporter reporter = new CompositeReporter();
        reporter.addListener(new CosService() {
            @Override
            public void report(Context context, String channel) {
                throw new IllegalStateException("down");
            }
        });
        // addListener accepts null, and the later init must not fail on that entry.
        reporter.addListener(null);
        reporter.addListener(new CosService() {
            @Override
            public void report(Context context, String channel) {
                seen.append(channel);
            }
        });
        reporter.init(RuntimeEnvironment.application, "store");
        // Only the third listener appends, so exactly "store" proves it ran once despite the
        // earlier exception.
        assertEquals("store", seen.toString());
    }
}
