/*
 * Gson type adapter that always reads with the adapter for the declared type, but may write with
 * the adapter for the value's runtime class.
 */
package unnamed;


import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
	private final TypeAdapter<T> delegateAdapter;
	private final Gson gson;
	private final Type declaredType;

	RuntimeTypeAdapter(Gson gson, TypeAdapter<T> delegateAdapter, Type declaredType) {
		this.gson = gson;
		this.delegateAdapter = delegateAdapter;
		this.declaredType = declaredType;
	}

	@Override
	public T read(JsonReader in) throws IOException {
		return delegateAdapter.read(in);
	}

	@Override
	public void write(JsonWriter out, T value) throws IOException {
		TypeAdapter chosen = delegateAdapter;
		// Only a non-null value whose declared type is Object, a type variable or any Class can
		// switch adapters. For example, declared Number holding an Integer resolves to Integer,
		// while declared String holding a String resolves to the same Class and keeps the
		// delegate.
		Type runtimeType = resolveRuntimeType(declaredType, value);
		if (runtimeType != declaredType) {
			chosen = gson.getAdapter(TypeToken.get(runtimeType));
			// A reflective runtime adapter loses to a non-reflective declared adapter.
			if (chosen instanceof ReflectiveAdapters.Adapter && !(delegateAdapter instanceof ReflectiveAdapters.Adapter)) {
				chosen = delegateAdapter;
			}
		}
		chosen.write(out, value);
	}

	private Type resolveRuntimeType(Type declaredType, Object value) {
		if (value != null && (declaredType == Object.class || declaredType instanceof TypeVariable || declaredType instanceof Class)) {
			return value.getClass();
		}
		return declaredType;
	}
}
