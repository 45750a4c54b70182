/*
 * Interface with one accessor that returns a value of type T.
 */
package unnamed;

public interface Lazy<T> {

    T getValue();

}
