/*
 * Shows the check-in rules page in a NestedScrollWebView inside a bottom card. When the activity
 * is created, it attaches the lazily built LoadingPage over the content, sets a RuleWebViewClient
 * and loads rulesUrl. That client detaches the page once loading finishes, or puts an error on it
 * if loading fails, and the page's retry handler reloads the web view. The web view is destroyed
 * when the fragment's view goes away.
 */
package com.tencent.wetalk.main.chat.checkin;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.httpservice.EnvironmentManager;
import com.tencent.wetalk.widget.BaseWebView;
import com.tencent.wetalk.widget.BottomCardFragment;
import com.tencent.wetalk.widget.LoadingPage;
import com.tencent.wetalk.widget.NestedScrollWebView;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

/**
 * 显示签到规则的web view内容
 */
public final class CheckInRuleFragment extends BottomCardFragment {
    /**
     * Built once when the class loads, from EnvironmentManager's base URL with the page name
     * appended; a base URL changed later is not seen here.
     */
    private static final String rulesUrl = EnvironmentManager.instance.getBaseUrl() + "srule.html";

    private final LoadingPage getLoadingPage() {
        Lazy loadingPageLazy = this.loadingPageLazy;
        KProperty property = delegatedProperties[0];
        return (LoadingPage)loadingPageLazy.getValue();
    }

    @Override
    protected Integer getContentLayoutId() {
        return R.layout.check_in_rule_content;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The loading page covers the content before loadUrl, so it is shown while the page loads
        // until RuleWebViewClient removes it.
        LoadingPage loadingPage = this.getLoadingPage();
        View contentView = this.getContentView();
        if (contentView == null) {
            Intrinsics.throwNpe();
        }

        loadingPage.attachTo((ViewGroup)contentView);
        // The view is looked up as NestedScrollWebView and used through its BaseWebView type.
        BaseWebView webView = (NestedScrollWebView)this.findCachedView(ViewIds.webView);
        RuleWebViewClient ruleWebViewClient = new RuleWebViewClient(this);
        webView.setWebViewClient(ruleWebViewClient);
        webView.loadUrl(rulesUrl);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTitle(this.getString(R.string.check_in_rules));
    }

    /**
     * The web view is destroyed while the cache still holds it. Clearing the cache afterwards
     * makes a recreated view be looked up again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((NestedScrollWebView)this.findCachedView(ViewIds.webView)).destroy();
        this.clearViewCache();
    }

    /**
     * Caches views by id. With no root view it returns null without caching, and a lookup that
     * finds nothing stores null, so the next call searches again.
     */
    @Override
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    static {
        // Property reference for loadingPage, kept as delegatedProperties[0] for getLoadingPage.
        PropertyReference1Impl loadingPageProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CheckInRuleFragment.class), "loadingPage", "getLoadingPage()Lcom/tencent/wetalk/widget/LoadingPage;");
        Reflection.property1(loadingPageProperty);
        delegatedProperties = new KProperty[]{loadingPageProperty};
    }

    private final Lazy loadingPageLazy;

    private HashMap viewCache;

    public static final CheckInRuleFragment.Companion Companion = new CheckInRuleFragment.Companion((DefaultConstructorMarker) null);

    static final KProperty[] delegatedProperties;

    /**
     * Lets RuleWebViewClient reach the private, lazily built loading page.
     */
    public static final LoadingPage loadingPageOf(CheckInRuleFragment fragment){
        return fragment.getLoadingPage();
    }

    public CheckInRuleFragment() {
        // Lazy because the fragment has no context during construction.
        this.loadingPageLazy = LazyKt.lazy(new RuleLoadingPageInitializer(this));
    }

    /**
     * Has no members beyond its constructors.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
