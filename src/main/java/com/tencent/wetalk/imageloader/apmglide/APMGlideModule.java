package com.tencent.wetalk.imageloader.apmglide;

import android.content.Context;

import java.io.InputStream;

import unnamed.Nh;
import unnamed.Qf;
import unnamed.me;
import unnamed.ne;

/**
 * Routes loading of Qf models as InputStream through ApmStreamModelLoader, so every fetch is timed
 * and reported.
 */
public class APMGlideModule implements Nh {

    @Override
    public void a(Context context, ne builder) {
        // There do nothing
    }

    @Override
    public void a(Context context, me registry) {
        registry.a(Qf.class,InputStream.class,new ApmStreamModelLoader.Factory());
    }
}
