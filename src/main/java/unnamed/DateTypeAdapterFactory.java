/*
 * Gson factory that supplies a DateTypeAdapter only when the requested raw type is exactly
 * java.sql.Date; for every other type it returns null, which makes Gson try its next factory.
 */
package unnamed;


import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
/**
 * 时间类型转换器
 */
final class DateTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public <T> TypeAdapter<T> create(Gson paramGson, TypeToken<T> paramTypeToken) {
        // Uses an exact class comparison, so subclasses of java.sql.Date do not match and get
        // null.
        if (paramTypeToken.getRawType() == java.sql.Date.class) {
            DateTypeAdapter adapter = new DateTypeAdapter();
            return (TypeAdapter<T>) adapter;
        }
        return null;
    }
}
