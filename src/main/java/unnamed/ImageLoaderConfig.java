/*
 * Immutable bundle of seven collaborators for an image loader, assembled through the nested
 * Builder. build takes the request executor and the cache listener as arguments, replaces any
 * still-null memory cache, storage, processor, decoder or displayer with a default, and then
 * copies all seven fields into a new config. The getters return exactly what build chose.
 */
package unnamed;

public class ImageLoaderConfig {
    private final ImageDisplayer displayer;
    private final SelectionDecorator memoryCache;
    private final LinkClickListener processor;
    private final ViewModelFactory cacheListener;
    private final BitmapStorage bitmapStorage;
    private final MarkdownTheme requestExecutor;
    private final ValueTransformer decoder;

    public SelectionDecorator getMemoryCache() {
        return this.memoryCache;
    }

    public ImageDisplayer getDisplayer() {
        return this.displayer;
    }

    public LinkClickListener getProcessor() {
        return this.processor;
    }

    public ViewModelFactory getCacheListener() {
        return this.cacheListener;
    }

    public BitmapStorage getStorage() {
        return this.bitmapStorage;
    }

    public MarkdownTheme getRequestExecutor() {
        return this.requestExecutor;
    }

    public ValueTransformer getDecoder() {
        return this.decoder;
    }

    /**
     * Reached only from Builder.build, after the defaults are filled in.
     */
    private ImageLoaderConfig(Builder builder) {
        this.requestExecutor = builder.requestExecutor;
        this.memoryCache = builder.memoryCache;
        this.bitmapStorage = builder.bitmapStorage;
        this.processor = builder.processor;
        this.decoder = builder.decoder;
        this.displayer = builder.displayer;
        this.cacheListener = builder.cacheListener;
    }

    /**
     * Mutable builder with a package-private constructor, so it is created only from within this
     * package.
     */
    public static class Builder {
        private ImageDisplayer displayer;
        private SelectionDecorator memoryCache;
        private LinkClickListener processor;
        private ViewModelFactory cacheListener;
        /**
         * Has no setter, so build always fills it with a NoOpBitmapStorage.
         */
        private BitmapStorage bitmapStorage;
        private MarkdownTheme requestExecutor;
        /**
         * Has no setter, so build always fills it with an IdentityTransformer.
         */
        private ValueTransformer decoder;

        Builder() {
        }

        public ImageLoaderConfig.Builder setMemoryCache(SelectionDecorator memoryCache) {
            this.memoryCache = memoryCache;
            return this;
        }

        public ImageLoaderConfig.Builder setProcessor(LinkClickListener processor) {
            this.processor = processor;
            return this;
        }

        public ImageLoaderConfig.Builder setDisplayer(ImageDisplayer displayer) {
            this.displayer = displayer;
            return this;
        }

        /**
         * Executor and cacheListener are taken as given, even when null. Defaults are written into
         * the builder itself, so a second build reuses the default objects from the first.
         */
        public ImageLoaderConfig build(MarkdownTheme executor, ViewModelFactory cacheListener) {
            this.requestExecutor = executor;
            this.cacheListener = cacheListener;
            // A null field means it was never set, so a default is created.
            if(this.memoryCache == null) {
                this.memoryCache = SelectionDecorator.create();
            }

            if(this.bitmapStorage == null) {
                this.bitmapStorage = new NoOpBitmapStorage();
            }

            if(this.processor == null) {
                this.processor = new DefaultLinkClickListener();
            }

            if(this.decoder == null) {
                this.decoder = new IdentityTransformer();
            }

            if(this.displayer == null) {
                this.displayer = new DefaultImageDisplayer();
            }

            return new ImageLoaderConfig(this);
        }
    }
}
