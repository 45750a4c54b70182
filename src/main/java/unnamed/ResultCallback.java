package unnamed;

/**
 * Receives the outcome of a PendingResult: the value, or the error that stopped it.
 */
public interface ResultCallback<T> {
    void onResult(T result);

    void onError(BaseError error);
}
