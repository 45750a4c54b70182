/*
 * Typed store keyed by Markwon Prop objects, offering get, a defaulted get, and put.
 */
package unnamed;

import ru.noties.markwon.Prop;

public interface KeyValueStore {

    <T> T get(Prop<T> key);

    <T> T getOrDefault(Prop<T> key, T value);

    <T> void put(Prop<T> key, T value);

}
