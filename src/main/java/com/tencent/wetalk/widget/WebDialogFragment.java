/*
 * Bottom-card dialog that shows a URL, passed in its arguments, in a nested-scroll web view.
 * StrategyWebViewClient switches between the web view and a lazily built loading page,
 * BackKeyListener lets back step through web history, and ReloadListener reloads on retry. View
 * lookups go through a per-fragment id cache that is cleared once the view is destroyed.
 */
package com.tencent.wetalk.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FragmentAnkoKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.TuplesKt;
import kotlin.reflect.KProperty;

public final class WebDialogFragment extends BottomCardFragment {
    /**
     * Holds the property reference for the lazy loading page; it is filled in by the static
     * initializer.
     */
    static final KProperty[] delegatedProperties;
    public static final Companion Companion;
    private String currentUrl;
    private HashMap viewCache;

    /**
     * Built on first access through LoadingPageFactory, which needs the fragment to have a
     * context.
     */
    private final Lazy loadingPageDelegate = LazyKt.lazy(new LoadingPageFactory(this));

    /**
     * One listener instance, installed on the dialog in onActivityCreated.
     */
    private final DialogInterface.OnKeyListener keyListener = new BackKeyListener(this);

    static {
        PropertyReference1Impl loadingPageProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WebDialogFragment.class), "loadingPage", "getLoadingPage()Lcom/tencent/wetalk/widget/LoadingPage;");
        Reflection.property1(loadingPageProperty);
        delegatedProperties = new KProperty[]{loadingPageProperty};
        Companion = new Companion(null);
    }

    @Override
    protected Integer getContentLayoutId() {
        return Integer.valueOf(R.layout.content_strategy);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The key listener is set here because the dialog exists by the time the activity has been
        // created.
        getDialog().setOnKeyListener(this.keyListener);
        Bundle arguments = getArguments();
        if (arguments == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Both the arguments and the url key are required; newInstance supplies them, and without
        // them this throws.
        String string = arguments.getString("url");
        if (string == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.currentUrl = string;
        NestedScrollWebView bottomWebView = (NestedScrollWebView) findCachedView(ViewIds.bottomWebView);
        bottomWebView.setWebViewClient(new StrategyWebViewClient(bottomWebView, this));
        String str = this.currentUrl;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentUrl");
            throw null;
        }
        // The client is set before loading so the first page's finish and error callbacks reach
        // StrategyWebViewClient.
        bottomWebView.loadUrl(str);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((NestedScrollWebView) findCachedView(ViewIds.bottomWebView)).destroy();
        clearCache();
    }

    @Override
    protected boolean shouldShowTitleBar() {
        return false;
    }

    public static final LoadingPage getLoadingPageOf(WebDialogFragment fragment) {
        return fragment.getLoadingPage();
    }

    private final LoadingPage getLoadingPage() {
        Lazy lazy = this.loadingPageDelegate;
        KProperty property = delegatedProperties[0];
        return (LoadingPage) lazy.getValue();
    }

    /**
     * Returns the view for an id, caching it per fragment; returns null when the fragment has no
     * root view.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A cache miss, or an id that was found as null, triggers a new findViewById on the root
        // view.
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void clearCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the url under the same key that onActivityCreated reads; a null url throws at
         * once.
         */
        public final WebDialogFragment newInstance(String url) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            WebDialogFragment fragment = new WebDialogFragment();
            FragmentAnkoKt.withArguments(fragment, TuplesKt.to("url", url));
            return fragment;
        }
    }
}
