package unnamed;

/**
 * Value types follow the key, so get returns T without casting.
 */
public interface KeyValueStore {

    <T> T get(TypedKey<T> key);

    <T> T getOrDefault(TypedKey<T> key, T value);

    <T> void put(TypedKey<T> key, T value);

}
