package unnamed;

/**
 * A request under way whose result is two values; the callback gets them, at once if they have
 * already arrived.
 */
public interface PendingPairResult<A, B> {
    void setCallback(Callback2<A, B> callback);
}
