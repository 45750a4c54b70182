package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

/** A UTF-8 decoder for each thread. */
class CharsetDecoderLocal extends ThreadLocal<CharsetDecoder> {
    @Override
    protected CharsetDecoder initialValue() {
        return Charset.forName("UTF-8").newDecoder();
    }
}
