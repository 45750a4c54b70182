/*
 * Manages a full-size loading overlay that can be placed over any ViewGroup and switched between a
 * progress spinner and an error panel with a message and icon. attachTo adds the overlay in the
 * loading state, and showError turns it into the error panel. Once a retry listener is set,
 * tapping the overlay goes back to loading and asks the caller to retry. Error text and icon come
 * from an optional resolver, with a built-in network-error message as the fallback. The overlay
 * view is created once in the constructor and moved between parents as the page is attached and
 * detached.
 */
package com.tencent.wetalk.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.constraint.Group;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingPage {
    /**
     * Set by attachTo; detach only removes the overlay while this is true.
     */
    private boolean attached;
    private final Context context;
    /**
     * When null, every error gets the fallback description.
     */
    private ErrorDescriptionResolver errorProvider;
    private final LoadingView loadingView;
    private RetryListener retryListener;

    public LoadingPage(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        LoadingView view = new LoadingView(this.context, null, 0, 6, null);
        // Replaces the no-op listener LoadingView installs for itself, so taps on the overlay
        // trigger a retry.
        view.setOnClickListener(new LoadingClickListener(view, this));
        this.loadingView = view;
    }

    public static final RetryListener getRetryListener(LoadingPage page) {
        return page.retryListener;
    }

    private final ErrorDescription resolveError(Throwable error) {
        ErrorDescription resolve;
        ErrorDescriptionResolver errorDescriptionResolver = this.errorProvider;
        // The fallback is used both when no resolver is set and when the resolver returns null for
        // this error.
        if (errorDescriptionResolver == null || (resolve = errorDescriptionResolver.resolve(error)) == null) {
            String string = this.context.getString(R.string.retry_network_error);
            Intrinsics.checkExpressionValueIsNotNull((Object) string, "context.getString(R.string.retry_network_error)");
            Drawable drawable = ContextCompat.getDrawable(this.context, R.drawable.icon_network_error_dark);
            // A missing icon drawable throws a NullPointerException instead of producing a
            // description without an icon.
            if (drawable == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkExpressionValueIsNotNull((Object) drawable, "ContextCompat.getDrawabl\u2026con_network_error_dark)!!");
            resolve = new ErrorDescription(string, drawable);
        }
        return resolve;
    }

    public final void showLoading() {
        this.loadingView.showLoading();
    }

    public final void setRetryListener(RetryListener handler) {
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        this.retryListener = handler;
    }

    public final void attachTo(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Already attached: only raise the overlay above its siblings, leaving its loading or
        // error state as it was.
        if (this.attached) {
            parent.bringChildToFront(this.loadingView);
            return;
        }
        // -1 width and height are MATCH_PARENT, so the overlay covers the whole parent.
        parent.addView(this.loadingView, -1, -1);
        showLoading();
        this.attached = true;
    }

    public final void detach() {
        if (this.attached) {
            LoadingView loadingView2 = this.loadingView;
            ViewParent parent = loadingView2.getParent();
            // If the overlay has no ViewGroup parent, nothing is removed, but the page still
            // counts as detached.
            if (!(parent instanceof ViewGroup)) {
                parent = null;
            }
            ViewGroup viewGroup = (ViewGroup) parent;
            if (viewGroup != null) {
                viewGroup.removeView(loadingView2);
            }
            this.attached = false;
        }
    }

    public final void showError(Throwable errorCause) {
        // A null cause hides the error panel, and setErrorVisible always hides the spinner, so
        // showError(null) leaves the overlay in place but empty.
        this.loadingView.setErrorVisible(errorCause != null);
        if (errorCause != null) {
            ErrorDescription error = resolveError(errorCause);
            this.loadingView.setTips(error.getText());
            this.loadingView.setIcon(error.getDrawable());
        }
    }

    public interface ErrorDescriptionResolver {
        ErrorDescription resolve(Throwable th);
    }

    public interface RetryListener {
        void onRetry();
    }

    /**
     * Overlay inflated from view_loading; its error group and progress bar are toggled so that at
     * most one is visible at a time.
     */
    public static final class LoadingView extends FrameLayout {
        private HashMap viewCache;

        /**
         * Bit 2 of mask defaults attrs to null and bit 4 defaults the style to 0.
         */
        public LoadingView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
            this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
        }

        public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            Intrinsics.checkParameterIsNotNull(context, "context");
            View.inflate(context, R.layout.view_loading, this);
            // Setting a click listener makes the overlay clickable, so taps are consumed here
            // instead of reaching the views underneath.
            super.setOnClickListener(NoOpClickListener.instance);
        }

        public LoadingView(Context context) {
            this(context, null, 0, 6, null);
        }

        public LoadingView(Context context, AttributeSet attributeSet) {
            this(context, attributeSet, 0, 4, null);
        }

        public final void setErrorVisible(boolean visible) {
            Group group = (Group) findCachedView(ViewIds.errorGroup);
            Intrinsics.checkExpressionValueIsNotNull((Object) group, "errorGroup");
            // 0 and 8 are View.VISIBLE and View.GONE.
            group.setVisibility(visible ? 0 : 8);
            ProgressBar progressBar = (ProgressBar) findCachedView(ViewIds.loading_progress);
            Intrinsics.checkExpressionValueIsNotNull((Object) progressBar, "loading_progress");
            progressBar.setVisibility(8);
        }

        public final void showLoading() {
            Group group = (Group) findCachedView(ViewIds.errorGroup);
            Intrinsics.checkExpressionValueIsNotNull((Object) group, "errorGroup");
            group.setVisibility(8);
            ProgressBar progressBar = (ProgressBar) findCachedView(ViewIds.loading_progress);
            Intrinsics.checkExpressionValueIsNotNull((Object) progressBar, "loading_progress");
            progressBar.setVisibility(0);
        }

        public final void setIcon(int res) {
            ((ImageView) findCachedView(ViewIds.errorImage)).setImageResource(res);
        }

        public final void setIcon(Drawable drawable) {
            ((ImageView) findCachedView(ViewIds.errorImage)).setImageDrawable(drawable);
        }

        public final void setTips(String text) {
            TextView textView = (TextView) findCachedView(ViewIds.errorTips);
            Intrinsics.checkExpressionValueIsNotNull((Object) textView, "errorTips");
            textView.setText(text);
        }

        public final void setTips(int res) {
            ((TextView) findCachedView(ViewIds.errorTips)).setText(res);
        }

        /**
         * Memoizes findViewById by id in a map created on first use. A null result is stored but
         * treated as a miss, so an id absent from the layout is searched again on every call.
         */
        public View findCachedView(int p0) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View view = (View) this.viewCache.get(Integer.valueOf(p0));
            if (view != null) {
                return view;
            }
            View findViewById = findViewById(p0);
            this.viewCache.put(Integer.valueOf(p0), findViewById);
            return findViewById;
        }
    }

    /**
     * Text and icon shown for one error; the constructor requires both, and equality compares
     * both.
     */
    public static final class ErrorDescription {
        private final Drawable drawable;
        private final String text;

        public ErrorDescription(String errorText, Drawable errorDrawable) {
            Intrinsics.checkParameterIsNotNull(errorText, "errorText");
            Intrinsics.checkParameterIsNotNull(errorDrawable, "errorDrawable");
            this.text = errorText;
            this.drawable = errorDrawable;
        }

        public final String getText() {
            return this.text;
        }

        public final Drawable getDrawable() {
            return this.drawable;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorDescription)) {
                return false;
            }
            ErrorDescription errorDescription = (ErrorDescription) obj;
            return Intrinsics.areEqual((Object) this.text, (Object) errorDescription.text) && Intrinsics.areEqual(this.drawable, errorDescription.drawable);
        }

        @Override
        public int hashCode() {
            String str = this.text;
            int i = 0;
            // Standard 31-multiplier combination, with a null field counting as 0.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            Drawable drawable2 = this.drawable;
            if (drawable2 != null) {
                i = drawable2.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            return "ErrorDescription(errorText=" + this.text + ", errorDrawable=" + this.drawable + ")";
        }
    }
}
