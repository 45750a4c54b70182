/*
 * Shows a pageable list of bots for one guild and lets the user add a bot to that guild. The guild
 * arrives as an intent extra, and the guild, model, adapter and layout manager are each built
 * lazily on first use. onCreate sets up the views, registers on the EventBus and starts the first
 * load. loadBotList lets only one request run at a time, picks a LoadType from the list's state
 * and runs the request in a coroutine tied to the activity lifecycle. showBotList, showEmptyState
 * and showErrorState swap between the list and the error layout, while bus events and add results
 * update the adapter's joined bots and counts.
 */
package com.tencent.wetalk.bot;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity;
import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.core.view.GCRefreshLayout;
import com.tencent.wetalk.httpservice.model.BotInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.menu.ErrorViews;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.jetbrains.anko.internals.AnkoInternals;
import unnamed.CommonToast;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.TuplesKt;

public final class BotDiscoveryActivity extends ActionBarBaseActivity {

    public static final class Companion {
        private Companion() {
        }

        /**
         * Starts this activity with guildInfo stored under the "key.guild.info" extra; a null
         * context or guildInfo makes checkParameterIsNotNull throw before anything is launched.
         */
        public final void launch(Context context, GuildInfo guildInfo) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
            AnkoInternals.internalStartActivity(context, BotDiscoveryActivity.class, new Pair[]{TuplesKt.to("key.guild.info", guildInfo)});
        }

        /**
         * Public entry that the static Companion field uses, since the no-argument constructor is
         * private; the marker is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * INIT is chosen while the adapter is empty, PULL_REFRESH for page 0 or below once rows exist,
     * and LOAD_MORE for a later page.
     */
    public enum LoadType {
        INIT,
        PULL_REFRESH,
        LOAD_MORE
    }

    /**
     * Each delegate runs its initializer once on first getValue; the getters below read these at
     * indexes 0 guildInfo, 1 model, 2 adapter, 3 layoutManager of $$delegatedProperties.
     */
    private final Lazy guildInfoDelegate = LazyKt.lazy(new BotDiscoveryGuildInfoLoader(this));
    private final Lazy botModelDelegate = LazyKt.lazy(new BotDiscoveryLazyInitializer(this));
    private final Lazy listAdapterDelegate = LazyKt.lazy(new BotDiscoveryAdapterFactory(this));
    private final Lazy layoutManagerDelegate = LazyKt.lazy(new BotListLayoutManagerFactory(this));

    /**
     * Map from view id to view, created on the first lookup and emptied by
     * _$_clearFindViewByIdCache.
     */
    private HashMap _$_findViewCache;
    public static final Companion Companion = new Companion(null);

    // Property metadata for the lazily initialized members above
    static final KProperty[] $$delegatedProperties;

    static {
        // Slot order must match the indexes the four getters read, or a getter would be paired
        // with the wrong property metadata.
        KProperty[] properties = new KProperty[4];
        PropertyReference1Impl guildInfoProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BotDiscoveryActivity.class), "guildInfo",
                "getGuildInfo()Lcom/tencent/wetalk/httpservice/model/GuildInfo;");
        Reflection.property1(guildInfoProperty);
        properties[0] = guildInfoProperty;
        PropertyReference1Impl botDiscoveryModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BotDiscoveryActivity.class), "botDiscoveryModel",
                "getBotDiscoveryModel()Lcom/tencent/wetalk/bot/BotDiscoveryModel;");
        Reflection.property1(botDiscoveryModelProperty);
        properties[1] = botDiscoveryModelProperty;
        PropertyReference1Impl listAdapterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BotDiscoveryActivity.class), "listAdapter",
                "getListAdapter()Lcom/tencent/wetalk/bot/BotDiscoveryAdapter;");
        Reflection.property1(listAdapterProperty);
        properties[2] = listAdapterProperty;
        PropertyReference1Impl layoutManagerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BotDiscoveryActivity.class), "layoutManager",
                "getLayoutManager()Landroid/support/v7/widget/LinearLayoutManager;");
        Reflection.property1(layoutManagerProperty);
        properties[3] = layoutManagerProperty;
        $$delegatedProperties = properties;
    }


    /**
     * Read by showBotList on a full refresh to turn the adapter's load-more on or off.
     */
    boolean hasMoreData = false;
    int pageIndex = 0;
    /**
     * Set to true when a load starts; while it is true, loadBotList returns at once, so
     * overlapping requests are dropped, not queued.
     */
    boolean isLoading = false;

    // Applies the default of a null reason when bit 2 of the mask is set
    static void addBotToGuild$default(BotDiscoveryActivity activity, BotInfo botInfo, String str, int mask, Object marker) {
        // For example, mask 2 calls addBotToGuild(botInfo, null) whatever str holds, while mask 0
        // passes str through unchanged.
        activity.addBotToGuild(botInfo, (mask & 2) != 0 ? null : str);
    }

    /**
     * Shows progress first, then asks the model to add the bot to the current guild;
     * AddBotCallback gets both this activity and botInfo so it can act on the result.
     */
    private final void addBotToGuild(BotInfo botInfo, String str) {
        showProgress();
        getBotDiscoveryModel().requestAddBotAsync(getGuildInfo().getGuildId(), botInfo, str, new AddBotCallback(this, botInfo));
    }

    /**
     * Lets classes outside this one, such as the scroll and refresh listeners, read the private
     * loading flag.
     */
    public static final boolean access$isLoading$p(BotDiscoveryActivity activity) {
        return activity.isLoading;
    }

    /**
     * Outside entry to showAddSuccess, which toasts and marks the bot joined in the adapter.
     */
    public static final void access$onAddBot(BotDiscoveryActivity activity, BotInfo botInfo) {
        activity.showAddSuccess(botInfo);
    }

    /**
     * Routes outside page requests through loadBotList, so they obey the same isLoading guard.
     */
    public static final void access$requestBotList(BotDiscoveryActivity activity, int page) {
        activity.loadBotList(page);
    }

    /**
     * The adapter's item count is checked before page, so an empty list always loads as INIT with
     * full-screen progress. For example, with 20 rows, page 0 gives PULL_REFRESH with the refresh
     * spinner, page 2 gives LOAD_MORE with the adapter's loading footer, and with no rows page 3
     * still gives INIT.
     */
    private final void loadBotList(int page) {
        LoadType loadType;
        if (this.isLoading) {
            return;
        }
        this.isLoading = true;
        if (getListAdapter().getItemCount() <= 0) {
            showProgress();
            loadType = LoadType.INIT;
        } else if (page <= 0) {
            BidiSwipeRefreshLayout bidiSwipeRefreshLayout = (GCRefreshLayout)_$_findCachedViewById(ViewIds.refreshLayout);
            Intrinsics.checkExpressionValueIsNotNull((Object)bidiSwipeRefreshLayout, "refreshLayout");
            bidiSwipeRefreshLayout.setRefreshing(true);
            loadType = LoadType.PULL_REFRESH;
        } else {
            getListAdapter().showLoading();
            loadType = LoadType.LOAD_MORE;
        }
        // Copies the chosen type into a final local so the lambda below can capture it.
        final LoadType type = loadType;
        // The coroutine is bound to this activity's lifecycle and receives the load type and page
        // so the request can tell a first load, a refresh and a next page apart.
        LifecycleCoroutinesKt.launchLifecycle(this, (scope, cont) -> RequestBotListCoroutineKt.requestBotList(this, type, page, cont));
    }

    /**
     * Must run after setContentView, because every lookup here goes through the view cache.
     * Pull-to-refresh and the adapter's load-more both start switched off.
     */
    private final void initViews() {
        RecyclerView recyclerView = (RecyclerView)_$_findCachedViewById(ViewIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull((Object)recyclerView, "recyclerView");
        recyclerView.setLayoutManager(getLayoutManager());
        RecyclerView recyclerView2 = (RecyclerView)_$_findCachedViewById(ViewIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull((Object)recyclerView2, "recyclerView");
        recyclerView2.setAdapter(getListAdapter());
        ((RecyclerView)_$_findCachedViewById(ViewIds.recyclerView)).addOnScrollListener(new BotListScrollListener(this));
        GCRefreshLayout gCRefreshLayout = (GCRefreshLayout)_$_findCachedViewById(ViewIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull((Object)gCRefreshLayout, "refreshLayout");
        gCRefreshLayout.setRefreshEnabled(false);
        ((GCRefreshLayout)_$_findCachedViewById(ViewIds.refreshLayout)).setOnRefreshListener(new BotListSwipeRefreshListener(this));
        getListAdapter().setLoadMoreEnabled(false);
        getListAdapter().setListener(new BotItemActionListener(this));
        // A Group has no size and passes no clicks on, so the retry goes on the views it holds.
        RefreshClickListener retryListener = new RefreshClickListener(this);
        for (int id : ((Group)_$_findCachedViewById(ViewIds.errorGroup)).getReferencedIds()) {
            findViewById(id).setOnClickListener(retryListener);
        }
    }

    /**
     * Hides the list and fills the error layout with the empty-bot text and icon; showBotList
     * calls this when a full refresh returns no bots.
     */
    private final void showEmptyState() {
        View errorLayout = _$_findCachedViewById(ViewIds.errorLayout);
        Intrinsics.checkExpressionValueIsNotNull((Object)errorLayout, "errorLayout");
        ViewProfileExtensionsKt.setVisibleOrGone(errorLayout, true);
        ErrorViews errorViews = ErrorViews.INSTANCE;
        View errorLayout2 = _$_findCachedViewById(ViewIds.errorLayout);
        Intrinsics.checkExpressionValueIsNotNull((Object)errorLayout2, "errorLayout");
        String string = getString(R.string.empty_bot);
        Intrinsics.checkExpressionValueIsNotNull((Object)string, "getString(R.string.empty_bot)");
        errorViews.showEmptyState(errorLayout2, string, R.drawable.ic_empty_common);
        RecyclerView recyclerView = (RecyclerView)_$_findCachedViewById(ViewIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull((Object)recyclerView, "recyclerView");
        ViewProfileExtensionsKt.setVisibleOrGone(recyclerView, false);
    }

    /**
     * Same swap as showEmptyState but with the error view instead of the empty message;
     * package-visible so code outside this class can show it when a load fails.
     */
    final void showErrorState() {
        View errorLayout = _$_findCachedViewById(ViewIds.errorLayout);
        Intrinsics.checkExpressionValueIsNotNull((Object)errorLayout, "errorLayout");
        ViewProfileExtensionsKt.setVisibleOrGone(errorLayout, true);
        ErrorViews errorViews = ErrorViews.INSTANCE;
        View errorLayout2 = _$_findCachedViewById(ViewIds.errorLayout);
        Intrinsics.checkExpressionValueIsNotNull((Object)errorLayout2, "errorLayout");
        errorViews.showErrorView(true, errorLayout2, false);
        RecyclerView recyclerView = (RecyclerView)_$_findCachedViewById(ViewIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull((Object)recyclerView, "recyclerView");
        ViewProfileExtensionsKt.setVisibleOrGone(recyclerView, false);
    }

    /**
     * Toasts first, then adds the bot to the adapter's joined list; addJoinedBot ignores a bot
     * that is already there.
     */
    private final void showAddSuccess(BotInfo botinfo) {
        CommonToast.showToast(getString(R.string.bot_add_success));
        getListAdapter().addJoinedBot(botinfo);
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only a RESULT_OK answer to request code 10000 with a non-null intent counts. An
        // intent without a "RESULT_BOT_INFO" extra is ignored.
        if (i == 10000 && i2 == RESULT_OK && intent != null) {
            BotInfo botInfo = (BotInfo)intent.getParcelableExtra("RESULT_BOT_INFO");
            if (botInfo != null) {
                showAddSuccess(botInfo);
            }
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setContentView(R.layout.activity_bot_discovery);
        setTitle(R.string.bot_discovery_title);
        initViews();
        EventBus.getDefault().register(this);
        loadBotList(0);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate so the bus stops delivering events to this
        // activity once it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(AddBotEvent addBotEvent) {
        Intrinsics.checkParameterIsNotNull(addBotEvent, "event");
        if (Intrinsics.areEqual((Object) addBotEvent.getGuildId(), (Object) getGuildInfo().getGuildId())) {
            getListAdapter().addJoinedBot(addBotEvent.getBot());
        } else {
            getListAdapter().updateJoinedGuildNum(addBotEvent.getBot());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(RemoveBotEvent removeBotEvent) {
        Intrinsics.checkParameterIsNotNull(removeBotEvent, "event");
        if (Intrinsics.areEqual((Object) removeBotEvent.getGuildId(), (Object) getGuildInfo().getGuildId())) {
            getListAdapter().removeBot(removeBotEvent.getBot());
        } else {
            getListAdapter().updateJoinedGuildNum(removeBotEvent.getBot());
        }
    }

    // Applies the default of a full refresh when bit 4 of the mask is set
    static void showBotList$default(BotDiscoveryActivity activity, ListDataResponse listDataResponse, List botInfos, boolean z, int mask,
            Object marker) {
        // For example, mask 4 with z false still calls showBotList with true, so a full refresh
        // happens; mask 0 keeps z as given.
        activity.showBotList(listDataResponse, botInfos, (mask & 4) != 0 ? true : z);
    }

    /**
     * Always hides the error layout and shows the list first. When z is true, a null dataList
     * throws and an empty one switches to the empty state before the adapter is touched; otherwise
     * the joined bots and the load-more flag are replaced. The rows are passed as a copy because
     * setBots calls removeAll on the list it receives when appending, which would otherwise change
     * the response's own list.
     */
    final void showBotList(ListDataResponse<BotInfo> listDataResponse, List<BotInfo> botInfos, boolean z) {
        View errorLayout = _$_findCachedViewById(ViewIds.errorLayout);
        Intrinsics.checkExpressionValueIsNotNull((Object) errorLayout, "errorLayout");
        ViewProfileExtensionsKt.setVisibleOrGone(errorLayout, false);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView, "recyclerView");
        ViewProfileExtensionsKt.setVisibleOrGone(recyclerView, true);
        if (z) {
            if (listDataResponse.dataList == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (listDataResponse.dataList.isEmpty()) {
                showEmptyState();
                return;
            } else {
                getListAdapter().setJoinedBots(botInfos);
                getListAdapter().setLoadMoreEnabled2(this.hasMoreData);
            }
        }
        BotDiscoveryAdapter listAdapter2 = getListAdapter();
        List<? extends BotInfo> dataList = listDataResponse.dataList;
        if (dataList == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        listAdapter2.setBots(new ArrayList(dataList), z);
    }

    /**
     * Each getter returns the instance its lazy delegate built on the first call; later calls
     * return that same instance.
     */
    final BotDiscoveryModel getBotDiscoveryModel() {
        Lazy lazy = this.botModelDelegate;
        KProperty property = BotDiscoveryActivity.$$delegatedProperties[1];
        return (BotDiscoveryModel) lazy.getValue();
    }

    final GuildInfo getGuildInfo() {
        Lazy lazy = this.guildInfoDelegate;
        KProperty property = BotDiscoveryActivity.$$delegatedProperties[0];
        return (GuildInfo) lazy.getValue();
    }

    final LinearLayoutManager getLayoutManager() {
        Lazy lazy = this.layoutManagerDelegate;
        KProperty property = BotDiscoveryActivity.$$delegatedProperties[3];
        return (LinearLayoutManager) lazy.getValue();
    }

    final BotDiscoveryAdapter getListAdapter() {
        Lazy lazy = this.listAdapterDelegate;
        KProperty property = BotDiscoveryActivity.$$delegatedProperties[2];
        return (BotDiscoveryAdapter) lazy.getValue();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * A null stored for an id reads back as a miss, so an id that findViewById cannot resolve is
     * looked up again on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

}
