/*
 * Base view for a floating voice window. It inflates the float-window layout into itself and
 * tracks whether the window is in the foreground from the float-window library's show and hide
 * callbacks. It also offers helpers to load a circular avatar into the icon and to toggle the
 * speaking indicator. Subclasses release their bound data in unbindData, and child views are found
 * through an id cache built on first use.
 */
package com.tencent.wetalk.main.voice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;

import java.util.HashMap;

import com.tencent.wetalk.imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

public abstract class VoiceBaseFloatWindow extends FrameLayout implements com.yhao.floatwindow.ViewStateListener {
    private HashMap viewCache;
    /**
     * True after construction. The show and hide callbacks and setForeground are its only writers
     * in this class.
     */
    private boolean foreground;

    /**
     * Sets the placeholder and the circle crop on one request, then hands it the cached icon view.
     */
    protected final void loadAvatar(String str) {
        ImageLoader.Companion companion = ImageLoader.Companion;
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        ImageLoader.ImageRequest load = companion.of(context).load((Object) str);
        load.placeholder(R.drawable.ic_default_avatar);
        load.circleCrop(0.0f, 0);
        ImageView imageView = (ImageView) findCachedView(ViewIds.icon);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "icon");
        load.into(imageView);
    }

    /**
     * Subclasses detach the data sources they observe here.
     */
    public abstract void unbindData();

    /**
     * This and the next four library callbacks do nothing in this class, and subclasses may
     * override them.
     */
    @Override
    public void onPositionUpdate(int i, int i2) {
    }

    @Override
    public void onMoveAnimStart() {
    }

    @Override
    public void onMoveAnimEnd() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onBackToDesktop() {
    }

    @Override
    public void onHide() {
        // The foreground flag is cleared here and set again in onShow().
        this.foreground = false;
    }

    @Override
    public void onShow() {
        this.foreground = true;
    }

    public final boolean isForeground() {
        return this.foreground;
    }

    public final void setForeground(boolean z) {
        this.foreground = z;
    }

    public VoiceBaseFloatWindow(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Wrap-content params let the window size itself to the inflated layout.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        // Inflating with this view as the root attaches the layout's views as children, and
        // findCachedView then searches among them.
        LayoutInflater.from(context).inflate(R.layout.float_window_voice, this);
        this.foreground = true;
    }

    public final void setSpeakingVisible(boolean z) {
        ImageView imageView = (ImageView) findCachedView(ViewIds.speakingState);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "speakingState");
        ViewProfileExtensionsKt.setVisibleOrGone(imageView, z);
    }

    /**
     * Caches views by id. A miss, including a previously cached null, repeats findViewById and
     * stores the result.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
