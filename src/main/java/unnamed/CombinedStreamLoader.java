/*
 * Glide encoder for an ImageVideoWrapper that hands the work to one of two encoders: the
 * InputStream encoder when the wrapper has a stream, otherwise the file descriptor encoder.
 */
package unnamed;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.model.ImageVideoWrapper;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.io.OutputStream;

public class CombinedStreamLoader implements Encoder<ImageVideoWrapper> {
    private final Encoder<InputStream> streamLoader;
    private final Encoder<ParcelFileDescriptor> fileDescriptorLoader;
    private String cachedId;

    public CombinedStreamLoader(Encoder<InputStream> streamLoader,
                                Encoder<ParcelFileDescriptor> fileDescriptorLoader) {
        this.streamLoader = streamLoader;
        this.fileDescriptorLoader = fileDescriptorLoader;
    }

    @Override
    public String getId() {
        // Built on the first call by joining both encoder ids; later calls return the stored
        // string.
        if (cachedId == null) {
            cachedId = streamLoader.getId() + fileDescriptorLoader.getId();
        }
        return cachedId;
    }

    @Override
    public boolean encode(ImageVideoWrapper data, OutputStream os) {
        // A non-null stream wins even when a file descriptor is also present.
        if (data.getStream() != null) {
            return streamLoader.encode(data.getStream(), os);
        } else {
            return fileDescriptorLoader.encode(data.getFileDescriptor(), os);
        }
    }
}
