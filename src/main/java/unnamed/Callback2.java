package unnamed;

/**
 * Receives the outcome of a PendingPairResult: two values, or the error with the second value.
 */
public interface Callback2<A, B> {
    void onResult(A first, B second);

    void onError(BaseError error, B second);
}
