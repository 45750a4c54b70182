/*
 * Glide request builder for a model that can load either as an InputStream or as a
 * ParcelFileDescriptor. The constructor merges both loaders into one load provider that decodes to
 * GifDecoder and transcodes to GifDrawable. Two methods create child builders: a File download
 * builder that uses only the stream loader, and a thumbnail builder that uses both loaders. Each
 * child is registered with the request manager's tracker before it is returned.
 */
package unnamed;


import android.arch.lifecycle.Lifecycle;
import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.manager.RequestTracker;
import com.bumptech.glide.provider.DataLoadProvider;
import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.InputStream;

public class StreamAndFdRequestBuilder<ModelType> extends GenericRequestBuilder<ModelType>
    implements ModelRequestCreator {
  /**
   * Kept so the child builders can reuse the same loaders that went into the combined provider.
   */
  private final ModelLoader<ModelType, InputStream> streamLoader;
  private final ModelLoader<ModelType, ParcelFileDescriptor> fileDescriptorLoader;
  private final RequestManager.BackPressCoroutine requestManager;

  /**
   * Returns null when both loaders are null, and the super constructor then receives no load
   * provider.
   */
  private static <A, Z, R> LoadProvider<A, ImagePayload, Z, R> buildLoader(GlideContext
      context, ModelLoader<A, InputStream> streamLoader, ModelLoader<A, ParcelFileDescriptor>
      fileDescriptorLoader, Class<Z> resourceClass, Class<R> transcodedClass,
      ResourceTranscoder<Z, R> transcoder) {
    if (streamLoader == null && fileDescriptorLoader == null) {
      return null;
    }

    // The constructor always passes null, so the transcoder is always the context's default for
    // the GifDecoder to GifDrawable pair.
    if (transcoder == null) {
      transcoder = context.buildTranscoder(resourceClass, transcodedClass);
    }
    // Decoding reads from ImagePayload, the combined data type that both loaders are merged into.
    DataLoadProvider<ImagePayload, Z> dataLoadProvider =
        context.buildDataProvider(ImagePayload.class, resourceClass);
    // Either loader may be null here, as long as one of them is not.
    CombinedModelLoader<A> combinedModelLoader =
        new CombinedModelLoader<A>(streamLoader, fileDescriptorLoader);

    return new LoadProvider<A, ImagePayload, Z, R>(combinedModelLoader, transcoder,
        dataLoadProvider);
  }

  StreamAndFdRequestBuilder(Class<ModelType> modelClass,
      ModelLoader<ModelType, InputStream> streamLoader, ModelLoader<ModelType,
      ParcelFileDescriptor> fileDescriptorLoader, Context context, GlideContext glideContext,
      RequestTracker requestTracker, Lifecycle lifecycle, RequestManager.BackPressCoroutine
      requestManager) {
    // The provider is built in a static helper because the super call must come first and cannot
    // reference fields yet.
    super(context, modelClass,
        buildLoader(glideContext, streamLoader, fileDescriptorLoader, GifDecoder.class,
            GifDrawable.class, /*transcoder=*/ null),
        glideContext, requestTracker, lifecycle);
    this.streamLoader = streamLoader;
    this.fileDescriptorLoader = fileDescriptorLoader;
    this.requestManager = requestManager;
  }

  /**
   * Only the stream loader is used, so a file download needs streamLoader to be non-null.
   */
  private FileRequestBuilder<ModelType, InputStream, File> buildFileRequest() {
    FileRequestBuilder<ModelType, InputStream, File> builder =
        new FileRequestBuilder<ModelType, InputStream, File>(
            File.class, this, streamLoader, InputStream.class, File.class, requestManager);
    // Tracked before return so the request manager can manage the builder's requests along with
    // its own.
    requestManager.track(builder);

    return builder;
  }

  /**
   * Returns a future that yields a <code>File</code> with the data loaded for the model.
   *
   * @param width The desired width in pixels.
   * @param height The desired height in pixels.
   *
   * @return A future that will return a <code>File</code> when done.
   */
  public ResultFuture<File> downloadOnly(int width, int height) {
    // Each call builds and tracks a new file request builder.
    return buildFileRequest().downloadOnly(width, height);
  }

  public ThumbnailRequestBuilder<ModelType> buildThumbnailRequest() {
    ThumbnailRequestBuilder<ModelType> builder =
        new ThumbnailRequestBuilder<ModelType>(this, streamLoader, fileDescriptorLoader,
            requestManager);
    // Tracked the same way as the file builder, so each call adds a new tracked builder.
    requestManager.track(builder);

    return builder;
  }
}
