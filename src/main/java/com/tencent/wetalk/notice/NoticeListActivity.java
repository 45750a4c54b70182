/*
 * Lists a guild's notices with pull-to-refresh and paging, and shows a create button to users
 * allowed to post. refreshAll re-checks permission, toggling the action-bar item, and starts a
 * lifecycle-bound load; onLoadMore and deletions start further loads. Results from create (1101)
 * and detail (1102) screens change the adapter in place, keep GuildInfoRepository's notice text
 * equal to the first item, and switch between list and empty views. A GuildEvent for this guild
 * returns the user to MainActivity.
 */
package com.tencent.wetalk.notice;

import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity;
import com.tencent.wetalk.core.appbase.TextActionButton;
import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.core.extension.EventBusExtensionsKt;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.core.view.GCRefreshLayout;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.NoticeInfo;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.main.menu.ErrorViews;
import com.tencent.wetalk.repository.GuildInfoRepository;
import com.tencent.wetalk.repository.GuildMemberRepository;
import com.tencent.wetalk.widget.LoadMoreAdapter;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.GuildEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.Logger3;
import kotlin.Pair;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.TuplesKt;
import kotlin.reflect.KProperty;

public final class NoticeListActivity extends ActionBarBaseActivity implements LoadMoreAdapter.OnLoadMoreListener {
    private HashMap _$_findViewCache;

    /**
     * Records whether the create item is already in the action bar, so repeated LiveData updates
     * add or remove it at most once instead of stacking copies.
     */
    private boolean createBtnShown;

    /**
     * The create button, built once and then added to or removed from the action bar as permission
     * changes.
     */
    private final Lazy createActionBarItemDelegate = LazyKt.lazy(new CreateNoticeTitleProvider(this));

    private final Lazy guildInfoDelegate = LazyKt.lazy(new GuildInfoProvider(this));

    /**
     * One adapter for the activity's life; results and loads all change this instance.
     */
    private final Lazy noticeListAdapterDelegate = LazyKt.lazy(new NoticeAdapterProvider(this));

    int pageNo;

    static final KProperty[] properties;

    public static final ListLauncher Companion;

    static final Logger3.TaggedLogger logTag;

    static {
        // Array order must match the getters: create item at 0, guildInfo at 1, adapter at 2.
        KProperty[] references = new KProperty[3];
        PropertyReference1Impl createItemReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NoticeListActivity.class), "createActionBarItem",
                "getCreateActionBarItem()Lcom/tencent/wetalk/core/appbase/TextActionButton;");
        Reflection.property1(createItemReference);
        references[0] = createItemReference;
        PropertyReference1Impl guildInfoReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NoticeListActivity.class), "guildInfo",
                "getGuildInfo()Lcom/tencent/wetalk/httpservice/model/GuildInfo;");
        Reflection.property1(guildInfoReference);
        references[1] = guildInfoReference;
        PropertyReference1Impl adapterReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NoticeListActivity.class), "noticeListAdapter",
                "getNoticeListAdapter()Lcom/tencent/wetalk/notice/NoticeAdapter;");
        Reflection.property1(adapterReference);
        references[2] = adapterReference;
        properties = references;
        Companion = new ListLauncher(null);
        logTag = new Logger3.TaggedLogger("NoticeListActivityTag");
    }

    /**
     * Pull-to-refresh is on but the layout's own bottom loading is off; paging comes only through
     * onLoadMore.
     */
    private final void setupViews() {
        setActionBarTitle(getString(R.string.room_notice));
        getCreateActionBarItem().setClickListener(new AddNoticeClickListener(this));
        ((GCRefreshLayout) _$_findCachedViewById(ViewIds.refreshLayout)).setRefreshEnabled(true);
        ((GCRefreshLayout) _$_findCachedViewById(ViewIds.refreshLayout)).setLoadEnabled(false);
        ((GCRefreshLayout) _$_findCachedViewById(ViewIds.refreshLayout)).setOnRefreshListener(new NoticeListRefreshListener(this));
        // A Group gets no clicks of its own: the retry goes on the views it references.
        for (int id : ((Group) _$_findCachedViewById(ViewIds.errorGroup)).getReferencedIds()) {
            // Each referenced view gets its own listener instance.
            findViewById(id).setOnClickListener(new NoticeListReloadClickListener(this));
        }
        RecyclerView listView = (RecyclerView) _$_findCachedViewById(ViewIds.noticeList);
        Intrinsics.checkExpressionValueIsNotNull(listView, "noticeList");
        listView.setLayoutManager(new LinearLayoutManager(getContext2()));
        RecyclerView adapterListView = (RecyclerView) _$_findCachedViewById(ViewIds.noticeList);
        Intrinsics.checkExpressionValueIsNotNull(adapterListView, "noticeList");
        // The adapter comes from the lazy delegate, so this is the same instance the result
        // handlers change later.
        adapterListView.setAdapter(getNoticeListAdapter());
    }

    /**
     * Same rule as the detail screen: the owner gets the button at once, while any other user
     * waits for their member record from GuildMemberRepository.
     */
    private final void checkOwnerPermission() {
        if (Intrinsics.areEqual((Object) AppInfoKt.getUserId(), (Object) getGuildInfo().getOwnerId())) {
            updateCreateBtn(true);
        } else {
            GuildMemberRepository memberRepository = GuildMemberRepository.INSTANCE;
            String key = memberRepository.makeKey(getGuildInfo().getGuildId(), AppInfoKt.getUserId());
            ((LiveData) memberRepository.asLiveData(key, true)).observe(this, new GuildMemberObserver<>(this));
        }
    }

    /**
     * Adds or removes the item only when the requested state differs from createBtnShown, so it
     * can be called any number of times.
     */
    final void updateCreateBtn(boolean visible) {
        if (visible) {
            if (!createBtnShown) {
                getActionBarView().addActionItem(getCreateActionBarItem());
                createBtnShown = true;
            }
        } else if (createBtnShown) {
            getActionBarView().removeItem(getCreateActionBarItem());
            createBtnShown = false;
        }
    }

    public static final void access$showErrorView(NoticeListActivity activity, Throwable throwable) {
        activity.showErrorView(throwable);
    }

    public static final void access$updateCreateBtn(NoticeListActivity activity, boolean visible) {
        activity.updateCreateBtn(visible);
    }

    /**
     * Runs both the permission check and a load; each call launches them again.
     */
    final void refreshAll() {
        checkOwnerPermission();
        loadNotices();
    }

    private void loadNotices() {
        // Each call starts a new coroutine bound to this activity's lifecycle.
        LifecycleCoroutinesKt.launchLifecycle(this, (scope, continuation) -> new RequestNoticeListCoroutine(this).run(continuation));
    }

    /**
     * Shows the empty state with the fixed empty_notice message and hides the list; a later
     * showListView undoes both.
     */
    final void showEmptyView() {
        View errorLayout = _$_findCachedViewById(ViewIds.errorLayout);
        Intrinsics.checkExpressionValueIsNotNull(errorLayout, "errorLayout");
        ViewProfileExtensionsKt.setVisibleOrGone(errorLayout, true);
        RecyclerView listView = (RecyclerView) _$_findCachedViewById(ViewIds.noticeList);
        Intrinsics.checkExpressionValueIsNotNull(listView, "noticeList");
        ViewProfileExtensionsKt.setVisibleOrGone(listView, false);
        ErrorViews errorViews = ErrorViews.INSTANCE;
        View contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        String message = getString(R.string.empty_notice);
        Intrinsics.checkExpressionValueIsNotNull((Object) message, "getString(R.string.empty_notice)");
        ErrorViews.INSTANCE.showEmptyState(contentView, message, R.drawable.ic_empty_common);
    }

    /**
     * Same view swap as showEmptyView, but ErrorViews builds the message from the throwable.
     */
    private void showErrorView(Throwable throwable) {
        View errorLayout = _$_findCachedViewById(ViewIds.errorLayout);
        Intrinsics.checkExpressionValueIsNotNull(errorLayout, "errorLayout");
        ViewProfileExtensionsKt.setVisibleOrGone(errorLayout, true);
        RecyclerView listView = (RecyclerView) _$_findCachedViewById(ViewIds.noticeList);
        Intrinsics.checkExpressionValueIsNotNull(listView, "noticeList");
        ViewProfileExtensionsKt.setVisibleOrGone(listView, false);
        ErrorViews errorViews = ErrorViews.INSTANCE;
        View contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        ErrorViews.INSTANCE.showError(throwable, contentView, false);
    }

    /**
     * Undoes the swap; after a create it brings back a list hidden by an earlier empty or error
     * state.
     */
    final void showListView() {
        View errorLayout = _$_findCachedViewById(ViewIds.errorLayout);
        Intrinsics.checkExpressionValueIsNotNull(errorLayout, "errorLayout");
        ViewProfileExtensionsKt.setVisibleOrGone(errorLayout, false);
        RecyclerView listView = (RecyclerView) _$_findCachedViewById(ViewIds.noticeList);
        Intrinsics.checkExpressionValueIsNotNull(listView, "noticeList");
        ViewProfileExtensionsKt.setVisibleOrGone(listView, true);
    }

    @Override
    public void onLoadMore(LoadMoreAdapter.LoadDirection direction) {
        Intrinsics.checkParameterIsNotNull(direction, "direction");
        loadNotices();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1101: {
                if (data != null) {
                    NoticeInfo createdNotice = (NoticeInfo) data.getParcelableExtra("result_notify_info");
                    if (createdNotice != null) {
                        getNoticeListAdapter().addNotice(createdNotice);
                        // The list may have been hidden by the empty view, so it is shown again
                        // after the first notice is added.
                        showListView();
                    }
                }
            }
                return;
            case 1102: {
                NoticeInfo noticeInfo = null;
                if (data != null) {
                    noticeInfo = (NoticeInfo) data.getParcelableExtra("result_notify_info");
                }
                final NoticeInfo noticeInfo2 = noticeInfo;
                // A missing type defaults to -1, which matches neither case, so the result is
                // ignored.
                int operateType = data == null ? -1 : data.getIntExtra("result_operate_type", -1);
                if (noticeInfo2 != null) {
                    switch (operateType) {
                        case OPERATE_TYPE_DELETE: {
                            getNoticeListAdapter().removeNotice(noticeInfo2);
                            // After removal, if the adapter reports more pages and fewer than 15
                            // items remain, another load starts; for example, deleting one of 15
                            // leaves 14, so a load runs.
                            if (getNoticeListAdapter().hasMore() && getNoticeListAdapter().getDataCount() < 15) {
                                loadNotices();
                            }
                            // The guild's stored notice text follows the first remaining item, or
                            // becomes an empty string and the empty view appears when no items are
                            // left.
                            if (getNoticeListAdapter().getDataCount() > 0) {
                                NoticeInfo firstNotice = getNoticeListAdapter().getDataItem(0);
                                if (firstNotice != null) {
                                    GuildInfoRepository.INSTANCE.updateNotice(firstNotice.getGuildId(), firstNotice.getContent());
                                }
                            } else {
                                GuildInfoRepository.INSTANCE.updateNotice(getGuildInfo().getGuildId(), "");
                                showEmptyView();
                            }
                        }
                            return;
                        case OPERATE_TYPE_MODIFY: {
                            // Only the adapter is told about an edit; GuildInfoRepository is left
                            // unchanged here.
                            getNoticeListAdapter().updateNotice(noticeInfo2);
                        }
                            return;
                    }
                }
            }
                return;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setContentView(R.layout.activity_notice_list);
        EventBusExtensionsKt.enableEventBus(this);
        setupViews();
        refreshAll();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(GuildEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        if (Intrinsics.areEqual((Object) event.getGuildId(), (Object) getGuildInfo().getGuildId())) {
            Intent intent = AnkoInternals.createIntent(this, MainActivity.class, new Pair[0]);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    /**
     * The first call runs the provider; later calls return the same button.
     */
    private TextActionButton getCreateActionBarItem() {
        Lazy delegate = this.createActionBarItemDelegate;
        KProperty property = properties[0];
        return (TextActionButton) delegate.getValue();
    }

    final GuildInfo getGuildInfo() {
        Lazy delegate = this.guildInfoDelegate;
        KProperty property = properties[1];
        return (GuildInfo) delegate.getValue();
    }

    final NoticeAdapter getNoticeListAdapter() {
        Lazy delegate = this.noticeListAdapterDelegate;
        KProperty property = properties[2];
        return (NoticeAdapter) delegate.getValue();
    }

    /**
     * The same id-to-view cache as in the detail screen; an id not found is looked up again on
     * each call.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    public static final class ListLauncher {

        /**
         * Starts the list without asking for a result; the guild is passed as the "guild_info"
         * extra.
         */
        public final void start(Context context, GuildInfo guildInfo) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
            AnkoInternals.internalStartActivity(context, NoticeListActivity.class, new Pair[]{TuplesKt.to("guild_info", guildInfo)});
        }

        private ListLauncher() {
        }

        public ListLauncher(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Sent by NoticeDetailActivity.showDeletedError as operate type 0.
     */
    public static final int OPERATE_TYPE_DELETE = 0;

    /**
     * Sent by the detail screen after a modify result is merged.
     */
    public static final int OPERATE_TYPE_MODIFY = 1;

    /**
     * Must equal the extra keys NoticeDetailActivity.notifyResult writes.
     */
    public static final String RESULT_KEY_NOTICE_INFO = "result_notify_info";

    public static final String RESULT_KEY_OPERATE_TYPE = "result_operate_type";

}
