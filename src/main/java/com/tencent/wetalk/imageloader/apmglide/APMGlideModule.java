package com.tencent.wetalk.imageloader.apmglide;

import android.content.Context;

import java.io.InputStream;

import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

/**
 * Routes loading of GlideUrl models as InputStream through ApmStreamModelLoader, so every fetch is timed
 * and reported.
 */
public class APMGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // There do nothing
    }

    @Override
    public void registerComponents(Context context, Glide registry) {
        registry.register(GlideUrl.class,InputStream.class,new ApmStreamModelLoader.Factory());
    }
}
