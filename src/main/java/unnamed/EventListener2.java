package unnamed;

/** Receives events of one type. */
public interface EventListener2<T> {
    void onEvent(T event);
}
