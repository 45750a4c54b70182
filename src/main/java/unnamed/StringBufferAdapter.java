/*
 * Gson TypeAdapter for StringBuffer. read calls F() and returns null when H() reports
 * JsonToken.NULL, and otherwise builds a StringBuffer from G(). write passes the buffer's text to
 * g(), or null when the buffer is null.
 */
package unnamed;


import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class StringBufferAdapter extends TypeAdapter<StringBuffer> {
    @Override
    public StringBuffer read(JsonReader paramJsonReader) throws IOException {
        if (paramJsonReader.H() == JsonToken.NULL) {
            paramJsonReader.F();
            return null;
        }
        return new StringBuffer(paramJsonReader.G());
    }

    @Override
    public void write(JsonWriter paramJsonWriter, StringBuffer paramStringBuffer) throws IOException {
        String str = null;
        if (paramStringBuffer != null) {
            str = paramStringBuffer.toString();
        }
        paramJsonWriter.g(str);
    }
}
