/*
 * Lazy initializer for an EmotionPagedPanel's data source. It asks the panel to create its
 * LiveData list, subscribes a DataSourceObserver bound to the given lifecycle owner, and returns
 * that LiveData, so observation starts only on the first read.
 */
package com.tencent.wetalk.main.chat.emotion;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DataSourceInitializer extends Lambda implements Function0 {
        final EmotionPagedPanel this$0;
        final LifecycleOwner $lifecycleOwner;

        DataSourceInitializer(EmotionPagedPanel emotionPagedPanel, LifecycleOwner lifecycleOwner) {
            this.this$0 = emotionPagedPanel;
            this.$lifecycleOwner = lifecycleOwner;
            super(0);
        }

        @Override
        public final LiveData invoke() {
            LiveData createDataSource = this.this$0.createDataSource();
            createDataSource.observe(this.$lifecycleOwner, new DataSourceObserver(this));
            return createDataSource;
        }
    }
