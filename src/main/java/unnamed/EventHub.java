/*
 * Static listener registry: register adds a listener once, and post calls each listener in turn on
 * the posting thread.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the events of the FPS sessions to the registered listeners.
 */
public final class EventHub {
    public interface EventListener {
        void onEvent(String data, String extra);
    }

    /**
     * Copy-on-write, so post can iterate while another thread registers a listener without a
     * concurrent modification error.
     */
    private static final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();

    private EventHub() {
    }

    public static void register(EventListener listener) {
        // A listener that is already present is not added a second time.
        listeners.addIfAbsent(listener);
    }

    static void post(String data, String extra) {
        for (EventListener listener : listeners) {
            listener.onEvent(data, extra);
        }
    }
}
