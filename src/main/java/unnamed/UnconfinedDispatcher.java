/*
 * Package-private final DispatcherBase subclass that adds no behaviour of its own.
 */
package unnamed;

final class UnconfinedDispatcher extends DispatcherBase {
    UnconfinedDispatcher() {
    }
}
