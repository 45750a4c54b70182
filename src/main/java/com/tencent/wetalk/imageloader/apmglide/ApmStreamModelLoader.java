package com.tencent.wetalk.imageloader.apmglide;

import android.content.Context;

import java.io.InputStream;

import unnamed.Me;
import unnamed.Pf;
import unnamed.Qf;
import unnamed.Zf;
import unnamed._f;
import unnamed.ag;
import unnamed.og;

public class ApmStreamModelLoader implements og<Qf> {

    private final Zf<Qf, Qf> cache;

    public ApmStreamModelLoader(Zf<Qf, Qf> cache) {
        this.cache = cache;
    }

    @Override
    public Me<InputStream> a(Qf model, int width, int height) {
        // Width and height play no part here: lookups and inserts always use 0, 0, and the model
        // is stored as its own value only when the lookup returns null.
        if (cache != null && cache.a(model, 0, 0) == null) {
            cache.a(model, 0, 0, model);
        }

        return new ApmTimingFetcher(model);
    }

    public static class Factory implements ag<Qf,InputStream> {

        /**
         * One cache per Factory, shared by every loader that Factory builds.
         */
        private final Zf<Qf, Qf> cache = new Zf<>(500);

        @Override
        public _f<Qf, InputStream> a(Context context, Pf multiFactory) {
            return new ApmStreamModelLoader(cache);
        }

        @Override
        public void a() {

        }
    }
}
