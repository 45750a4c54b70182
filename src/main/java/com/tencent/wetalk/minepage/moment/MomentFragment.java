/*
 * Hosts a user's moment feed as an H5 page in a web view and connects it to native screens and
 * events. onActivityCreated registers for bus events, configures the web view, launches the
 * login-cookie coroutine, loads the page URL built from the user id argument, and then wires the
 * new-message banner. Links the page tries to open reach shouldHandleUrl through the static
 * handleUrl, which turns custom-scheme hosts into native actions and sends http(s) links to the
 * app router. Dynamic, comment and share events flow back into the page as evaluated JavaScript,
 * and view lookups go through a per-fragment cache that onDestroyView clears.
 */
package com.tencent.wetalk.minepage.moment;

import kotlinx.coroutines.CoroutineStart;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.Group;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.wetalk.AppRouter;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.WebViewActivity;
import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.core.AppCore;
import com.tencent.wetalk.core.appbase.BaseFragment;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.main.menu.moment.GuildMomentActivity;

import java.util.Arrays;
import java.util.HashMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.PackageInfoUtils;
import unnamed.CommentEvent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DynamicEvent;
import unnamed.FragmentAnkoKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.Logging;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.jvm.internal.StringCompanionObject;
import unnamed.SafeContinuation;
import unnamed.ShareEvent;
import unnamed.StringUtils;
import kotlin.TuplesKt;
import kotlin.reflect.KProperty;

public final class MomentFragment extends BaseFragment {

    /**
     * Property references for the delegated userId; getUserId reads entry 0 of this array.
     */
    static final KProperty[] $$delegatedProperties;

    static {
        PropertyReference1Impl userIdProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MomentFragment.class), "userId", "getUserId()Ljava/lang/String;");
        Reflection.property1(userIdProperty);
        $$delegatedProperties = new KProperty[]{userIdProperty};
    }

    public static final Companion Companion = new Companion(null);
    private static final Logging.Logger logger = new Logging.Logger("MomentFragment");
    /**
     * UserIdProvider reads this from the "user_id" argument on first access, and the value is
     * reused afterwards; a missing argument yields an empty string, which then flows into the page
     * URL and the own-page check.
     */
    private final Lazy userId$delegate = LazyKt.lazy(new UserIdProvider(this));
    /**
     * Vertical offset of the scroll container, written by saveScrollPosition and applied by
     * restoreScrollPosition; it lives only in this instance and starts at 0.
     */
    private int scrollY;
    /**
     * Maps view ids to views found under the current root view; findCachedView creates it lazily
     * and clearCachedViews empties it.
     */
    private HashMap _$_findViewCache;

    /**
     * Lets other classes in the package reach the private shouldHandleUrl; true means native
     * handling took over the URL.
     */
    public static final boolean handleUrl(MomentFragment fragment, String str) {
        return fragment.shouldHandleUrl(str);
    }

    /**
     * Takes the page-reported height in dp and hands it to WebViewResizeTask through
     * runOnUiThread, so the layout change runs on the main thread whichever thread sent the
     * request. Nothing happens when the fragment has no activity or the activity is already
     * destroyed.
     */
    private final void setWebViewHeight(final int webViewHeight) {
        if (getActivity() != null) {
            Activity activity = getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            if (!activity.isDestroyed()) {
                requireActivity().runOnUiThread(new WebViewResizeTask(this, webViewHeight));
            }
        }
    }

    public static final Logging.Logger getLogger() {
        return logger;
    }

    /**
     * The banner is only for the signed-in user's own page: for anyone else its group is hidden,
     * while on the own page a tap opens the message list and an observer keeps the banner in step
     * with MomentNewMsgManager.
     */
    private final void setupNewMessage() {
        if (!Intrinsics.areEqual((Object) getUserId(), (Object) AppInfoKt.getUserId())) {
            Group newMsgGroup = (Group) findCachedView(ViewIds.newMsgGroup);
            Intrinsics.checkExpressionValueIsNotNull(newMsgGroup, "newMsgGroup");
            ViewProfileExtensionsKt.setVisibleOrGone(newMsgGroup, false);
        } else {
            ((TextView) findCachedView(ViewIds.newMsg)).setOnClickListener(new NewMsgClickListener(this));
            MomentNewMsgManager.INSTANCE.getNewMsgLiveData().observe(this, new NewMsgObserver<>(this));
        }
    }

    /**
     * Configures the web view before any URL is loaded: JavaScript, DOM storage and popups on,
     * zoom without on-screen controls, wide viewport, no HTTP cache, and a user agent tagged with
     * the app version. It then installs the client that handles navigation and resumes JavaScript
     * timers.
     */
    private final void setupWebView() {
        WebView webView = (WebView) findCachedView(ViewIds.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
        WebSettings webSetting = webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(webSetting, "webSetting");
        webSetting.setJavaScriptEnabled(true);
        webSetting.setSavePassword(false);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        int versionCode = PackageInfoUtils.getVersionCode(getContext());
        WebView webView2 = (WebView) findCachedView(ViewIds.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView2, "webView");
        WebSettings webSettings = webView2.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(webSettings, "webView.settings");
        // Appends the installed version code, so a version code of 120 turns "<default agent>"
        // into "<default agent>; WeTalk/120".
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "; WeTalk/" + versionCode);
        ((WebView) findCachedView(ViewIds.webView)).setVerticalScrollbarOverlay(true);
        WebView webView3 = (WebView) findCachedView(ViewIds.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView3, "webView");
        webView3.setWebViewClient(new MomentWebViewClient(this));
        ((WebView) findCachedView(ViewIds.webView)).resumeTimers();
    }

    /**
     * Runs writeLoginCookie on the main dispatcher in GlobalScope, so the coroutine is bound to no
     * fragment lifecycle; onActivityCreated does not keep the returned Job.
     */
    private final Job launchCoroutine() {
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (s, c) -> WriteLoginCookieCoroutineKt.writeLoginCookie(this, (Continuation) c));
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // EventBus rejects a second registration of the same subscriber, so this guard keeps a
        // repeated onActivityCreated from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Settings and the client must be in place before loadUrl below; the cookie coroutine is
        // started before the page load but not awaited.
        setupWebView();
        launchCoroutine();
        // For user id 42 this yields the server name followed by
        // h5/dynamic.html?id=42&type=user&version=<version>, with the id inserted as given.
        String url = Companion.buildMomentUrl(getUserId());
        ((WebView) findCachedView(ViewIds.webView)).loadUrl(url);
        setupNewMessage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_moment, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in onActivityCreated, so events stop arriving once the fragment
        // is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        // The web view is stopped and destroyed along with the view hierarchy, and the cache is
        // cleared so a recreated view never gets the destroyed views back from findCachedView.
        super.onDestroyView();
        ((WebView) findCachedView(ViewIds.webView)).stopLoading();
        ((WebView) findCachedView(ViewIds.webView)).destroy();
        clearCachedViews();
    }

    /**
     * Delivered on the main thread because the web view may only be touched there. The script
     * built from the type, moment id and user id runs in the page, and only type 1 also scrolls
     * the container back to the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(DynamicEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        String buildDynamicCallScript = MomentH5Helper.INSTANCE.buildDynamicCallScript(event.getType(), event.getMomentId(), event.getUserId());
        ((WebView) findCachedView(ViewIds.webView)).evaluateJavascript(buildDynamicCallScript, new MomentJsCallback<>(buildDynamicCallScript));
        if (event.getType() == 1) {
            ((NestedScrollView) findCachedView(ViewIds.scrollView)).scrollTo(0, 0);
        }
    }

    /**
     * Records 0 when the scroll container cannot be found, for example when the fragment has no
     * view.
     */
    public final void saveScrollPosition() {
        this.scrollY = (NestedScrollView) findCachedView(ViewIds.scrollView) != null ? ((NestedScrollView) findCachedView(ViewIds.scrollView)).getScrollY() : 0;
    }

    /**
     * Without a scroll container the stored offset is kept and nothing moves.
     */
    public final void restoreScrollPosition() {
        if ((NestedScrollView) findCachedView(ViewIds.scrollView) != null) {
            ((NestedScrollView) findCachedView(ViewIds.scrollView)).scrollTo(0, this.scrollY);
        }
    }

    /**
     * For a gamerchat-prefixed URL the host picks the action, checked in the order momentoperate,
     * personal, resize; any other host goes to AppRouter, whose result is returned. An http or
     * https URL is routed and always reported as handled, and anything else returns false.
     * Example: a gamerchat URL with host personal and query user_id=42 opens the personal page of
     * 42 and returns true.
     */
    private final boolean shouldHandleUrl(String str) {
        if (StringUtils.startsWith(str, "gamerchat", true)) {
            Uri uri = Uri.parse(str);
            // Each host check parses the string afresh and keeps the Uri only when its host
            // matches exactly.
            uri = Intrinsics.areEqual((Object) uri.getHost(), (Object) "momentoperate") ? uri : null;
            if (uri != null) {
                MomentH5Helper momentH5Helper = MomentH5Helper.INSTANCE;
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                FragmentManager childFragmentManager = getChildFragmentManager();
                Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
                momentH5Helper.openMomentFromUri(activity, childFragmentManager, uri);
                return true;
            }
            uri = Uri.parse(str);
            uri = Intrinsics.areEqual((Object) uri.getHost(), (Object) "personal") ? uri : null;
            if (uri != null) {
                String queryParameter = uri.getQueryParameter("user_id");
                if (queryParameter != null) {
                    MomentH5Helper momentH5Helper2 = MomentH5Helper.INSTANCE;
                    Context context = getContext();
                    if (context == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                    // The mask 4 leaves the third parameter of openPersonalPage at its default.
                    MomentH5Helper.openPersonalPage$default(momentH5Helper2, context, queryParameter, null, 4, null);
                }
                // A personal link without user_id is still reported as handled, even though
                // nothing opens.
                return true;
            }
            uri = Uri.parse(str);
            uri = Intrinsics.areEqual((Object) uri.getHost(), (Object) "resize") ? uri : null;
            if (uri == null) {
                AppRouter appRouter = AppRouter.INSTANCE;
                FragmentActivity activity2 = getActivity();
                if (activity2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(activity2, "activity!!");
                return appRouter.route(activity2, str);
            }
            // A height of 300 goes through setWebViewHeight and becomes 300 dp on screen. A
            // non-numeric value makes parseInt throw NumberFormatException out of this method, and
            // a missing one is skipped but still returns true.
            String queryParameter2 = uri.getQueryParameter("height");
            if (queryParameter2 != null) {
                setWebViewHeight(Integer.parseInt(queryParameter2));
            }
            return true;
        } else if (new Regex("^http[s]{0,1}://\\S+", RegexOption.IGNORE_CASE).matches(str)) {
            AppRouter appRouter2 = AppRouter.INSTANCE;
            FragmentActivity activity3 = getActivity();
            if (activity3 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(activity3, "activity!!");
            // AppRouter's result is dropped here, so http(s) URLs always count as handled.
            appRouter2.route(activity3, str);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Delivered on the main thread like the dynamic event; isReply is passed to the script as 1 or
     * 0 alongside the ids, type and level.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(CommentEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        String buildCommentCallScript = MomentH5Helper.INSTANCE.buildCommentCallScript(event.getMomentId(), event.getAuthorId(), event.isReply() ? 1 : 0, event.getReplyId(), event.getType(), event.getLevel());
        ((WebView) findCachedView(ViewIds.webView)).evaluateJavascript(buildCommentCallScript, new MomentDetailJsCallback<>(buildCommentCallScript));
    }

    /**
     * Suspends until a web token is available. A token returned synchronously resumes the
     * continuation at once; otherwise WtRequestCallback later resumes it with the async token or a
     * failure.
     */
    final Object requestWt(Continuation<? super String> continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        String requestWT = AppCore.getAuthManager().requestWT();
        if (requestWT != null) {
            getLogger().debug("request wt success by sync");
            safeContinuation.resumeWith(requestWT);
        } else {
            AppCore.getAuthManager().requestWT(new WtRequestCallback(safeContinuation));
        }
        // A result equal to COROUTINE_SUSPENDED means no token yet, and returning it makes the
        // caller suspend until the callback resumes it; otherwise the token is returned directly.
        Object orThrow = safeContinuation.getOrThrow();
        if (orThrow == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return orThrow;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(ShareEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        String buildShareCallScript = MomentH5Helper.INSTANCE.buildShareCallScript(event.getMomentId(), event.getChannel());
        ((WebView) findCachedView(ViewIds.webView)).evaluateJavascript(buildShareCallScript, new MomentShareJsCallback<>(buildShareCallScript));
    }

    /**
     * The delegate computes the id on the first call and returns the same string afterwards.
     */
    private final String getUserId() {
        Lazy lazy = this.userId$delegate;
        KProperty typedSource = $$delegatedProperties[0];
        return (String) lazy.getValue();
    }

    /**
     * Returns null when the fragment has no view. A null from findViewById is stored too, but it
     * reads back as a miss, so that id is searched again on the next call.
     */
    public View findCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public void clearCachedViews() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Stores the user id under "user_id", the key UserIdProvider reads back.
         */
        public final MomentFragment newInstance(String str) {
            Intrinsics.checkParameterIsNotNull(str, "userId");
            MomentFragment momentFragment = new MomentFragment();
            FragmentAnkoKt.withArguments(momentFragment, TuplesKt.to("user_id", str));
            return momentFragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String buildMomentUrl(String str) {
            Intrinsics.checkParameterIsNotNull(str, "userId");
            String version = GuildMomentActivity.Companion.getVersion();
            StringCompanionObject resourceHolder = StringCompanionObject.INSTANCE;
            String format = String.format(WebViewActivity.Companion.getServerName() + "h5/dynamic.html?id=%s&type=user&version=%s", Arrays.copyOf(new Object[]{str, version}, 2));
            Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
            return format;
        }
    }
}
