/*
 * Collects loaders and decoders, each keyed by the strings it reports, and then build freezes the
 * builder and passes it to ImagesPluginImpl. The constructor registers a file loader and a network
 * loader. It adds asset and GIF decoders only when their checks report availability, and it always
 * sets a default decoder. After build, any further add or build call throws IllegalStateException.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class ImagesPluginBuilder {
    final Map<String, Loader> loaders;
    final Map<String, DrawableDecoder> decoders;
    boolean configured;
    ImageLoaderOptions.MemoryCacheFactory memoryCacheFactory;
    ImageLoaderOptions.DiskCacheFactory diskCacheFactory;
    ExecutorService executorService;
    DrawableDecoder defaultDecoder;

    ImagesPluginBuilder() {
        this.loaders = new HashMap(3);
        this.decoders = new HashMap(3);
        this.addLoader(FileLoaderFactory.create());
        this.addLoader(NetworkLoaderFactory.create());
        if (AssetCheck.isAvailable()) {
            this.addDecoder(AssetDecoderFactory.create());
        }

        if (VideoCheck.isAvailable()) {
            this.addDecoder(GifDecoder.createAnimated());
        }

        this.defaultDecoder = DefaultDecoderFactory.create();
    }

    private void checkNotConfigured() {
        if (this.configured) {
            throw new IllegalStateException("ImagesPlugin has already been configured and cannot be modified any further");
        }
    }

    /**
     * Each key the loader reports maps to it, so a later loader that shares a key replaces the
     * earlier one for that key only; addDecoder follows the same rule.
     */
    void addLoader(Loader loader) {
        this.checkNotConfigured();
        String[] keys = loader.getKeys();
        int length = keys.length;

        for (int i = 0; i < length; ++i) {
            String key = keys[i];
            this.loaders.put(key, loader);
        }

    }

    void addDecoder(DrawableDecoder decoder) {
        this.checkNotConfigured();
        String[] keys = decoder.getKeys();
        int length = keys.length;

        for (int i = 0; i < length; ++i) {
            String key = keys[i];
            this.decoders.put(key, decoder);
        }

    }

    /**
     * A cached thread pool is supplied only when no executor was set. The builder itself, not a
     * copy of its fields, is passed to ImagesPluginImpl.
     */
    SelectionDecorator build() {
        this.checkNotConfigured();
        // The flag is set before anything else is done, so a second build call fails at
        // checkNotConfigured.
        this.configured = true;
        if (this.executorService == null) {
            this.executorService = Executors.newCachedThreadPool();
        }

        return new ImagesPluginImpl(this);
    }
}
