/*
 * Gson adapter for URL: it writes a URL's external form as a string and reads it back, treating
 * both JSON null and the literal string "null" as null.
 */
package unnamed;


import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.net.URL;

final class UrlTypeAdapter extends TypeAdapter<URL> {
    UrlTypeAdapter() {
    }

    @Override
    public URL read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String nextString = in.nextString();
        // A malformed string makes new URL throw MalformedURLException, which is an IOException,
        // out of read.
        return "null".equals(nextString) ? null : new URL(nextString);
    }

    @Override
    public void write(JsonWriter out, URL value) throws IOException {
        // A null URL is written as JSON null, which read maps back to null.
        out.value(value == null ? null : value.toExternalForm());
    }
}
