/*
 * Gson TypeAdapterFactory that reads and writes Map types. create resolves the key and value
 * types, gets adapters for both and a constructor for the concrete map, and wraps them in the
 * inner MapTypeAdapter. Reading accepts either an array of per-entry pairs or an object form.
 * Writing emits an object with string keys. When complex key serialisation is on and any key
 * element answers true to e() or g(), it writes an array of pairs instead.
 */
package unnamed;


import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MapTypeAdapterFactory implements TypeAdapterFactory {
    private final ConstructorConstructor constructorConstructor;
    /**
     * When false, write uses String.valueOf on each key and always writes the object form. When
     * true, keys first go through the key adapter.
     */
    final boolean complexMapKeySerialization;

    public MapTypeAdapterFactory(ConstructorConstructor constructorConstructor, boolean complexMapKeySerialization) {
        this.constructorConstructor = constructorConstructor;
        this.complexMapKeySerialization = complexMapKeySerialization;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Type type = typeToken.getType();
        // Non-Map types return null, which lets Gson fall through to its other factories.
        if (!Map.class.isAssignableFrom(typeToken.getRawType())) {
            return null;
        }
        // types[0] is used below as the key type and types[1] as the value type.
        Type[] types = $Gson$Types.b(type, $Gson$Types.e(type));
        TypeAdapter<?> keyAdapter = this.createValueAdapter(gson, types[0]);
        TypeAdapter valueAdapter = gson.getAdapter(TypeToken.get(types[1]));
        // Each read starts from a fresh map supplied by this constructor.
        ObjectConstructor construct = this.constructorConstructor.get(typeToken);
        return new MapTypeAdapter(gson, types[0], keyAdapter, types[1], valueAdapter, construct);
    }

    private TypeAdapter<?> createValueAdapter(Gson gson, Type type) {
        // Boolean keys, primitive or boxed, get TypeAdapters.BOOLEAN_AS_STRING instead of Gson's
        // own Boolean adapter. Any other key type uses the adapter Gson returns for it.
        return (type == Boolean.TYPE || type == Boolean.class) ? TypeAdapters.BOOLEAN_AS_STRING : gson.getAdapter(TypeToken.get(type));
    }

    private final class MapTypeAdapter<K, V> extends TypeAdapter<Map<K, V>> {
        private final TypeAdapter<K> keyAdapter;
        private final TypeAdapter<V> valueAdapter;
        private final ObjectConstructor<? extends Map<K, V>> mapConstructor;

        public MapTypeAdapter(Gson context, Type keyType, TypeAdapter<K> keyTypeAdapter,
                              Type valueType, TypeAdapter<V> valueTypeAdapter,
                              ObjectConstructor<? extends Map<K, V>> mapConstructor) {
            // Both adapters are wrapped in TypeAdapterRuntimeTypeWrapper with their declared
            // types, and every key and value passes through these wrappers.
            this.keyAdapter = new TypeAdapterRuntimeTypeWrapper<K>(context, keyTypeAdapter, keyType);
            this.valueAdapter = new TypeAdapterRuntimeTypeWrapper<V>(context, valueTypeAdapter, valueType);
            this.mapConstructor = mapConstructor;
        }

        @Override
        public Map<K, V> read(JsonReader in) throws IOException {
            // A JSON null token yields a null map, not an empty one.
            JsonToken peek = in.D();
            if (peek == JsonToken.NULL) {
                in.B();
                return null;
            }
            Map map = this.mapConstructor.construct();
            K key;
            // Array form, chosen when the first token is BEGIN_ARRAY. Each loop pass reads one
            // entry as a key followed by a value, between an in.a() and in.d() pair.
            if (peek == JsonToken.BEGIN_ARRAY) {
                in.a();
                while (in.f()) {
                    in.a();
                    key = this.keyAdapter.read(in);
                    // A previous value returned by Map.put fails the whole read with
                    // JsonSyntaxException. A key first mapped to null does not trip this check,
                    // because put then returns null.
                    if (map.put(key, this.valueAdapter.read(in)) != null) {
                        throw new JsonSyntaxException("duplicate key: " + key);
                    }
                    in.d();
                }
                in.d();
            } else {
                // Object form for any other non-null token. The loop runs while in.f() is true and
                // calls com.google.gson.internal.s.a.a(in) before each key. It applies the same
                // duplicate-key check as the array form.
                in.b();
                while (in.f()) {
                    com.google.gson.internal.s.a.a(in);
                    key = this.keyAdapter.read(in);
                    if (map.put(key, this.valueAdapter.read(in)) != null) {
                        throw new JsonSyntaxException("duplicate key: " + key);
                    }
                }
                in.e();
            }
            return map;
        }

        @Override
        public void write(JsonWriter out, Map<K, V> value) throws IOException {
            // A null map writes only out.v().
            if (value == null) {
                out.v();
                return;
            } else if (MapTypeAdapterFactory.this.complexMapKeySerialization) {
                // Keys are converted to JsonElement trees first, with values kept in a parallel
                // list at the same index, because the output form can only be chosen after every
                // key has been seen.
                List<JsonElement> keys = new ArrayList(value.size());
                List<V> values = new ArrayList(value.size());
                Iterator<Map.Entry<K, V>> iterator = value.entrySet().iterator();
                int hasComplexKeys = 0;
                while (iterator.hasNext()) {
                    Map.Entry<K, V> entry = iterator.next();
                    JsonElement keyElement = this.keyAdapter.a(entry.getKey());
                    keys.add(keyElement);
                    values.add(entry.getValue());
                    // Sticky flag: once any key element answers true to e() or g(), it stays 1 for
                    // the rest of the loop.
                    hasComplexKeys |= (keyElement.e() || keyElement.g()) ? 1 : 0;
                }
                // Pair form: each entry is written as the key tree followed by its value inside
                // its own inner group. If even one of three keys set the flag, all three entries
                // use this form.
                if (hasComplexKeys != 0) {
                    out.a();
                    int size = keys.size();
                    for (int i = 0; i < size; i++) {
                        out.a();
                        com.google.gson.internal.B.a((JsonElement) keys.get(i), out);
                        this.valueAdapter.write(out, values.get(i));
                        out.c();
                    }
                    out.c();
                    return;
                }
                // Flag not set: the map is written as an object whose member names come from
                // keyToString on each key element.
                out.b();
                int size = keys.size();
                for (int i = 0; i < size; i++) {
                    out.a(keyToString((JsonElement) keys.get(i)));
                    this.valueAdapter.write(out, values.get(i));
                }
                out.d();
                return;
            } else {
                // Complex key serialisation off: each member name is String.valueOf(key), so a
                // null key becomes "null" and any other key uses its toString.
                out.b();
                for (Map.Entry<K, V> entry2 : value.entrySet()) {
                    out.a(String.valueOf(entry2.getKey()));
                    this.valueAdapter.write(out, entry2.getValue());
                }
                out.d();
                return;
            }
        }

        /**
         * Primitive keys are rendered according to which of p(), o() or q() is true. An element
         * for which f() is true gives "null". Anything else throws AssertionError.
         */
        private String keyToString(JsonElement keyElement) {
            if (keyElement.h()) {
                JsonPrimitive primitive = keyElement.c();
                if (primitive.p()) {
                    return String.valueOf(primitive.n());
                }
                if (primitive.o()) {
                    return Boolean.toString(primitive.i());
                }
                if (primitive.q()) {
                    return primitive.d();
                }
                throw new AssertionError();
            } else if (keyElement.f()) {
                return "null";
            } else {
                throw new AssertionError();
            }
        }
    }
}
