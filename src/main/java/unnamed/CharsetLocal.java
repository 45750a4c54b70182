package unnamed;

import java.nio.charset.Charset;

/** The UTF-8 charset for each thread. */
class CharsetLocal extends ThreadLocal<Charset> {
    @Override
    protected Charset initialValue() {
        return Charset.forName("UTF-8");
    }
}
