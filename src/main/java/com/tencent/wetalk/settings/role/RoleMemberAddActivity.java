/*
 * Lets a user pick guild members and give them a role, in a screen opened through Starter.start
 * with the guild, role id and a show-edit flag as intent extras. Lazy delegates build the layout
 * manager, the selection adapter and the members model on first use. onCreate wires the views and
 * loads the first page. A MemberQueryCallback tagged with a LoadType takes each page, and the
 * access$ bridges let it and the listener classes reach this activity's members. The Finish button
 * sends the selected user ids to the model. The isLoading flag is shared between requestMemberList
 * and the callbacks: it blocks a second request until it is reset.
 */
package com.tencent.wetalk.settings.role;

import android.content.Context;
import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.gpframework.actionbar.CommonActionBarView;
import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity;
import com.tencent.wetalk.core.appbase.TextActionButton;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.core.view.GCRefreshLayout;
import com.tencent.wetalk.httpservice.QueryGuildMemberWithPermissionResp;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.main.menu.ErrorViews;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.TuplesKt;

public final class RoleMemberAddActivity extends ActionBarBaseActivity {

    /**
     * Six property references built in the static block. Each getter reads the slot at the same
     * index as its lazy delegate (guildInfo 0 through memberModel 5), so the array order must
     * match the getters.
     */
    static final KProperty[] delegatedProperties;
    public static final Starter Companion;

    /**
     * Maps view id to the View found for it. It is created on the first lookup and emptied by
     * _$_clearFindViewByIdCache.
     */
    private HashMap _$_findViewCache2;

    static {
        KProperty[] properties = new KProperty[6];
        PropertyReference1Impl guildInfoProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RoleMemberAddActivity.class), "guildInfo",
                "getGuildInfo()Lcom/tencent/wetalk/httpservice/model/GuildInfo;");
        Reflection.property1(guildInfoProperty);
        properties[0] = guildInfoProperty;
        PropertyReference1Impl roleIdProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RoleMemberAddActivity.class), "roleId", "getRoleId()Ljava/lang/String;");
        Reflection.property1(roleIdProperty);
        properties[1] = roleIdProperty;
        PropertyReference1Impl showEditProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RoleMemberAddActivity.class), "showEdit", "getShowEdit()Z");
        Reflection.property1(showEditProperty);
        properties[2] = showEditProperty;
        PropertyReference1Impl layoutManagerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RoleMemberAddActivity.class), "layoutManager",
                "getLayoutManager()Landroid/support/v7/widget/LinearLayoutManager;");
        Reflection.property1(layoutManagerProperty);
        properties[3] = layoutManagerProperty;
        PropertyReference1Impl listAdapterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RoleMemberAddActivity.class), "listAdapter",
                "getListAdapter()Lcom/tencent/wetalk/settings/role/RoleMemberSelectAdapter;");
        Reflection.property1(listAdapterProperty);
        properties[4] = listAdapterProperty;
        PropertyReference1Impl memberModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RoleMemberAddActivity.class), "memberModel",
                "getMemberModel()Lcom/tencent/wetalk/settings/role/RoleMembersModel;");
        Reflection.property1(memberModelProperty);
        properties[5] = memberModelProperty;
        delegatedProperties = properties;
        // Companion is built last, through the marker constructor with a null marker.
        Companion = new Starter(null);
    }

    public static final class Starter {
        private Starter() {
        }

        /**
         * context, guildInfo and roleId must be non-null, or checkParameterIsNotNull throws before
         * anything starts. The three values go into the intent under these keys, with showEdit
         * boxed as a Boolean.
         */
        public final void start(Context context, GuildInfo guildInfo, String roleId, boolean showEdit) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
            Intrinsics.checkParameterIsNotNull(roleId, "roleId");
            Pair[] pairArr = new Pair[3];
            pairArr[0] = TuplesKt.to("key.guild.info", guildInfo);
            pairArr[1] = TuplesKt.to("key.role.id", roleId);
            pairArr[2] = TuplesKt.to("key.show.edit", Boolean.valueOf(showEdit));
            AnkoInternals.internalStartActivity(context, RoleMemberAddActivity.class, pairArr);
        }

        /**
         * The marker argument is ignored; this only forwards to the private constructor.
         */
        public Starter(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The Finish button, created in initViews and disabled there. Reading it through
     * access$getTitleRight$p before initViews runs throws UninitializedPropertyAccessException.
     */
    TextActionButton titleRight;

    int pageIndex;
    /**
     * Set by requestMemberList and never cleared in this class. While it is true, every further
     * request returns at once, so pull-refresh, load-more and retry all depend on it being reset.
     */
    boolean isLoading;

    /**
     * Each delegate runs its provider once, on the first get, and caches the result. Every
     * provider is handed this activity.
     */
    private final Lazy guildInfo$delegate = LazyKt.lazy(new IntentGuildInfoProvider(this));
    private final Lazy roleId$delegate = LazyKt.lazy(new RoleIdProvider(this));
    private final Lazy showEdit$delegate = LazyKt.lazy(new ShowEditProvider(this));
    private final Lazy layoutManager$delegate = LazyKt.lazy(new MemberLayoutManagerProvider(this));
    private final Lazy listAdapter$delegate = LazyKt.lazy(new MemberAdapterProvider(this));
    private final Lazy memberModel$delegate = LazyKt.lazy(new RoleMemberPresenterProvider(this));

    /**
     * Picked in requestMemberList from the adapter's item count and the offset. The callback gets
     * it so it knows which loading indicator it is answering.
     */
    public enum LoadType {INIT, PULL_REFRESH, LOAD_MORE}

    /**
     * Must run after setContentView, because every view here is found through
     * _$_findCachedViewById.
     */
    private final void initViews() {
        setTitle(R.string.role_member_add_title);
        this.titleRight = new TextActionButton(getString(R.string.finish));
        titleRight.setClickListener(new RoleMemberAddClickListener(this));
        // Starts disabled, so nothing can be submitted until something enables it through
        // titleRight.
        titleRight.setEnabledFlag(false);
        CommonActionBarView actionBarView = getActionBarView();
        actionBarView.addActionItem(titleRight);
        TextActionButton titleLeft = new TextActionButton(getString(R.string.cancel));
        titleLeft.setClickListener(new CloseClickListener2(this));
        // 隐藏返回 保留关闭按钮
        getActionBarView().setBackButtonVisible(false);
        getActionBarView().addLeftItem(titleLeft);

        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        // getLayoutManager and getListAdapter create their objects on this first call. Later calls
        // return the same instances.
        recyclerView.setLayoutManager(getLayoutManager());
        RecyclerView recyclerView1 = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView1, "recyclerView");
        recyclerView1.setAdapter(getListAdapter());
        ((RecyclerView) _$_findCachedViewById(ViewIds.recyclerView)).addOnScrollListener(new RoleMemberScrollListener2(this));

        BidiSwipeRefreshLayout refreshLayout = (GCRefreshLayout) _$_findCachedViewById(ViewIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "refreshLayout");
        // The swipe gesture is switched off even though a refresh listener is attached on the next
        // line.
        refreshLayout.setRefreshEnabled(false);
        ((GCRefreshLayout) _$_findCachedViewById(ViewIds.refreshLayout)).setOnRefreshListener(new RoleMemberRefreshListener2(this));

        // Load-more starts off, so the adapter's footer cannot trigger paging before the first
        // page has arrived.
        getListAdapter().setLoadMoreEnabled(false);
        getListAdapter().setListener(new RoleMemberLoadMoreListener2(this));
        // A Group gets no clicks of its own: the retry goes on the views it references.
        for (int id : ((Group) _$_findCachedViewById(ViewIds.errorGroup)).getReferencedIds()) {
            findViewById(id).setOnClickListener(new MemberListRefreshClickListener(this));
        }
    }

    /**
     * Returns the cached GuildInfo; the KProperty fetched alongside plays no part in the result.
     */
    final GuildInfo getGuildInfo() {
        Lazy delegate = this.guildInfo$delegate;
        KProperty property = delegatedProperties[0];
        return (GuildInfo) delegate.getValue();
    }

    final String getRoleId() {
        Lazy delegate = this.roleId$delegate;
        KProperty property = delegatedProperties[1];
        return (String) delegate.getValue();
    }

    /**
     * Same pattern as the other getters. It returns the one LinearLayoutManager shared by the
     * RecyclerView.
     */
    final LinearLayoutManager getLayoutManager() {
        Lazy delegate = this.layoutManager$delegate;
        KProperty property = delegatedProperties[3];
        return (LinearLayoutManager) delegate.getValue();
    }

    final RoleMemberSelectAdapter getListAdapter() {
        Lazy delegate = this.listAdapter$delegate;
        KProperty property = delegatedProperties[4];
        return (RoleMemberSelectAdapter) delegate.getValue();
    }

    private final RoleMembersModel getMemberModel() {
        Lazy delegate = this.memberModel$delegate;
        KProperty property = delegatedProperties[5];
        return (RoleMembersModel) delegate.getValue();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setContentView(R.layout.activity_role_member_modify);

        initViews();
        requestMemberList(0);
    }

    /**
     * Loads one page of 20 members from offset. Example: an empty adapter with offset 0 gives INIT
     * with a full-screen progress. Items present and offset 0 give PULL_REFRESH with the swipe
     * spinner. Items present and offset 20 give LOAD_MORE with the adapter's footer. A negative
     * offset with items counts as a refresh.
     */
    final void requestMemberList(int offset) {
        if (isLoading) {
            return;
        }

        isLoading = true;

        LoadType loadType;
        // An empty adapter means INIT whatever the offset, so a retry from the error state always
        // shows the full progress.
        if (getListAdapter().getItemCount() <= 0) {
            showProgress();
            loadType = LoadType.INIT;
        } else if (offset <= 0) {
            BidiSwipeRefreshLayout refreshLayout = (GCRefreshLayout) _$_findCachedViewById(ViewIds.refreshLayout);
            Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "refreshLayout");
            refreshLayout.setRefreshing(true);
            loadType = LoadType.PULL_REFRESH;
        } else {
            getListAdapter().showLoading();
            loadType = LoadType.LOAD_MORE;
        }

        // The LoadType travels with the callback; isLoading stays true until that path clears it.
        getMemberModel().queryMembersWithPermission(offset, 20, new MemberQueryCallback(this, loadType), Boolean.valueOf(false));
    }

    /**
     * Always hides the error layout and shows the list before deciding anything. On an initial
     * load an empty page switches to the empty state and leaves the adapter unchanged. A null
     * member list throws a NullPointerException on either path.
     */
    final void showMemberList(QueryGuildMemberWithPermissionResp data, boolean isInit) {
        View errorLayout = _$_findCachedViewById(ViewIds.errorLayout);
        Intrinsics.checkExpressionValueIsNotNull(errorLayout, "errorLayout");
        ViewProfileExtensionsKt.setVisibleOrGone(errorLayout, false);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        ViewProfileExtensionsKt.setVisibleOrGone(recyclerView, true);

        // The empty check only applies on an initial load, so an empty later page is passed to the
        // adapter like any other.
        if (isInit) {
            List<GuildMemberInfo> memberList = data.getMemberList();
            if (memberList == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (memberList.isEmpty()) {
                showEmptyView();
                return;
            }
        }

        BaseRoleMemberModifyAdapter adapter = getListAdapter();
        List<GuildMemberInfo> memberList = data.getMemberList();
        if (memberList == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // isInit tells the adapter whether this page replaces its members or adds to them.
        adapter.setMembers(memberList, isInit);
    }

    /**
     * Shows the empty-state message and icon in the error layout and hides the list. This is the
     * reverse of the visibility that showMemberList sets.
     */
    private final void showEmptyView() {
        View errorLayout = _$_findCachedViewById(ViewIds.errorLayout);
        Intrinsics.checkExpressionValueIsNotNull(errorLayout, "errorLayout");
        ViewProfileExtensionsKt.setVisibleOrGone(errorLayout, true);
        ErrorViews errorViews = ErrorViews.INSTANCE;
        View errorLayout1 = _$_findCachedViewById(ViewIds.errorLayout);
        Intrinsics.checkExpressionValueIsNotNull(errorLayout1, "errorLayout");
        String message = getString(R.string.empty_role_member);
        Intrinsics.checkExpressionValueIsNotNull((Object) message, "getString(R.string.empty_role_member)");
        ErrorViews.INSTANCE.showEmptyState(errorLayout1, message, R.drawable.ic_empty_common);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        ViewProfileExtensionsKt.setVisibleOrGone(recyclerView, false);
    }

    /**
     * Same layout swap as showEmptyView, but it fills errorLayout with the error state. The retry
     * clicks attached in initViews then call back into the member list loader.
     */
    final void showErrorView() {
        View errorLayout = _$_findCachedViewById(ViewIds.errorLayout);
        Intrinsics.checkExpressionValueIsNotNull(errorLayout, "errorLayout");
        ViewProfileExtensionsKt.setVisibleOrGone(errorLayout, true);
        ErrorViews errorViews = ErrorViews.INSTANCE;
        View errorLayout1 = _$_findCachedViewById(ViewIds.errorLayout);
        Intrinsics.checkExpressionValueIsNotNull(errorLayout1, "errorLayout");
        ErrorViews.INSTANCE.showErrorView(true, errorLayout1, false);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        ViewProfileExtensionsKt.setVisibleOrGone(recyclerView, false);
    }

    /**
     * Shows progress, then sends the ids of the adapter's selected members to the model with a
     * SetRoleMemberCallback. Example: selected members with user ids "u1", null and "" produce the
     * list ["u1"].
     */
    final void addSelectedMembers() {
        showProgress();
        Iterable selected = getListAdapter().getSelectedMembers();
        // only members that carry a user id can be assigned the role
        ArrayList selectedMembers = new ArrayList<>();
        for (Object item : selected) {
            CharSequence userId = ((GuildMemberInfo) item).userId;
            if (userId != null && userId.length() != 0) {
                selectedMembers.add(item);
            }
        }
        // collectionSizeOrDefault gives the filtered list's size, so the ArrayList is created at
        // exactly the capacity it needs.
        ArrayList<String> userIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) selectedMembers, 10));
        Iterator iterator = selectedMembers.iterator();
        while (iterator.hasNext()) {
            String userId = ((GuildMemberInfo) iterator.next()).userId;
            // Members with a null id were removed by the filter above, so this throw cannot fire
            // here.
            if (userId == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            userIds.add(userId);
        }
        // Only the user ids are given; the second argument is passed as null.
        getMemberModel().setMembersRole(userIds, null, new SetRoleMemberCallback(this));
    }

    /**
     * The access$ methods are static bridges that let the separate listener and callback classes
     * read and write this activity's members.
     */
    public static final TextActionButton access$getTitleRight$p(RoleMemberAddActivity activity) {
        TextActionButton titleRight = activity.titleRight;
        if (titleRight == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleRight");
            throw null;
        }
        return titleRight;
    }

    public static final boolean access$isLoading$p(RoleMemberAddActivity activity) {
        return activity.isLoading;
    }

    /**
     * Goes through the isLoading guard like a direct call, so a listener firing during a load does
     * nothing.
     */
    public static final void access$requestMemberList(RoleMemberAddActivity activity, int offset) {
        activity.requestMemberList(offset);
    }

    public static final void access$setTitleRight$p(RoleMemberAddActivity activity, TextActionButton titleRight) {
        activity.titleRight = titleRight;
    }

    public static final void access$showMemberList(RoleMemberAddActivity activity,
            QueryGuildMemberWithPermissionResp data, boolean isInit) {
        activity.showMemberList(data, isInit);
    }

    /**
     * Empties the cache, so the next lookup for each id calls findViewById again.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap cache = _$_findViewCache2;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * A null result is stored too, but get returns null for it as well, so a missing view is
     * searched for again on every call.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache2 == null) {
            _$_findViewCache2 = new HashMap<>();
        }
        View view = (View) _$_findViewCache2.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache2.put(id, view);
        }
        return view;
    }
}
