package unnamed;

/**
 * Something listeners can be added to and removed from, and that notifies them of each event.
 */
public interface EventSource<T> {
    void addListener(EventListener2<T> listener);

    void removeListener(EventListener2<T> listener);

    void notifyListeners(T event);
}
