/*
 * Subclasses the room controller so that each onStateChanged call is recorded as an
 * "available/wifi" string. It then sends connectivity broadcasts once while registered and once
 * after unregistering. Only the first broadcast may produce a callback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomControllerTest {
    @Test
    public void connectivityChangeReachesTheCallbackOnlyWhileRegistered() {
        final List<String> states = new ArrayList<>();
        Application app = RuntimeEnvironment.application;
        RoomController watcher = new RoomController(app) {
            @Override
            protected void onStateChanged(boolean available, boolean wifi) {
                // Joining both flags into one string lets a single assertEquals check them
                // together.
                states.add(available + "/" + wifi);
            }
        };
        watcher.register();
        // The broadcast is only delivered once the main looper is idled below.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // One broadcast gives exactly one callback, so register itself reported nothing.
        assertEquals(1, states.size());
        // Robolectric starts with a connected mobile network.
        assertEquals("true/false", states.get(0));

        watcher.unregister();
        assertFalse(watcher.isRegistered());
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // After unregister the count stays at 1, so the second broadcast never reached
        // onStateChanged.
        assertEquals(1, states.size());
    }
}
