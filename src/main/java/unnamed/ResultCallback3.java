/*
 * Two-outcome callback: onSuccess with no data, or onError with an integer code.
 */
package unnamed;

public interface ResultCallback3 {
    void onError(int code);

    void onSuccess();
}
