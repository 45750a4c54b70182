package unnamed;

import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

/** WireHelper under another name: decodes a pushed Wire message. */
public final class ProtoDecoder {
    private ProtoDecoder() {
    }

    public static <T> T decode(byte[] data, ProtoAdapter<T> adapter) throws IOException {
        return WireHelper.parseFrom(data, adapter);
    }
}
