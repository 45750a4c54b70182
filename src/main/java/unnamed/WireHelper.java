package unnamed;

import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

/** Decodes Wire messages from the bytes of a response. */
public final class WireHelper {
    private WireHelper() {
    }

    public static <T> T parseFrom(byte[] data, ProtoAdapter<T> adapter) throws IOException {
        return adapter.decode(data);
    }
}
