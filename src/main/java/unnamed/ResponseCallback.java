package unnamed;

/**
 * Gets one result of a response.
 */
public interface ResponseCallback<T> {
    void onResult(T result);
}
