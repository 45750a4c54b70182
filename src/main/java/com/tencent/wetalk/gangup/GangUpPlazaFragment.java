/*
 * Shows a game's gang-up plaza: a two-column grid of personal voice channels with a full-width
 * start-game entry, refreshed by swipe and paged through the adapter's load-more. onViewCreated
 * wires the views and starts the first query. Queries, matching and post-launch work run as
 * coroutines tied to the fragment's lifecycle, and helper classes in the package reach its private
 * state through the static access methods. Tapping a channel forwards its id to a host
 * implementing PersonalChannelListener. Tapping the start-game entry starts a match and then
 * launches the game from the returned URL.
 */
package com.tencent.wetalk.gangup;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.BaseFragment;
import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter;
import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.core.view.GCRefreshLayout;
import com.tencent.wetalk.httpservice.StartGangUpMatchResp;
import com.tencent.wetalk.httpservice.model.PersonalChannelInfo;
import com.tencent.wetalk.widget.LoadMoreAdapter;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EnterChannelReport;
import unnamed.FragmentAnkoKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.Logger3;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.TuplesKt;

public final class GangUpPlazaFragment extends BaseFragment implements LoadMoreAdapter.OnLoadMoreListener, BaseRecyclerViewAdapter.OnItemClickListener {
    public static final class Companion {
        /**
         * Stores the id under "game_id", the key GameIdArgument reads back, so getGameId gives a
         * real id only for fragments built here.
         */
        public static GangUpPlazaFragment newInstance(int gameId) {
            GangUpPlazaFragment fragment = new GangUpPlazaFragment();
            FragmentAnkoKt.withArguments(fragment, TuplesKt.to("game_id", Integer.valueOf(gameId)));
            return fragment;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Holds property descriptors for gameId, layoutManager and gangUpListAdapter at indexes 0, 1
     * and 2, the same indexes the three getters read.
     */
    static final KProperty[] delegatedProperties;

    static {
        KProperty[] properties = new KProperty[3];
        PropertyReference1Impl gameIdProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GangUpPlazaFragment.class), "gameId", "getGameId()I");
        Reflection.property1(gameIdProperty);
        properties[0] = gameIdProperty;
        PropertyReference1Impl layoutManagerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GangUpPlazaFragment.class), "layoutManager", "getLayoutManager()Landroid/support/v7/widget/GridLayoutManager;");
        Reflection.property1(layoutManagerProperty);
        properties[1] = layoutManagerProperty;
        PropertyReference1Impl adapterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GangUpPlazaFragment.class), "gangUpListAdapter", "getGangUpListAdapter()Lcom/tencent/wetalk/gangup/GangUpListAdapter;");
        Reflection.property1(adapterProperty);
        properties[2] = adapterProperty;
        delegatedProperties = properties;
    }

    public static final GangUpPlazaFragment.Companion Companion = new GangUpPlazaFragment.Companion(null);

    /**
     * Implemented by a host that opens a personal voice channel when the user taps one in the
     * list.
     */
    public interface PersonalChannelListener {
        void onEnterPersonalVoiceChannel(long channelId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves listener null, and channel taps then
        // only send the report.
        if (context instanceof GangUpPlazaFragment.PersonalChannelListener) {
            listener = (GangUpPlazaFragment.PersonalChannelListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_gang_up_plaza, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to an activity it has left.
        listener = null;
    }

    @Override
    public void onItemClicked(int position, RecyclerView recyclerView, View itemView) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        // Type 1 is a personal channel item and 1001 is the start-game entry; any other type does
        // nothing on tap.
        int itemType = getGangUpListAdapter().getItemType(position);
        if (itemType != 1) {
            // 1001 is the start-game entry
            if (itemType == 1001) {
                // The progress shown here is dismissed by StartMatchSuccessHandler or
                // StartMatchErrorHandler, which both call hideProgress.
                showDefaultProgress();
                LifecycleCoroutinesKt.launchLifecycle(this, (scope, cont) -> StartGangUpMatchCoroutineKt.startGangUpMatchCoroutine(this, cont));
            }
        } else {
            PersonalChannelInfo info = getGangUpListAdapter().getDataItem(position);
            if (info != null) {
                PersonalChannelListener listener = this.listener;
                if (listener != null) {
                    listener.onEnterPersonalVoiceChannel(Long.parseLong(info.getShowId()));
                }
                int gameId = getGameId();
                // showId is parsed twice, as a long for the listener and as an int for the report,
                // so it must be a decimal number that fits in an int. For example, "123" gives 123
                // in both places, while a value above 2147483647 reaches the listener and then
                // throws NumberFormatException here.
                int channelId = Integer.parseInt(info.getShowId());
                new EnterChannelReport(gameId, channelId).report();
            }
        }
    }

    @Override
    public void onLoadMore(LoadMoreAdapter.LoadDirection direction) {
        Intrinsics.checkParameterIsNotNull(direction, "direction");
        // The direction is ignored: every load-more runs the same query, which reads pageIndex
        // through access$getPageIndex$p.
        queryGangUpList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The views are wired before the first query starts, so its results have an adapter to
        // land in.
        initViews();
        queryGangUpList();
    }

    /**
     * The layout manager is created once by LayoutManagerFactory on the first call, and initViews
     * and the span lookup share this instance.
     */
    private final GridLayoutManager getLayoutManager() {
        Lazy lazy = this.layoutManagerLazy;
        KProperty property = delegatedProperties[1];
        return (GridLayoutManager) lazy.getValue();
    }

    private final GangUpChannelAdapter getGangUpListAdapter() {
        Lazy lazy = this.adapterLazy;
        KProperty property = delegatedProperties[2];
        return (GangUpChannelAdapter) lazy.getValue();
    }

    /**
     * Tries to open the game from the response's redirect URL. Only when launchGame reports
     * success does startGameSuccessCoroutine run; otherwise a toast on the UI thread asks the user
     * to download the game. A detached fragment with no context throws a NullPointerException
     * here.
     */
    private final void handleMatchResponse(StartGangUpMatchResp resp) {
        GameLauncher launcher = GameLauncher.INSTANCE;
        Context context = getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            if (launcher.launchGame(context, resp.getRedirectUrl())) {
                LifecycleCoroutinesKt.launchLifecycle(this, (scope, cont) -> { StartGameSuccessCoroutineKt.startGameSuccessCoroutine(this, resp); return Unit.INSTANCE; });
            } else {
                requireActivity().runOnUiThread(new ShowDownloadGameToast());
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    private final void initViews() {
        BidiSwipeRefreshLayout refreshLayout = (GCRefreshLayout) findCachedViewById(ViewIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "refreshLayout");
        // Pull-to-refresh is on, but the layout's own load gesture is off; further pages come
        // through the adapter's onLoadMore instead.
        refreshLayout.setRefreshEnabled(true);
        BidiSwipeRefreshLayout refreshLayout2 = (GCRefreshLayout) findCachedViewById(ViewIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(refreshLayout2, "refreshLayout");
        refreshLayout2.setLoadEnabled(false);
        ((GCRefreshLayout) findCachedViewById(ViewIds.refreshLayout)).setOnRefreshListener(new RefreshListener(this));
        RecyclerView gangUpList = (RecyclerView) findCachedViewById(ViewIds.gangUpList);
        Intrinsics.checkExpressionValueIsNotNull(gangUpList, "gangUpList");
        gangUpList.setLayoutManager(getLayoutManager());
        RecyclerView gangUpList2 = (RecyclerView) findCachedViewById(ViewIds.gangUpList);
        Intrinsics.checkExpressionValueIsNotNull(gangUpList2, "gangUpList");
        gangUpList2.setAdapter(getGangUpListAdapter());
        RecyclerView gangUpList3 = (RecyclerView) findCachedViewById(ViewIds.gangUpList);
        Intrinsics.checkExpressionValueIsNotNull(gangUpList3, "gangUpList");
        RecyclerView.ItemAnimator itemAnimator = gangUpList3.getItemAnimator();
        // Only a DefaultItemAnimator is adjusted; any other animator is left as it is.
        SimpleItemAnimator simpleAnimator = (DefaultItemAnimator) (!(itemAnimator instanceof DefaultItemAnimator) ? null : itemAnimator);
        if (simpleAnimator != null) {
            // Stops the cross-fade RecyclerView plays when an item is changed in place.
            simpleAnimator.setSupportsChangeAnimations(false);
        }
        // Per GangUpSpanSizeLookup, channel items take one of the two spans and every other item
        // takes the full row.
        getLayoutManager().setSpanSizeLookup(new GangUpSpanSizeLookup(this));
        // Tapping the error layout re-runs the query with the current pageIndex.
        findCachedViewById(ViewIds.errorLayout).setOnClickListener(new RetryClickListener(this));
    }

    private final void queryGangUpList() {
        logger.info("queryGangUpList");
        // The query coroutine is bound to this fragment's lifecycle through launchLifecycle.
        LifecycleCoroutinesKt.launchLifecycle(this, (scope, cont) -> QueryGangUpListCoroutineKt.queryGangUpListCoroutine(this, cont));
    }

    /**
     * These static bridges let the handler and listener classes in this package reach private
     * members of the fragment.
     */
    public static final GangUpChannelAdapter access$getGangUpListAdapter$p(GangUpPlazaFragment fragment) {
        return fragment.getGangUpListAdapter();
    }

    public static final int access$getPageIndex$p(GangUpPlazaFragment fragment) {
        return fragment.pageIndex;
    }

    public static final void access$hideProgress(GangUpPlazaFragment fragment) {
        fragment.dismissProgress();
    }

    public static final void access$queryGangUpList(GangUpPlazaFragment fragment) {
        fragment.queryGangUpList();
    }

    public static final void access$showDefaultProgress(GangUpPlazaFragment fragment) {
        fragment.showDefaultProgress();
    }

    public static final void access$handleMatchResponse(GangUpPlazaFragment fragment, StartGangUpMatchResp resp) {
        fragment.handleMatchResponse(resp);
    }

    public static final void access$setPageIndex$p(GangUpPlazaFragment fragment, int pageIndex) {
        fragment.pageIndex = pageIndex;
    }

    static {
        logger = new Logger3.TaggedLogger("GangUpPlazaFragment");
    }

    public static final Logger3.TaggedLogger getLogger() {
        return logger;
    }

    /**
     * Caches view lookups by id in a map built on the first call. Before the view exists it
     * returns null without caching. A null from findViewById is stored, but a null cache hit is
     * treated as a miss, so the lookup is tried again next time.
     */
    public View findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(id));
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.cachedViews.put(Integer.valueOf(id), view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared along with the view, so a recreated view hierarchy never gets views
        // from the destroyed one.
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }

    }

    private PersonalChannelListener listener;
    private final Lazy gameIdLazy = LazyKt.lazy(new GameIdArgument(this));
    private final Lazy layoutManagerLazy = LazyKt.lazy(new LayoutManagerFactory(this));
    /**
     * All three are created lazily on first access, and the adapter needs an attached context at
     * that moment.
     */
    private final Lazy adapterLazy = LazyKt.lazy(new GangUpListAdapterFactory(this));
    private static final Logger3.TaggedLogger logger;
    /**
     * This is the list page index. It is read through access$getPageIndex$p and written through
     * access$setPageIndex$p, and RefreshListener resets it to 0 before a refresh.
     */
    private int pageIndex;
    private HashMap cachedViews;

    /**
     * Unboxes the value from GameIdArgument, which is 0 when the fragment has no arguments.
     */
    public final int getGameId() {
        Lazy gameIdLazy = this.gameIdLazy;
        KProperty property = delegatedProperties[0];
        return ((Number) gameIdLazy.getValue()).intValue();
    }
}
