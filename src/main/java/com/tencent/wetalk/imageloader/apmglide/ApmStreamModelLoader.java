/*
 * Supplies Glide with a timing fetcher for each GlideUrl and records each URL in a model cache.
 * The cache holds up to 500 entries and is shared by every loader one Factory builds.
 */
package com.tencent.wetalk.imageloader.apmglide;

import android.content.Context;

import java.io.InputStream;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.stream.StreamModelLoader;

public class ApmStreamModelLoader implements StreamModelLoader<GlideUrl> {

    private final ModelCache<GlideUrl, GlideUrl> cache;

    public ApmStreamModelLoader(ModelCache<GlideUrl, GlideUrl> cache) {
        this.cache = cache;
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(GlideUrl model, int width, int height) {
        // The requested width and height are ignored, and the key always uses 0,0. So each URL
        // gets one entry whatever size is asked for, and an existing entry is left unchanged.
        if (cache != null && cache.get(model, 0, 0) == null) {
            cache.put(model, 0, 0, model);
        }

        // The fetcher is built from the model passed in, not from any cached entry.
        return new ApmTimingFetcher(model);
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl,InputStream> {

        /**
         * Created once per Factory; teardown leaves it as it is.
         */
        private final ModelCache<GlideUrl, GlideUrl> cache = new ModelCache<>(500);

        @Override
        public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory multiFactory) {
            return new ApmStreamModelLoader(cache);
        }

        @Override
        public void teardown() {

        }
    }
}
