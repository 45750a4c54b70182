package com.tencent.component;

import android.content.Context;

/** Holds the application context for the component utilities. */
public class UtilitiesInitial {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
