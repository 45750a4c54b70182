/*
 * Callback that receives either a typed result or a Throwable.
 */
package unnamed;

public interface ResultCallback6<T> {

    void onSuccess(T result);

    void onError(Throwable t);
}
