/*
 * Gson adapter that stores a UUID as its standard string form. A JSON null reads as null, and a
 * null UUID is written as a JSON null.
 */
package unnamed;


import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.UUID;

final class UuidAdapter extends TypeAdapter<UUID> {
    @Override
    public UUID read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // The null token must be consumed so the reader can move past it.
            in.nextNull();
            return null;
        }
        // A malformed string makes UUID.fromString throw IllegalArgumentException.
        return UUID.fromString(in.nextString());
    }

    @Override
    public void write(JsonWriter out, UUID value) throws IOException {
        String string;
        if (value == null) {
            string = null;
        } else {
            string = value.toString();
        }
        out.value(string);
    }
}
