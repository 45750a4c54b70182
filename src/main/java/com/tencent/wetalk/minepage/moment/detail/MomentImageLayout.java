/*
 * Base for the views that show a moment's images. A subclass first builds its views under a parent
 * in createView, then fills them in bindImages. The context is fixed at construction, and the
 * click callback may be null or replaced. Subclasses read the callback through getCallback when
 * wiring image taps.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.wetalk.minepage.moment.MomentImgInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 动态图片布局统一处理
 */
public abstract class MomentImageLayout {
    private ImageClickListener callback;
    private Context context;

    public MomentImageLayout(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @Nullable
    public final ImageClickListener getCallback() {
        return this.callback;
    }

    public final void setCallback(@Nullable ImageClickListener imageClickListener) {
        this.callback = imageClickListener;
    }

    @NotNull
    public abstract View createView(@NotNull ViewGroup parent);

    public abstract void bindImages(@NotNull List<? extends MomentImgInfo> list);
}
