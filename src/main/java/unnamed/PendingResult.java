package unnamed;

/**
 * A request under way; the callback gets its result, at once if it has already arrived.
 */
public interface PendingResult<T> {
    void setCallback(ResultCallback<T> callback);
}
