/*
 * A read-only map with no entries, shared through INSTANCE. Queries answer as an empty map: size
 * 0, no keys, and get returns null. The key, value and entry views are the Kotlin empty set and
 * list. put, putAll, remove and clear throw UnsupportedOperationException. Equality holds against
 * any empty Map, and the hash is 0, as the Map contract requires for an empty map.
 */
package unnamed;


import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

final class EmptyMap implements Map, Serializable, KMappedMarker {

    @Override
    public final Set<Object> keySet() {

        return this.getKeys();
    }

    @Override
    public final Collection values() {

        return this.getValues();
    }

    @Override
    public final Set<Map.Entry> entrySet() {

        return this.getEntries();
    }

    @Override
    public final int size() {

        return this.getSize();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Map && ((Map) other).isEmpty();
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "{}";
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Set<Map.Entry> getEntries() {
        return EmptySet.INSTANCE;
    }

    public Set<Object> getKeys() {
        return EmptySet.INSTANCE;
    }

    public int getSize() {
        return 0;
    }

    @Override
    public Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void putAll(Map from) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Collection getValues() {
        return EmptyList.INSTANCE;
    }

    /**
     * Private, so outside code cannot create instances.
     */
    private EmptyMap() {
    }

    @Override
    public boolean containsKey(Object key) {
        return false;
    }

    @Override
    public final boolean containsValue(Object value) {
        // Any argument that is not a Void answers false without a lookup, and null is not an
        // instance, so it answers false too.
        return !(value instanceof Void)?false:this.containsValue((Void)value);
    }

    public boolean containsValue(Void value) {
        // A null value fails this check before false is returned.
        Intrinsics.checkParameterIsNotNull(value, "value");
        return false;
    }

    @Override
    public Void get(Object key) {
        return (Void)null;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    public static final EmptyMap INSTANCE = new EmptyMap();
    /**
     * A fixed stream identifier, so serialized instances stay readable across builds of this
     * class.
     */
    private static final long serialVersionUID = 8246714829545688274L;
}
