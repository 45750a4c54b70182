/*
 * Chooses how Gson should create an instance of a requested type, in a fixed order: an
 * InstanceCreator registered for the exact type, one registered for the raw class, the class's own
 * no-args constructor, a default Collection or Map implementation, and finally
 * UnsafeAllocatorConstructor. The first step that yields a non-null constructor wins, so earlier
 * steps take precedence over later ones. Every returned constructor wrapper receives this factory,
 * so it shares the same instanceCreators map.
 */
package unnamed;


import com.google.gson.InstanceCreator;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

/**
 * Returns a function that can construct an instance of a requested type.
 */
public final class ConstructorFactory {
    /**
     * Creators keyed by Type; get looks this map up twice, first with the full generic type, then
     * with the erased class.
     */
    private final Map<Type, InstanceCreator<?>> instanceCreators;

    public ConstructorFactory(Map<Type, InstanceCreator<?>> instanceCreators) {
        this.instanceCreators = instanceCreators;
    }

    /**
     * Last resort in get, reached only when no creator, no-args constructor or Collection/Map
     * default applies.
     */
    private <T> ObjectConstructor<T> newUnsafeAllocator(Type type, Class<? super T> rawType) {
        return new UnsafeAllocatorConstructor(this, rawType, type);
    }

    /**
     * Returns a constructor for a type.
     */
    public <T> ObjectConstructor<T> get(TypeToken<T> typeToken) {
        // For List<String>, type is the full List<String> while rawType is the erased List, giving
        // the two keys tried below.
        final Type type = typeToken.getType();
        final Class<? super T> rawType = typeToken.getRawType();

        // first try an instance creator

        @SuppressWarnings("unchecked") // types must agree
        final InstanceCreator<T> typeCreator = (InstanceCreator<T>) instanceCreators.get(type);
        // A creator registered for the exact generic type wins, e.g. one for List<String> is used
        // before one for List.
        if (typeCreator != null) {
            return new InstanceCreatorConstructor(this, typeCreator, type);
        }

        // Next try raw type match for instance creators
        @SuppressWarnings("unchecked") // types must agree
        final InstanceCreator<T> rawTypeCreator = (InstanceCreator<T>) instanceCreators.get(rawType);
        // A creator registered for the raw class serves every parameterization, e.g. List<Integer>
        // when only List is registered.
        if (rawTypeCreator != null) {
            return new RawTypeInstanceCreatorConstructor(this, rawTypeCreator, type);
        }

        // Next try a no-args constructor
        final ObjectConstructor<T> defaultConstructor = newDefaultConstructor(rawType);
        // A declared no-args constructor, even a private one, beats the Collection/Map defaults
        // below.
        if (defaultConstructor != null) {
            return defaultConstructor;
        }

        // Next try an alternate implementation of Collection/Map
        final ObjectConstructor<T> defaultImplementation = newDefaultImplementation(type, rawType);
        // Non-null only for Collection or Map subtypes; anything else falls through to the unsafe
        // allocator.
        if (defaultImplementation != null) {
            return defaultImplementation;
        }

        // Finally try unsafe
        return newUnsafeAllocator(type, rawType);
    }

    @Override
    public String toString() {
        // Shows the registered creators map.
        return instanceCreators.toString();
    }

    /**
     * Uses the type's no-args constructor, made accessible if needed; null if there is none.
     */
    private <T> ObjectConstructor<T> newDefaultConstructor(Class<? super T> rawType) {
        try {
            // Finds non-public constructors too, and throws NoSuchMethodException when the class
            // declares none without parameters, as with an interface such as List.
            final Constructor<? super T> constructor = rawType.getDeclaredConstructor();
            // Non-public constructors are opened for reflective calls.
            if (!constructor.isAccessible()) {
                constructor.setAccessible(true);
            }
            return new DefaultConstructor(this, constructor);
        } catch (NoSuchMethodException e) {
            // Null tells get to move on to the Collection/Map defaults.
            return null;
        }
    }

    /**
     * Creates constructors for common interface types like Collection and Map.
     */
    private <T> ObjectConstructor<T> newDefaultImplementation(Type type, Class<? super T> rawType) {
        // Branch order matters: more specific interfaces are tested first, since a SortedSet is
        // also a Set and a ConcurrentNavigableMap is also both a ConcurrentMap and a SortedMap.
        if (Collection.class.isAssignableFrom(rawType)) {
            if (SortedSet.class.isAssignableFrom(rawType)) {
                return new SortedSetConstructor(this);
            } else if (EnumSet.class.isAssignableFrom(rawType)) {
                // The only Collection branch that is handed the full type rather than just the
                // factory.
                return new EnumSetConstructor(this, type);
            } else if (Set.class.isAssignableFrom(rawType)) {
                return new SetConstructor(this);
            } else if (Queue.class.isAssignableFrom(rawType)) {
                return new QueueConstructor(this);
            } else {
                // Any other Collection, e.g. List or Collection itself.
                return new CollectionConstructor(this);
            }
        } else if (Map.class.isAssignableFrom(rawType)) {
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                return new ConcurrentNavigableMapConstructor(this);
            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                return new ConcurrentMapConstructor(this);
            } else if (SortedMap.class.isAssignableFrom(rawType)) {
                return new SortedMapConstructor(this);
            } else if (type instanceof ParameterizedType &&
                    !String.class.isAssignableFrom(TypeToken.get(
                           ((ParameterizedType) type).getActualTypeArguments()[0]).getRawType())) {
                // Used for parameterized maps whose key is not a String subtype, e.g. Map<Integer,
                // V>; Map<String, V> and a raw Map reach MapConstructor.
                return new NonStringKeyMapConstructor(this);
            } else {
                return new MapConstructor(this);
            }
        }

        // Neither Collection nor Map: no default implementation.
        return null;
    }
}
