/*
 * Lets the user pick one guild member from a paged list so the chat screen can insert an @
 * mention. Companion.start opens it with the GuildInfo under "guild.info". onCreate wires the
 * RecyclerView and swipe-refresh layout to lazily built helpers, then calls loadMembers.
 * loadMembers asks RoomMemberModel for pages of 25, using isLoading to block overlapping requests
 * and startIndex to choose the first or a later page. A member chosen from the result of request
 * 12001 reaches returnSelectMember, which posts an AtMemberEvent on EventBus and finishes with a
 * slide-down exit.
 */
package com.tencent.wetalk.main.chat.at;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity;
import com.tencent.wetalk.core.appbase.SimpleActionBarView;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.core.view.GCRefreshLayout;
import com.tencent.wetalk.guild.member.RoomMemberModel;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.MemberInfoNew;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.Logger3;
import kotlin.Pair;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;
import kotlin.TuplesKt;

public final class AtMemberSelectActivity extends ActionBarBaseActivity {
    /**
     * Each getter below reads its entry by index (0 guildInfo, 1 roomMemberModel, 2 layoutManager,
     * 3 memberListAdapter), so the order here must match those getters.
     */
    static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AtMemberSelectActivity.class), "guildInfo", "getGuildInfo()Lcom/tencent/wetalk/httpservice/model/GuildInfo;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AtMemberSelectActivity.class), "roomMemberModel", "getRoomMemberModel()Lcom/tencent/wetalk/guild/member/RoomMemberModel;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AtMemberSelectActivity.class), "layoutManager", "getLayoutManager()Landroid/support/v7/widget/LinearLayoutManager;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AtMemberSelectActivity.class), "memberListAdapter", "getMemberListAdapter()Lcom/tencent/wetalk/main/chat/at/AtMemberSelectAdapter;"))};
    public static final Companion Companion = new Companion(null);
    static final Logger3.TaggedLogger TAG = new Logger3.TaggedLogger("AtMemberSelectActivityTag");
    /**
     * Each Lazy builds its value on the first getter call and returns that same instance
     * afterwards, so the list, the sticky decoration and loadMembers all share one adapter and one
     * model.
     */
    private final Lazy guildInfo = LazyKt.lazy(new GuildInfoLazy(this));
    /**
     * While true, loadMembers returns at once, so a scroll, refresh or retry during a request does
     * not send a second query.
     */
    boolean isLoading;
    private final Lazy layoutManager = LazyKt.lazy(new LinearLayoutManagerLazy(this));
    private final Lazy memberListAdapter = LazyKt.lazy(new AdapterLazy(this));
    private final Lazy roomMemberModel = LazyKt.lazy(new MemberQueryLazy(this));
    /**
     * Map from view id to view, created on first lookup by _$_findCachedViewById.
     */
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Both arguments must be non-null or the checks throw. The GuildInfo travels as the
         * "guild.info" intent extra of the started activity.
         */
        public final void start(Activity activity, GuildInfo guildInfo) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
            AnkoInternals.internalStartActivity(activity, AtMemberSelectActivity.class, new kotlin.Pair[]{TuplesKt.to("guild.info", guildInfo)});
        }
    }

    /**
     * Offset passed to queryMembers. At its default of 0 the next load counts as a first load
     * rather than a further page.
     */
    int startIndex;

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only request 12001 is handled. A RESULT_OK is used only when it carries the member
        // extra. RESULT_CANCELED slides the title bar back in, undoing hideTitleBar. Any other
        // outcome leaves the screen as it is.
        if (i == 12001) {
            if (i2 == RESULT_OK && intent != null && intent.hasExtra("extra.out.member")) {
                MemberInfoNew memberInfoNew = (MemberInfoNew) intent.getParcelableExtra("extra.out.member");
                // Throws if the extra holds null, so returnSelectMember never receives a null
                // member.
                Intrinsics.checkExpressionValueIsNotNull(memberInfoNew, "member");
                returnSelectMember(memberInfoNew);
            } else if (i2 == RESULT_CANCELED) {
                showTitleBar();
            }
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setContentView(R.layout.activity_at_select_member);
        // Slides in from the bottom. finish pairs this with a slide out downward.
        overridePendingTransition(R.anim.activity_slide_in_up, R.anim.activity_no_animation);
        // Must run before the list setup so that the base action bar is already gone and btnCancel
        // can close the screen.
        initCancelButton();
        View contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(ViewIds.memberList);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "contentView.memberList");
        recyclerView.setLayoutManager(getLayoutManager());
        contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        recyclerView = (RecyclerView) contentView.findViewById(ViewIds.memberList);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "contentView.memberList");
        recyclerView.setAdapter(getMemberListAdapter());
        contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        ((RecyclerView) contentView.findViewById(ViewIds.memberList)).addItemDecoration(new StickyHeaderDecoration(getMemberListAdapter()));
        contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        ((RecyclerView) contentView.findViewById(ViewIds.memberList)).addOnScrollListener(new MemberScrollListener(this));
        contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        BidiSwipeRefreshLayout bidiSwipeRefreshLayout = (GCRefreshLayout) contentView.findViewById(ViewIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(bidiSwipeRefreshLayout, "contentView.refreshLayout");
        // Pull-to-refresh starts enabled. setErrorGroupVisibility turns it off and on again.
        bidiSwipeRefreshLayout.setRefreshEnabled(true);
        contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        GCRefreshLayout gCRefreshLayout = (GCRefreshLayout) contentView.findViewById(ViewIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(gCRefreshLayout, "contentView.refreshLayout");
        // Pull-up loading on the layout is off, so any later page has to come from loadMembers
        // with a positive startIndex.
        gCRefreshLayout.setLoadEnabled(false);
        contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        ((GCRefreshLayout) contentView.findViewById(ViewIds.refreshLayout)).setOnRefreshListener(new SwipeRefreshListener(this));
        contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        // A Group gets no clicks of its own: the retry goes on the views it references.
        for (int id : ((Group) contentView.findViewById(ViewIds.errorGroup)).getReferencedIds()) {
            contentView.findViewById(id).setOnClickListener(new RetryClickListener(this));
        }
        // The first call runs with startIndex 0, so it shows the full progress view unless the
        // adapter already holds roles.
        loadMembers();
    }

    /**
     * With true, shows the error layout, empties the adapter, stops load-more, and hides and
     * disables the refresh layout. With false, hides the error layout and shows and enables the
     * refresh layout again, but does not turn load-more back on.
     */
    final void setErrorGroupVisibility(boolean z) {
        View contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        View findViewById = contentView.findViewById(ViewIds.errorLayout);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "contentView.errorLayout");
        ViewProfileExtensionsKt.setVisibleOrGone(findViewById, z);
        if (z) {
            getMemberListAdapter().clearRoles();
            getMemberListAdapter().setLoadMoreEnabled(false);
            getMemberListAdapter().hideLoadingMore();
            contentView = getContentView();
            Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
            BidiSwipeRefreshLayout findViewById2 = (GCRefreshLayout) contentView.findViewById(ViewIds.refreshLayout);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "contentView.refreshLayout");
            findViewById2.setRefreshEnabled(false);
            contentView = getContentView();
            Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
            findViewById2 = (GCRefreshLayout) contentView.findViewById(ViewIds.refreshLayout);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "contentView.refreshLayout");
            // Stops any spinner that is still running, so it cannot keep going inside a layout
            // that is about to be hidden.
            findViewById2.setRefreshing(false);
            contentView = getContentView();
            Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
            findViewById2 = (GCRefreshLayout) contentView.findViewById(ViewIds.refreshLayout);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "contentView.refreshLayout");
            ViewProfileExtensionsKt.setVisibleOrGone(findViewById2, false);
            contentView = getContentView();
            Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
            View errorGroup = (Group) contentView.findViewById(ViewIds.errorGroup);
            Intrinsics.checkExpressionValueIsNotNull(errorGroup, "contentView.errorGroup");
            // Lets the error group take taps. The retry listeners that onCreate put on its
            // referenced views handle them.
            errorGroup.setClickable(true);
            return;
        }
        contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        BidiSwipeRefreshLayout findViewById3 = (GCRefreshLayout) contentView.findViewById(ViewIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "contentView.refreshLayout");
        findViewById3.setRefreshEnabled(true);
        contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        findViewById3 = (GCRefreshLayout) contentView.findViewById(ViewIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "contentView.refreshLayout");
        ViewProfileExtensionsKt.setVisibleOrGone(findViewById3, true);
    }

    private final void initCancelButton() {
        SimpleActionBarView actionBarView = getActionBarView();
        Intrinsics.checkExpressionValueIsNotNull(actionBarView, "actionBaseView");
        // The base action bar is hidden because this screen uses its own layoutTitle bar with
        // btnCancel.
        ViewProfileExtensionsKt.setVisibleOrGone(actionBarView, false);
        View contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        ((TextView) contentView.findViewById(ViewIds.btnCancel)).setOnClickListener(new CloseClickListener(this));
    }

    /**
     * Example: with startIndex 0 and an empty adapter, it shows progress and queries offset 0 with
     * the flag false. With startIndex 25, it shows the load-more footer and queries offset 25 with
     * the flag true. startIndex is not advanced here.
     */
    final void loadMembers() {
        if (!this.isLoading) {
            // a positive start index means a further page is being loaded
            boolean z = true;
            this.isLoading = true;
            if (this.startIndex <= 0) {
                z = false;
            }
            if (!z) {
                if (!getMemberListAdapter().hasRoles()) {
                    showProgress();
                }
            } else {
                getMemberListAdapter().showLoadingMore();
            }
            // The page size is fixed at 25. The flag tells the callback whether this response is a
            // first load or an extra page.
            getRoomMemberModel().queryMembers(this.startIndex, 25, new MemberQueryCallback(this, z));
        }
    }

    /**
     * Animates a value from 0 down to minus the title height over 300 ms, handing each value to
     * the update listener. Example: a 120 px title gives 0 to -120.
     */
    final void hideTitleBar() {
        View contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        RelativeLayout relativeLayout = (RelativeLayout) contentView.findViewById(ViewIds.layoutTitle);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "contentView.layoutTitle");
        // The height is read at call time. If the title has not been laid out yet it is 0, and the
        // animation moves nothing.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{0.0f, ((float) relativeLayout.getHeight()) * -1.0f});
        Intrinsics.checkExpressionValueIsNotNull(ofFloat, "it");
        ofFloat.setDuration(300);
        ofFloat.addUpdateListener(new TitleMarginAnimationListener(this));
        ofFloat.addListener(new SearchAnimatorListener(this));
        ofFloat.start();
    }

    /**
     * Runs the reverse of hideTitleBar, from -height back to 0. It adds no end listener, so
     * nothing else runs once it finishes.
     */
    private final void showTitleBar() {
        View contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        RelativeLayout relativeLayout = (RelativeLayout) contentView.findViewById(ViewIds.layoutTitle);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "contentView.layoutTitle");
        ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{((float) relativeLayout.getHeight()) * -1.0f, 0.0f});
        Intrinsics.checkExpressionValueIsNotNull(ofFloat, "it");
        ofFloat.setDuration(300);
        ofFloat.addUpdateListener(new TitleMarginAnimatorListener(this));
        ofFloat.start();
    }

    @Override
    public void finish() {
        // The transition is overridden after super.finish so that every exit, whether cancel or a
        // selection, slides the screen out downward.
        super.finish();
        overridePendingTransition(R.anim.activity_no_animation, R.anim.activity_slide_out_down);
    }

    final void returnSelectMember(MemberInfoNew memberInfoNew) {
        // The event is posted before finish, carrying the member's user id, display name and
        // false.
        EventBus.getDefault().post(new AtMemberInputWatcher.AtMemberEvent(memberInfoNew.getUserId(), memberInfoNew.getDisplayName(), false));
        finish();
    }

    final GuildInfo getGuildInfo() {
        Lazy lazy = this.guildInfo;
        KProperty kProperty = $$delegatedProperties[0];
        return (GuildInfo) lazy.getValue();
    }

    /**
     * This single model instance serves every page request made by loadMembers.
     */
    private final RoomMemberModel getRoomMemberModel() {
        Lazy lazy = this.roomMemberModel;
        KProperty kProperty = $$delegatedProperties[1];
        return (RoomMemberModel) lazy.getValue();
    }

    final LinearLayoutManager getLayoutManager() {
        Lazy lazy = this.layoutManager;
        KProperty kProperty = $$delegatedProperties[2];
        return (LinearLayoutManager) lazy.getValue();
    }

    final AtMemberSelectAdapter getMemberListAdapter() {
        Lazy lazy = this.memberListAdapter;
        KProperty kProperty = $$delegatedProperties[3];
        return (AtMemberSelectAdapter) lazy.getValue();
    }

    /**
     * After a clear, the next _$_findCachedViewById call for an id repeats findViewById and stores
     * the result again.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Example: the first lookup of an id runs findViewById and stores the view, and later lookups
     * come from the map. A null result is stored too, but get then returns null, so the lookup
     * runs again.
     */
    public View _$_findCachedViewById(int i) {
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

    final void onLoadMore() {
    }
}
