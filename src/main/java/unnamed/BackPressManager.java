package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keeps the app-wide trackers registered at start. */
public final class BackPressManager {

    /** A tracker that can be switched on and off. */
    public interface BackPressCoroutine {
        void setEnabled(boolean enabled);
    }

    private static final List<BackPressCoroutine> trackers = new ArrayList<>();

    private BackPressManager() {
    }

    public static synchronized void register(BackPressCoroutine tracker) {
        trackers.add(tracker);
    }
}
