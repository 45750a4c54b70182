/*
 * Lists the members of one guild role, loading them 20 at a time, and lets the user select members
 * and remove them from the role. onCreate builds the views, draws the non-modify title and
 * requests the first page. requestMemberList, showMemberList and showErrorState are
 * package-visible for the listeners and callbacks created here, all of which are given this
 * activity. The title bar switches between a modify button and, in modify mode, a cancel button
 * plus a delete button. The list adapter, the member model and the values read from the launch
 * extras are each built lazily once and shared by every method.
 */
package com.tencent.wetalk.settings.role;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity;
import com.tencent.wetalk.core.appbase.TextActionButton;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.core.view.GCRefreshLayout;
import com.tencent.wetalk.httpservice.GetRoleMemberResp;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.main.menu.ErrorViews;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.TuplesKt;

/**
 * 删除身份组成员界面
 */
public final class RoleMemberDelActivity extends ActionBarBaseActivity {

    /**
     * The layout must be set before setupViews looks up views, and the title must be drawn before
     * the first load so the title buttons exist.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        setContentView(R.layout.activity_role_member_modify);
        setupViews();
        refreshTitle(false);
        // Offset 0 with an empty adapter makes this an INIT load, shown with the full-screen
        // progress.
        requestMemberList(0);
    }

    /**
     * Can be called repeatedly: both buttons are created on the first call only, the right one is
     * added to the action bar once, and every call only restyles and rewires them for the given
     * mode.
     */
    void refreshTitle(boolean isModify) {
        if (titleRight == null) {
            titleRight = new TextActionButton(getString(R.string.role_member_all_title));
            getActionBarView().addActionItem(Objects.requireNonNull(titleRight));
        }
        if (titleLeft == null) {
            titleLeft = new TextActionButton(getString(R.string.cancel));
            // The cancel button is created here but placed in the bar only in modify mode;
            // clicking it finishes the activity rather than leaving modify mode.
            Objects.requireNonNull(titleLeft).setClickListener(new CloseClickListener(this));
        }
        if (isModify) {
            setTitle(R.string.role_member_modify_title);
            Objects.requireNonNull(titleRight).setText2(getString(R.string.delete));
            Objects.requireNonNull(titleRight).setClickListener(new DeleteClickListener(this));
            // Delete is disabled while nothing is selected; MemberSelectionListener calls back
            // here to update it as the selection changes.
            Objects.requireNonNull(titleRight).setEnabledFlag(!getListAdapter().getSelectedMembers().isEmpty());
            getActionBarView().setBackButtonVisible(false);
            // The cancel button is removed before being added on the left, so each modify-mode
            // refresh starts from a bar without it.
            getActionBarView().removeItem(Objects.requireNonNull(titleLeft));
            getActionBarView().addLeftItem(Objects.requireNonNull(titleLeft));
        } else {
            setTitle(R.string.role_member_all_title);
            Objects.requireNonNull(titleRight).setText2(getString(R.string.role_member_modify));
            Objects.requireNonNull(titleRight).setClickListener(new ModifyClickListener(this));
            // Modify is disabled while the list is empty and hidden entirely when the launcher
            // passed showEdit false.
            Objects.requireNonNull(titleRight).setEnabledFlag(getListAdapter().getItemCount() > 0);
            TextView rightView = Objects.requireNonNull(titleRight).getView();
            ViewProfileExtensionsKt.setVisibleOrGone(rightView, getShowEdit());
            getActionBarView().setBackButtonVisible(true);
            // Leaving modify mode takes the cancel button back out of the bar, and the back button
            // returns.
            getActionBarView().removeItem(Objects.requireNonNull(titleLeft));
        }
    }

    /**
     * Wires the list, the refresh layout and the error views; pull refresh and load-more start
     * disabled here.
     */
    private void setupViews() {
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerView);
        recyclerView.setLayoutManager(getLayoutManager());
        // The first access here builds the adapter through MemberModelInitializer.
        recyclerView.setAdapter(getListAdapter());
        recyclerView.addOnScrollListener(new RoleMemberScrollListener(this));
        GCRefreshLayout refreshLayout = (GCRefreshLayout) _$_findCachedViewById(ViewIds.refreshLayout);
        refreshLayout.setRefreshEnabled(false);
        refreshLayout.setOnRefreshListener(new RoleMemberRefreshListener(this));
        getListAdapter().setLoadMoreEnabled(false);
        getListAdapter().setListener(new RoleMemberLoadMoreListener(this));
        // A Group gets no clicks of its own: the retry goes on the views it references.
        for (int id : ((Group) _$_findCachedViewById(ViewIds.errorGroup)).getReferencedIds()) {
            findViewById(id).setOnClickListener(new RoleMemberRefreshClick(this));
        }
    }

    /**
     * Loads one page of up to 20 members starting at offset, and the load type decides which
     * progress indicator shows. Example: with 20 rows shown, offset 20 gives LOAD_MORE and offset
     * 0 gives PULL_REFRESH; with no rows, any offset gives INIT.
     */
    void requestMemberList(final int offset) {
        // One request at a time: loading is set below, and nothing in this class clears it, so
        // every later call returns at once until something resets it.
        if (loading) {
            return;
        }

        loading = true;
        LoadType loadType;
        if (getListAdapter().getItemCount() <= 0) {
            showProgress();
            loadType = LoadType.INIT;
        } else if (offset <= 0) {
            GCRefreshLayout refreshLayout = (GCRefreshLayout) _$_findCachedViewById(ViewIds.refreshLayout);
            refreshLayout.setRefreshing(true);
            loadType = LoadType.PULL_REFRESH;
        } else {
            getListAdapter().showLoading();
            loadType = LoadType.LOAD_MORE;
        }
        getMemberModel().queryMembers(offset, 20, new RoleMemberLoadCallback(this, loadType));
    }

    /**
     * ModifyClickListener calls this with true. It stores the flag, redraws the title and passes
     * the same flag to the adapter's setSelectAll, which MemberSelectionListener reads back
     * through isSelectAll.
     */
    void setModifyMode(boolean isModify) {
        modifyMode = isModify;
        refreshTitle(modifyMode);
        getListAdapter().setSelectAll(modifyMode);
    }

    /**
     * Removes all selected members from the role in one request. It collects their user ids, then
     * calls setMembersRole with null as the first argument and the ids second, handing the same
     * list to the result callback.
     */
    void deleteSelectedMembers() {
        showProgress();
        Iterable<GuildMemberInfo> selectedMembers = getListAdapter().getSelectedMembers();
        // The capacity is the selection's size when it is a Collection, and 10 otherwise.
        List<String> removeUsers = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(selectedMembers, 10));
        for (GuildMemberInfo item : selectedMembers) {
            // A selected member with a null userId throws NullPointerException after the progress
            // is shown but before any request is sent.
            removeUsers.add(Objects.requireNonNull(item.userId));
        }
        getMemberModel().setMembersRole(null,
                removeUsers,
                new RoleMemberDelResultCallback(this, removeUsers));
    }

    /**
     * Swaps the list for the error layout, filled with the empty-role message and icon.
     */
    private void showEmptyState() {
        View errorLayout = _$_findCachedViewById(ViewIds.errorLayout);
        ViewProfileExtensionsKt.setVisibleOrGone(errorLayout, true);
        // mask 4: the third argument takes its default value
        ErrorViews.INSTANCE.showEmptyState(errorLayout, getString(R.string.empty_role_member), R.drawable.ic_empty_common);
        ViewProfileExtensionsKt.setVisibleOrGone(_$_findCachedViewById(ViewIds.recyclerView), false);
    }

    /**
     * Same swap as showEmptyState, with the error view instead of the empty message.
     */
    void showErrorState() {
        View errorLayout = _$_findCachedViewById(ViewIds.errorLayout);
        ViewProfileExtensionsKt.setVisibleOrGone(errorLayout, true);
        // mask 4: the third argument takes its default value
        ErrorViews.INSTANCE.showErrorView(true, errorLayout, false);
        ViewProfileExtensionsKt.setVisibleOrGone(_$_findCachedViewById(ViewIds.recyclerView), false);
    }

    /**
     * Shows the list and hides the error layout, then either shows the empty state or hands the
     * page to the adapter. Only a refresh with no members counts as empty; an empty page loaded
     * with refresh false still goes to setMembers.
     */
    void showMemberList(@NonNull GetRoleMemberResp resp, boolean refresh) {
        ViewProfileExtensionsKt.setVisibleOrGone(_$_findCachedViewById(ViewIds.errorLayout), false);
        ViewProfileExtensionsKt.setVisibleOrGone(_$_findCachedViewById(ViewIds.recyclerView), true);
        // A null member list throws NullPointerException here or in the else branch.
        if (refresh && Objects.requireNonNull(resp.getMemberList()).isEmpty()) {
            showEmptyState();
        } else {
            getListAdapter().setMembers(Objects.requireNonNull(resp.getMemberList()), refresh);
        }
    }

    /**
     * Which indicator a request showed: the full-screen progress, the pull-refresh spinner, or the
     * adapter's loading row.
     */
    public enum LoadType {
        INIT,
        PULL_REFRESH,
        LOAD_MORE
    }

    /**
     * Property references for the six lazily built values, in the same order as the Lazy fields
     * below.
     */
    static final KProperty[] properties = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RoleMemberDelActivity.class), "guildInfo", "getGuildInfo()Lcom/tencent/wetalk/httpservice/model/GuildInfo;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RoleMemberDelActivity.class), "roleId", "getRoleId()Ljava/lang/String;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RoleMemberDelActivity.class), "showEdit", "getShowEdit()Z")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RoleMemberDelActivity.class), "layoutManager", "getLayoutManager()Landroid/support/v7/widget/LinearLayoutManager;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RoleMemberDelActivity.class), "listAdapter", "getListAdapter()Lcom/tencent/wetalk/settings/role/RoleMemberDelAdapter;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RoleMemberDelActivity.class), "memberModel", "getMemberModel()Lcom/tencent/wetalk/settings/role/RoleMembersModel;"))
    };
    /**
     * Entry point for starting this screen with the guild, role id and show-edit flag as intent
     * extras.
     */
    public static final RoleMemberDelLauncher Companion = new RoleMemberDelLauncher();
    /**
     * Both buttons stay null until the first refreshTitle call creates them.
     */
    TextActionButton titleRight;
    TextActionButton titleLeft;
    int count;
    /**
     * Set when a page request starts; while it is true, requestMemberList does nothing.
     */
    boolean loading;
    /**
     * The last value passed to setModifyMode.
     */
    boolean modifyMode;
    /**
     * Each Lazy runs its initializer once, on the first getValue, and returns the same object
     * afterwards.
     */
    private final Lazy guildInfoLazy = LazyKt.lazy(new GuildInfoProvider(this));
    private final Lazy roleIdLazy = LazyKt.lazy(new RoleIdProvider2(this));
    private final Lazy showEditLazy = LazyKt.lazy(new ShowEditProvider2(this));
    private final Lazy layoutManagerLazy = LazyKt.lazy(new LinearLayoutManagerLazy(this));
    /**
     * listAdapterLazy holds the OwnerRoleMemberAdapter that MemberModelInitializer builds, and
     * memberModelLazy holds the RoleMembersModel that ListAdapterInitializer builds.
     */
    private final Lazy listAdapterLazy = LazyKt.lazy(new MemberModelInitializer(this));
    private final Lazy memberModelLazy = LazyKt.lazy(new ListAdapterInitializer(this));
    /**
     * View lookup cache for _$_findCachedViewById, created on the first lookup.
     */
    private HashMap cachedViews;

    final GuildInfo getGuildInfo() {
        Lazy guildInfo = this.guildInfoLazy;

        return (GuildInfo)guildInfo.getValue();
    }

    final String getRoleId() {
        Lazy roleId = this.roleIdLazy;
        return (String)roleId.getValue();
    }

    private boolean getShowEdit() {
        Lazy showEdit = this.showEditLazy;
        // Unboxing throws NullPointerException if the provider yields null.
        return (Boolean)showEdit.getValue();
    }

    final LinearLayoutManager getLayoutManager() {
        Lazy layoutManager = this.layoutManagerLazy;
        return (LinearLayoutManager)layoutManager.getValue();
    }

    final OwnerRoleMemberAdapter getListAdapter() {
        Lazy listAdapter = this.listAdapterLazy;
        return  (OwnerRoleMemberAdapter)listAdapter.getValue();
    }

    private RoleMembersModel getMemberModel() {
        Lazy memberModel = this.memberModelLazy;
        return (RoleMembersModel)memberModel.getValue();
    }

    public static final class RoleMemberDelLauncher {
        /**
         * showEdit decides whether the modify button appears outside modify mode.
         */
        public final void start(@NonNull Context context, @NonNull GuildInfo guildInfo, @NonNull String roleId, boolean showEdit) {
            AnkoInternals.internalStartActivity(context, RoleMemberDelActivity.class, new Pair[]{TuplesKt.to("key.guild.info", guildInfo), TuplesKt.to("key.role.id", roleId), TuplesKt.to("key.show.edit", showEdit)});
        }

        private RoleMemberDelLauncher() {
        }

        public RoleMemberDelLauncher(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Returns the view with this id and caches the lookup. A null result is stored too, but get
     * then returns null again, so an id that is not found is looked up anew on every call.
     */
    @Nullable
    public View _$_findCachedViewById(int resId) {
        if (cachedViews == null) {
            cachedViews = new HashMap();
        }
        View view = (View) cachedViews.get(Integer.valueOf(resId));
        if (view == null) {
            view = findViewById(resId);
            cachedViews.put(Integer.valueOf(resId), view);
        }
        return view;
    }

    /**
     * Empties the cache so later lookups go back to findViewById.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
