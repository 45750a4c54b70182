/*
 * Gson adapter for java.sql.Timestamp built on a Date adapter. Reading parses a Date and copies
 * its millisecond time into a new Timestamp. Writing hands the Timestamp straight to the delegate,
 * which works because Timestamp extends Date.
 */
package unnamed;


import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

class TimestampTypeAdapter extends TypeAdapter<Timestamp> {
   final GsonHolder gsonHolder;
   final TypeAdapter delegate;

   TimestampTypeAdapter(final GsonHolder gsonHolder, final TypeAdapter delegate) {
      this.gsonHolder = gsonHolder;
      this.delegate = delegate;
   }

   @Override
   public Timestamp read(JsonReader reader) throws IOException {
      Date date = (Date) this.delegate.read(reader);
      Timestamp timestamp;
      // A null Date from the delegate gives a null Timestamp instead of an exception.
      if(date != null) {
         timestamp = new Timestamp(date.getTime());
      } else {
         timestamp = null;
      }

      return timestamp;
   }

   @Override
   public void write(JsonWriter writer, Timestamp timestamp) throws IOException {
      this.delegate.write(writer, timestamp);
   }
}
