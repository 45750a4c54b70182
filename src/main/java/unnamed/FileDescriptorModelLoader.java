package unnamed;


import com.bumptech.glide.load.model.ModelLoader;
import android.os.ParcelFileDescriptor;

/**
 * Extends {@link ModelLoader} with type safety and convenience for handling {@link
 * ParcelFileDescriptor} data.
 *
 * @param <T> The type of the model representing the data.
 */
public interface FileDescriptorModelLoader<T> extends ModelLoader<T, ParcelFileDescriptor> { }
