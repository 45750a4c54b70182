/*
 * Gson adapter that reads and writes a java.net.URI as a JSON string.
 */
package unnamed;


import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

final class UriTypeAdapter extends TypeAdapter<URI> {
    @Override public URI read(JsonReader in) throws IOException {
        // A JSON null is consumed and read as a null URI.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        try {
            String nextString = in.nextString();
            // The literal string "null" also reads as a null URI.
            if ("null".equals(nextString)) {
                return null;
            }
            return new URI(nextString);
        } catch (URISyntaxException e) {
            // Malformed URI text is rethrown as a JsonIOException.
            throw new JsonIOException(e);
        }
    }

    @Override public void write(JsonWriter out, URI value) throws IOException {
        // toASCIIString percent-encodes non-ASCII characters; a null URI is written as a JSON
        // null.
        out.value(value == null ? null : value.toASCIIString());
    }
}
