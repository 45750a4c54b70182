/*
 * Shows the moment message list: first the messages newer than the read stamp, then a divider
 * footer, then pages of older history. The adapter and both stamps are lazy values, and the stamps
 * come from the intent extras written by Launcher.start. Every fetch goes through requestMsg,
 * which sets the loading flag and starts a lifecycle-bound coroutine whose result is handled by
 * MsgResponseHandler or MsgErrorHandler. Those handlers clear the flag and move listMode forward,
 * so loading and listMode are state shared with them and with the adapter's listeners.
 */
package com.tencent.wetalk.minepage.moment.newMsg;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity;
import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.minepage.moment.MomentMsgInfo;
import com.tencent.wetalk.minepage.moment.newMsg.MomentMsgAdapter.FooterState;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.TuplesKt;

public final class MomentMsgActivity extends ActionBarBaseActivity {
    /**
     * Property references for listAdapter, gotStamp and latestStamp, in that index order, which
     * the getters below look up.
     */
    static final KProperty[] $$delegatedProperties;
    public static final Launcher Companion;

    static {
        KProperty[] properties = new KProperty[3];
        PropertyReference1Impl listAdapterRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MomentMsgActivity.class), "listAdapter",
                "getListAdapter()Lcom/tencent/wetalk/minepage/moment/newMsg/MomentMsgAdapter;");
        Reflection.property1(listAdapterRef);
        properties[0] = listAdapterRef;
        PropertyReference1Impl gotStampRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MomentMsgActivity.class), "gotStamp", "getGotStamp()J");
        Reflection.property1(gotStampRef);
        properties[1] = gotStampRef;
        PropertyReference1Impl latestStampRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MomentMsgActivity.class), "latestStamp", "getLatestStamp()J");
        Reflection.property1(latestStampRef);
        properties[2] = latestStampRef;
        $$delegatedProperties = properties;
        Companion = new Launcher();
    }

    /**
     * The adapter is created on the first getListAdapter call, which initViews makes; that call
     * runs the factory and wires the listeners.
     */
    private final Lazy listAdapter$delegate = LazyKt.lazy(new AdapterFactory(this));

    private final Lazy gotStamp$delegate = LazyKt.lazy(new GotStampProvider(this));

    private final Lazy latestStamp$delegate = LazyKt.lazy(new LatestStampProvider(this));
    private HashMap _$_findViewCache;

    /**
     * NEW means unread pages are showing, DIVIDER means unread messages are shown and the footer
     * offers older history, and HISTORY means older pages are being loaded. Only
     * MsgResponseHandler moves it, from NEW to DIVIDER to HISTORY.
     */
    enum ListMode {
        NEW,
        DIVIDER,
        HISTORY
    }

    final MomentMsgAdapter getListAdapter() {
        Lazy lazy = this.listAdapter$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (MomentMsgAdapter) lazy.getValue();
    }

    final long getGotStamp() {
        Lazy lazy = this.gotStamp$delegate;
        KProperty kProperty = $$delegatedProperties[1];
        return ((Number) lazy.getValue()).longValue();
    }

    final long getLatestStamp() {
        Lazy lazy = this.latestStamp$delegate;
        KProperty kProperty = $$delegatedProperties[2];
        return ((Number) lazy.getValue()).longValue();
    }

    /**
     * True while a request is running. requestMsg ignores calls until a handler resets it.
     */
    boolean loading;
    ListMode listMode = ListMode.NEW;

    @Override
    protected void onCreate() {
        super.onCreate();
        setContentView(R.layout.activity_moment_msg);
        setTitle(R.string.moment_msg_title);
        initViews();
        // The first page is pinned to the latest stamp, which also lets MsgResponseHandler clear
        // the new-message state.
        requestMsg(getLatestStamp());
    }

    private final void initViews() {
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        recyclerView.setAdapter(getListAdapter());
        _$_findCachedViewById(ViewIds.errorLayout).setOnClickListener(new ErrorRetryClickListener(this));
    }

    final void showMsgList(List<MomentMsgInfo> list) {
        getListAdapter().addNewMessages(list);
        ViewProfileExtensionsKt.setVisibleOrGone(_$_findCachedViewById(ViewIds.errorLayout), false);
    }

    /**
     * Starts one fetch of the page at pinStamp unless a fetch is already running. hasDataOnShow is
     * read before the request and passed to the continuation.
     */
    final void requestMsg(long pinStamp) {
        if (!this.loading) {
            this.loading = true;
            boolean hasDataOnShow = getListAdapter().getDataCount() > 0;
            // In DIVIDER mode the request is for history, so the footer shows a spinner. Otherwise
            // a full-screen progress appears only when the list is empty, and not while paging.
            if (this.listMode == ListMode.DIVIDER) {
                getListAdapter().setFooterState(FooterState.VISIBLE_AND_LOADING);
            } else if (!hasDataOnShow) {
                showProgress();
            }
            LifecycleCoroutinesKt.launchLifecycle(this, (s, c) -> new RequestMsgContinuation(this, pinStamp, hasDataOnShow).run((Continuation) c));
        }
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * Caches views by id. A null lookup is stored as null, so a missing view is searched for again
     * on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * @param gotStamp    已读到的时间戳
         * @param latestStamp 最新的时间戳
         */
        public final void start(Context context, long gotStamp, long latestStamp) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            AnkoInternals.internalStartActivity(context, MomentMsgActivity.class, new Pair[]{TuplesKt.to("extra.got.stamp", (Object) Long.valueOf(gotStamp)), TuplesKt.to("extra.latest.stamp", (Object) Long.valueOf(latestStamp))});
        }
    }
}
