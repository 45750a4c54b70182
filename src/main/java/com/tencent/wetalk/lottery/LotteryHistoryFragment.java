/*
 * Shows a guild's lottery history as a paged list with pull-to-refresh, plus error and empty
 * states. The guild info, the model and the adapter are each created lazily on first use; the
 * guild info comes from the arguments written by Companion.newInstance. onInit sets the layout,
 * wires the views and requests the first page. loadHistory asks the model for 20 items starting at
 * pageStart and passes a LotteryHistoryCallback. The static …Of bridges let other classes in the
 * package change pageStart and switch between content, empty and error views.
 */
package com.tencent.wetalk.lottery;

import android.app.Activity;
import android.os.Bundle;
import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.VCBaseFragment;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.core.view.GCRefreshLayout;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.menu.ErrorViews;
import com.tencent.wetalk.widget.LoadMoreAdapter;

import java.util.HashMap;

import unnamed.BaseError;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.Logger3;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

/**
 * As the load-more listener, it answers every load-more request with loadHistory from the current
 * pageStart.
 */
public final class LotteryHistoryFragment extends VCBaseFragment implements LoadMoreAdapter.OnLoadMoreListener {
    public static final Companion Companion;
    private static final Logger3.TaggedLogger logger;
    /**
     * Holds reflective references for the three lazy properties: index 0 is guildInfo, 1 is
     * lotteryModel and 2 is lotteryHistoryAdapter. The getters look these up, but the values they
     * return come only from the Lazy fields.
     */
    static final KProperty[] delegatedProperties;
    /**
     * Evaluated on first access only. Access throws if the arguments lack "guild_info", so the
     * fragment must be created through newInstance.
     */
    private final Lazy guildInfoDelegate = LazyKt.lazy(new GuildInfoBundleProvider(this));
    private final Lazy lotteryModelDelegate = LazyKt.lazy(new LotteryPresenterFactory(this));
    private final Lazy historyAdapterDelegate = LazyKt.lazy(new AdapterFactory(this));
    /**
     * Starts at 0, which marks the first page. Only setPageStartOf changes it, and each later
     * loadHistory reads it.
     */
    private int pageStart;
    private HashMap viewCache;

    static {
        // The property references are filled in before Companion and the logger are created. All
        // three are ready once the class is loaded.
        KProperty[] properties = new KProperty[3];
        PropertyReference1Impl guildInfoProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LotteryHistoryFragment.class), "guildInfo", "getGuildInfo()Lcom/tencent/wetalk/httpservice/model/GuildInfo;");
        Reflection.property1(guildInfoProperty);
        properties[0] = guildInfoProperty;
        PropertyReference1Impl lotteryModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LotteryHistoryFragment.class), "lotteryModel", "getLotteryModel()Lcom/tencent/wetalk/lottery/LotteryModel;");
        Reflection.property1(lotteryModelProperty);
        properties[1] = lotteryModelProperty;
        PropertyReference1Impl adapterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LotteryHistoryFragment.class), "lotteryHistoryAdapter", "getLotteryHistoryAdapter()Lcom/tencent/wetalk/lottery/LotteryHistoryAdapter;");
        Reflection.property1(adapterProperty);
        properties[2] = adapterProperty;
        delegatedProperties = properties;
        Companion = new Companion(null);
        logger = new Logger3.TaggedLogger("LotteryHistoryFragment");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores guildInfo under "guild_info", the exact key GuildInfoBundleProvider reads back.
         * Renaming either side breaks the lazy guild info.
         */
        public final LotteryHistoryFragment newInstance(GuildInfo guildInfo) {
            Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
            LotteryHistoryFragment lotteryHistoryFragment = new LotteryHistoryFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("guild_info", guildInfo);
            lotteryHistoryFragment.setArguments(bundle);
            return lotteryHistoryFragment;
        }
    }

    /**
     * Each static bridge forwards to one private member, which gives package classes access to
     * this fragment's state and view switching.
     */
    public static final GuildInfo guildInfoOf(LotteryHistoryFragment fragment) {
        return fragment.getGuildInfo();
    }

    public static final LotteryHistoryAdapter lotteryHistoryAdapterOf(LotteryHistoryFragment fragment) {
        return fragment.getLotteryHistoryAdapter();
    }

    public static final void hideLoadingOf(LotteryHistoryFragment fragment) {
        fragment.hideLoading();
    }

    public static final void loadHistoryOf(LotteryHistoryFragment fragment) {
        fragment.loadHistory();
    }

    public static final void showEmptyOf(LotteryHistoryFragment fragment) {
        fragment.showEmpty();
    }

    public static final void showContentOf(LotteryHistoryFragment fragment) {
        fragment.showContent();
    }

    public static final Logger3.TaggedLogger getLogger() {
        return logger;
    }

    /**
     * Setting a non-zero value makes the next loadHistory request a further page instead of the
     * first one.
     */
    public static final void setPageStartOf(LotteryHistoryFragment fragment, int pageStart) {
        fragment.pageStart = pageStart;
    }

    public static final void showErrorOf(LotteryHistoryFragment fragment, BaseError baseError) {
        fragment.showError(baseError);
    }

    private final GuildInfo getGuildInfo() {
        Lazy lazy = this.guildInfoDelegate;
        KProperty kProperty = delegatedProperties[0];
        return (GuildInfo) lazy.getValue();
    }

    private final LotteryModel getLotteryModel() {
        Lazy lazy = this.lotteryModelDelegate;
        KProperty kProperty = delegatedProperties[1];
        return (LotteryModel) lazy.getValue();
    }

    private final LotteryHistoryAdapter getLotteryHistoryAdapter() {
        Lazy lazy = this.historyAdapterDelegate;
        KProperty kProperty = delegatedProperties[2];
        return (LotteryHistoryAdapter) lazy.getValue();
    }

    @Override
    protected void onInit() {
        super.onInit();
        setContentView(R.layout.fragment_lottery_history);
        initViews();
        initData();
        loadHistory();
    }

    @Override
    public void onDestroyView() {
        // Calls clearViewCache once the base class has torn the view down.
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Each lookup goes through getContentView again, so this must run after the content view is
     * set. The close button exits and the back button goes home.
     */
    private final void initViews() {
        View contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull((Object) contentView, "contentView");
        View actionBar = contentView.findViewById(ViewIds.actionBar);
        Intrinsics.checkExpressionValueIsNotNull((Object) actionBar, "contentView.actionBar");
        ((ImageView) actionBar.findViewById(ViewIds.closeBtn)).setOnClickListener(ExitClickListener.INSTANCE);
        View contentView2 = getContentView();
        Intrinsics.checkExpressionValueIsNotNull((Object) contentView2, "contentView");
        View actionBar2 = contentView2.findViewById(ViewIds.actionBar);
        Intrinsics.checkExpressionValueIsNotNull((Object) actionBar2, "contentView.actionBar");
        TextView textView = (TextView) actionBar2.findViewById(ViewIds.title);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "contentView.actionBar.title");
        textView.setText(getString(R.string.lottery_guild_history));
        View contentView3 = getContentView();
        Intrinsics.checkExpressionValueIsNotNull((Object) contentView3, "contentView");
        View actionBar3 = contentView3.findViewById(ViewIds.actionBar);
        Intrinsics.checkExpressionValueIsNotNull((Object) actionBar3, "contentView.actionBar");
        ((TextView) actionBar3.findViewById(ViewIds.backBtn)).setOnClickListener(HomeClickListener.INSTANCE);
        View contentView4 = getContentView();
        Intrinsics.checkExpressionValueIsNotNull((Object) contentView4, "contentView");
        RecyclerView recyclerView = (RecyclerView) contentView4.findViewById(ViewIds.historyList);
        Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView, "contentView.historyList");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        View contentView5 = getContentView();
        Intrinsics.checkExpressionValueIsNotNull((Object) contentView5, "contentView");
        RecyclerView recyclerView2 = (RecyclerView) contentView5.findViewById(ViewIds.historyList);
        Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView2, "contentView.historyList");
        recyclerView2.setAdapter(getLotteryHistoryAdapter());
        View contentView6 = getContentView();
        Intrinsics.checkExpressionValueIsNotNull((Object) contentView6, "contentView");
        BidiSwipeRefreshLayout bidiSwipeRefreshLayout = (GCRefreshLayout) contentView6.findViewById(ViewIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull((Object) bidiSwipeRefreshLayout, "contentView.refreshLayout");
        // Pull-to-refresh is on and the layout's own pull-to-load is off. The refresh listener and
        // the error-group retry are both bound to this fragment.
        bidiSwipeRefreshLayout.setRefreshEnabled(true);
        View contentView7 = getContentView();
        Intrinsics.checkExpressionValueIsNotNull((Object) contentView7, "contentView");
        BidiSwipeRefreshLayout bidiSwipeRefreshLayout2 = (GCRefreshLayout) contentView7.findViewById(ViewIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull((Object) bidiSwipeRefreshLayout2, "contentView.refreshLayout");
        bidiSwipeRefreshLayout2.setLoadEnabled(false);
        View contentView8 = getContentView();
        Intrinsics.checkExpressionValueIsNotNull((Object) contentView8, "contentView");
        ((GCRefreshLayout) contentView8.findViewById(ViewIds.refreshLayout)).setOnRefreshListener(new LotteryRefreshListener(this));
        View contentView9 = getContentView();
        Intrinsics.checkExpressionValueIsNotNull((Object) contentView9, "contentView");
        ((Group) contentView9.findViewById(ViewIds.errorGroup)).setOnClickListener(new RetryClickListener2(this));
    }

    // A non-zero start means a further page is being appended
    private final void loadHistory() {
        // Requests pages of 20 items. Example: pageStart 0 sends the flag false, and pageStart 20
        // sends true.
        getLotteryModel().loadHistory(this.pageStart, 20, new LotteryHistoryCallback(this, this.pageStart != 0));
    }

    /**
     * Shows the error layout, hides the list, and lets ErrorViews fill the error layout from the
     * given error.
     */
    private final void showError(BaseError baseError) {
        View contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull((Object) contentView, "contentView");
        View errorLayout = contentView.findViewById(ViewIds.errorLayout);
        Intrinsics.checkExpressionValueIsNotNull((Object) errorLayout, "contentView.errorLayout");
        ViewProfileExtensionsKt.setVisibleOrGone(errorLayout, true);
        View contentView2 = getContentView();
        Intrinsics.checkExpressionValueIsNotNull((Object) contentView2, "contentView");
        RecyclerView recyclerView = (RecyclerView) contentView2.findViewById(ViewIds.historyList);
        Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView, "contentView.historyList");
        ViewProfileExtensionsKt.setVisibleOrGone(recyclerView, false);
        ErrorViews errorViews = ErrorViews.INSTANCE;
        View contentView3 = getContentView();
        Intrinsics.checkExpressionValueIsNotNull((Object) contentView3, "contentView");
        errorViews.showError(baseError, contentView3, false);
    }

    /**
     * Hides the error layout and shows the list. This is the reverse of both showError and
     * showEmpty.
     */
    private final void showContent() {
        View contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull((Object) contentView, "contentView");
        View errorLayout = contentView.findViewById(ViewIds.errorLayout);
        Intrinsics.checkExpressionValueIsNotNull((Object) errorLayout, "contentView.errorLayout");
        ViewProfileExtensionsKt.setVisibleOrGone(errorLayout, false);
        View contentView2 = getContentView();
        Intrinsics.checkExpressionValueIsNotNull((Object) contentView2, "contentView");
        RecyclerView recyclerView = (RecyclerView) contentView2.findViewById(ViewIds.historyList);
        Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView, "contentView.historyList");
        ViewProfileExtensionsKt.setVisibleOrGone(recyclerView, true);
    }

    /**
     * Uses the same layout toggle as showError, but shows the empty-history text with the common
     * empty icon. It throws when the fragment is not attached to an activity.
     */
    private final void showEmpty() {
        View contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull((Object) contentView, "contentView");
        View errorLayout = contentView.findViewById(ViewIds.errorLayout);
        Intrinsics.checkExpressionValueIsNotNull((Object) errorLayout, "contentView.errorLayout");
        ViewProfileExtensionsKt.setVisibleOrGone(errorLayout, true);
        View contentView2 = getContentView();
        Intrinsics.checkExpressionValueIsNotNull((Object) contentView2, "contentView");
        RecyclerView recyclerView = (RecyclerView) contentView2.findViewById(ViewIds.historyList);
        Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView, "contentView.historyList");
        ViewProfileExtensionsKt.setVisibleOrGone(recyclerView, false);
        ErrorViews errorViews = ErrorViews.INSTANCE;
        View contentView3 = getContentView();
        Intrinsics.checkExpressionValueIsNotNull((Object) contentView3, "contentView");
        Activity activity = getActivity();
        if (activity != null) {
            String string = activity.getString(R.string.empty_lottery_history);
            Intrinsics.checkExpressionValueIsNotNull((Object) string, "activity!!.getString(R.s…ng.empty_lottery_history)");
            errorViews.showEmptyState(contentView3, string, R.drawable.ic_empty_common);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Clears the cache only when one has been created, so calling it before any view exists does
     * nothing.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onLoadMore(LoadMoreAdapter.LoadDirection loadDirection) {
        // The direction is checked for null but otherwise ignored, so every direction loads from
        // the same pageStart.
        Intrinsics.checkParameterIsNotNull(loadDirection, "direction");
        loadHistory();
    }
}
