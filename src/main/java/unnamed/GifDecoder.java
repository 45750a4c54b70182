package unnamed;

import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Collections;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Decodes content under the "image/gif" key into a GifDrawable.
 */
public class GifDecoder extends DrawableDecoder {
    /**
     * defines if GIF animation should be started automatically after decoding
     */
    private final boolean autoStart;

    protected GifDecoder(boolean autoStart) {
        this.autoStart = autoStart;
        // An unsupported runtime is reported when the decoder is built, not at the first decode.
        checkSupported();
    }

    /**
     * Creates GifDecoder
     *
     * @param autoStart starts animation automatically if set to {@code true}
     * @throws IllegalStateException if there is no GIF drawable at runtime or GIF is not supported
     */
    public static GifDecoder create(boolean autoStart) {
        return new GifDecoder(autoStart);
    }

    /**
     * Creates GifDecoder for animated GIFs
     *
     * @throws IllegalStateException if there is no GIF drawable at runtime or GIF is not supported
     */
    public static GifDecoder createAnimated() {
        return create(true);
    }

    private static void checkSupported() {
        if (!VideoCheck.isAvailable()) {
            throw new IllegalStateException(VideoCheck.missingMessage());
        }
    }

    @Override
    public Drawable decode(String key, InputStream input) {
        // The whole stream is buffered because the drawable is built from a byte array. Read and
        // parse failures both surface as IllegalStateException.
        final byte[] data;
        try {
            data = readStream(input);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read GIF input-stream", e);
        }
        final GifDrawable result;
        try {
            result = decodeGif(data);
        } catch (IOException e) {
            throw new IllegalStateException("Exception creating GifDrawable", e);
        }
        // The drawable is paused right after creation unless autoStart is set.
        if (!autoStart) {
            result.pause();
        }
        return result;
    }

    @Override
    public Collection<String> getKeys() {
        return Collections.singleton("image/gif");
    }

    /**
     * @throws IOException when input data is probably not a valid GIF
     */
    protected GifDrawable decodeGif(byte[] data) throws IOException {
        return new GifDrawable(data);
    }

    /**
     * Copies the stream in 8192-byte chunks until end of stream. An empty stream gives an empty
     * array, and the stream is left open.
     */
    protected static byte[] readStream(InputStream input) throws IOException {
        final ByteArrayOutputStream buf = new ByteArrayOutputStream();

        final byte[] tmp = new byte[8192];

        int read;
        while ((read = input.read(tmp, 0, 8192)) != -1) {
            buf.write(tmp, 0, read);
        }
        return buf.toByteArray();
    }
}
