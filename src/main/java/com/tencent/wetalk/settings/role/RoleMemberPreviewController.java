/*
 * Shows a grid preview of the members holding one role in one guild, with a member-count label,
 * and keeps it in step with member events from EventBus. onCreate registers for events, inflates
 * the layout and wires the grid. It then starts a query for the first 20 members through a lazily
 * built RoleMembersModel. The loading, empty and error states all reuse the same overlay, spinner,
 * tip text and count label, each setting them differently. Sync, add and delete events for the
 * matching guild and role build a new list and pass it to setMembers, which alone writes members
 * and memberOffset.
 */
package com.tencent.wetalk.settings.role;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.AppCore;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.httpservice.model.RoleInfo;
import com.tencent.wetalk.main.GuildPermission;
import com.tencent.wetalk.main.PermissionChecksKt;
import com.tencent.wetalk.main.menu.ErrorViews;
import com.tencent.wglogin.wgauth.WGAuthManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Reflection;
import unnamed.BaseError;
import unnamed.NumberFormatter;
import unnamed.ViewEvent;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.collections.CollectionsKt;

public final class RoleMemberPreviewController extends ViewEvent {
    /**
     * Property references for the three lazy delegates, in the order roleMembersModel,
     * layoutManager, memberAdapter, matching the indexes 0, 1 and 2 used by the getters.
     */
    static final KProperty[] delegatedProperties;
    /**
     * Stops loadFirstPage from starting overlapping queries. It is set true there and otherwise
     * changed only through setLoading.
     */
    private boolean isLoading;
    private final Lazy roleMembersModel$delegate;
    private final Lazy layoutManager$delegate;
    private final Lazy memberAdapter$delegate;
    private final RoleInfo roleInfo;
    private final GuildInfo guildInfo;
    /**
     * Copied from roleInfo once in the constructor; every event handler compares it with the
     * event's role id.
     */
    private final String roleId;
    /**
     * Members currently shown. setMembers replaces its contents and passes this list to the
     * adapter.
     */
    private final List<GuildMemberInfo> members = new ArrayList<>();
    /**
     * Holds the member total that setMembers shows in the count label. setMembers never leaves it
     * negative, and add and delete events change it by the size of their lists.
     */
    private long memberOffset;

    static {
        // Slot order must match the indexes the three getters read.
        KProperty[] properties = new KProperty[3];
        PropertyReference1Impl roleMembersModelRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RoleMemberPreviewController.class), "roleMembersModel",
                "getRoleMembersModel()Lcom/tencent/wetalk/settings/role/RoleMembersModel;");
        Reflection.property1(roleMembersModelRef);
        properties[0] = roleMembersModelRef;
        PropertyReference1Impl layoutManagerRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RoleMemberPreviewController.class), "layoutManager",
                "getLayoutManager()Landroid/support/v7/widget/GridLayoutManager;");
        Reflection.property1(layoutManagerRef);
        properties[1] = layoutManagerRef;
        PropertyReference1Impl memberAdapterRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RoleMemberPreviewController.class), "memberAdapter",
                "getMemberAdapter()Lcom/tencent/wetalk/settings/role/RoleMemberPreviewAdapter;");
        Reflection.property1(memberAdapterRef);
        properties[2] = memberAdapterRef;
        delegatedProperties = properties;
    }

    public RoleMemberPreviewController(GuildInfo guildInfo, RoleInfo roleInfo) {
        Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
        Intrinsics.checkParameterIsNotNull(roleInfo, "roleInfo");
        // Each factory runs once, on the first call of its getter; later calls return the same
        // instance.
        this.roleMembersModel$delegate = LazyKt.lazy(new RoleMembersModelFactory(this));
        this.layoutManager$delegate = LazyKt.lazy(new GridLayoutManagerProvider(this));
        this.memberAdapter$delegate = LazyKt.lazy(new PreviewAdapterProvider(this));
        this.guildInfo = guildInfo;
        this.roleInfo = roleInfo;
        // Read once here, so the event filters use the role id as it was when the controller was
        // built.
        this.roleId = this.roleInfo.roleId;
    }

    private final RoleMembersModel getRoleMembersModel() {
        Lazy lazy = this.roleMembersModel$delegate;
        KProperty property = delegatedProperties[0];
        return (RoleMembersModel) lazy.getValue();
    }

    private final GridLayoutManager getLayoutManager() {
        Lazy lazy = this.layoutManager$delegate;
        KProperty property = delegatedProperties[1];
        return (GridLayoutManager) lazy.getValue();
    }

    private final RoleMemberPreviewAdapter getMemberAdapter() {
        Lazy lazy = this.memberAdapter$delegate;
        KProperty property = delegatedProperties[2];
        return (RoleMemberPreviewAdapter) lazy.getValue();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        // The layout must be set before initViews and loadFirstPage, because both look up views in
        // getContentView().
        setContentView(R.layout.controller_role_member_preview);
        initViews();
        // Registration comes before this first query, so sync, add and delete events posted while
        // it runs are still received.
        loadFirstPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without unregistering, EventBus would keep delivering events to this destroyed
        // controller and keep a reference to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns false only when the user id from the auth manager differs from the guild owner's id
     * and the role's permissions include MANAGE_ROLES. The owner always gets true. For example, a
     * non-owner viewing a role with MANAGE_ROLES gets false, and the same user viewing a role
     * without it gets true.
     */
    private final boolean isReadOnly() {
        String ownerId = this.guildInfo.getOwnerId();
        WGAuthManager authManager = AppCore.getAuthManager();
        Intrinsics.checkExpressionValueIsNotNull(authManager, "CoreContext.getWGAuthManager()");
        if (!Intrinsics.areEqual((Object) ownerId, (Object) authManager.getUserId()) && PermissionChecksKt.hasPermission(this.roleInfo.permissions, GuildPermission.MANAGE_ROLES)) {
            return false;
        }
        return true;
    }

    /**
     * Attaches the grid layout manager and the preview adapter to memberListView, and makes the
     * count label clickable through MemberDelClickListener.
     */
    private final void initViews() {
        View contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        RecyclerView memberListView = (RecyclerView) contentView.findViewById(ViewIds.memberListView);
        Intrinsics.checkExpressionValueIsNotNull(memberListView, "contentView.memberListView");
        memberListView.setLayoutManager(getLayoutManager());
        View contentView2 = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView2, "contentView");
        RecyclerView memberListView2 = (RecyclerView) contentView2.findViewById(ViewIds.memberListView);
        Intrinsics.checkExpressionValueIsNotNull(memberListView2, "contentView.memberListView");
        memberListView2.setAdapter(getMemberAdapter());
        View contentView3 = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView3, "contentView");
        ((TextView) contentView3.findViewById(ViewIds.txvValue)).setOnClickListener(new MemberDelClickListener(this));
    }

    /**
     * Returns at once if a query is already in flight. Otherwise it shows the loading state and
     * asks for 20 members from offset 0, with MemberLoadCallback receiving the outcome. isLoading
     * stays true until setLoading(false) is called, so a retry tap during a query does nothing.
     */
    private final void loadFirstPage() {
        if (this.isLoading) {
            return;
        }
        this.isLoading = true;
        showLoadingState();
        getRoleMembersModel().queryMembers(0, 20, new MemberLoadCallback(this));
    }

    /**
     * Shows the overlay and spinner, hides the tip text, and disables the count label so it cannot
     * be tapped while loading.
     */
    private final void showLoadingState() {
        View contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        FrameLayout layoutLoading = (FrameLayout) contentView.findViewById(ViewIds.layoutLoading);
        Intrinsics.checkExpressionValueIsNotNull(layoutLoading, "contentView.layoutLoading");
        ViewProfileExtensionsKt.setVisibleOrGone(layoutLoading, true);
        View contentView2 = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView2, "contentView");
        ProgressBar loadingView = (ProgressBar) contentView2.findViewById(ViewIds.loadingView);
        Intrinsics.checkExpressionValueIsNotNull(loadingView, "contentView.loadingView");
        ViewProfileExtensionsKt.setVisibleOrGone(loadingView, true);
        View contentView3 = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView3, "contentView");
        TextView loadingTip = (TextView) contentView3.findViewById(ViewIds.loadingTip);
        Intrinsics.checkExpressionValueIsNotNull(loadingTip, "contentView.loadingTip");
        ViewProfileExtensionsKt.setVisibleOrGone(loadingTip, false);
        View contentView4 = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView4, "contentView");
        TextView txvValue = (TextView) contentView4.findViewById(ViewIds.txvValue);
        Intrinsics.checkExpressionValueIsNotNull(txvValue, "contentView.txvValue");
        txvValue.setEnabled(false);
    }

    /**
     * Used when setMembers gets an empty list and isReadOnly is false. It hides the spinner and
     * shows the empty_role_member text with its compound drawables removed. It also disables the
     * count label and clears the overlay's click listener, so a tap no longer retries after an
     * earlier error.
     */
    private final void showEmptyState() {
        View contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        FrameLayout layoutLoading = (FrameLayout) contentView.findViewById(ViewIds.layoutLoading);
        Intrinsics.checkExpressionValueIsNotNull(layoutLoading, "contentView.layoutLoading");
        ViewProfileExtensionsKt.setVisibleOrGone(layoutLoading, true);
        View contentView2 = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView2, "contentView");
        ProgressBar loadingView = (ProgressBar) contentView2.findViewById(ViewIds.loadingView);
        Intrinsics.checkExpressionValueIsNotNull(loadingView, "contentView.loadingView");
        ViewProfileExtensionsKt.setVisibleOrGone(loadingView, false);
        View contentView3 = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView3, "contentView");
        TextView loadingTip = (TextView) contentView3.findViewById(ViewIds.loadingTip);
        Intrinsics.checkExpressionValueIsNotNull(loadingTip, "contentView.loadingTip");
        ViewProfileExtensionsKt.setVisibleOrGone(loadingTip, true);
        View contentView4 = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView4, "contentView");
        TextView loadingTip2 = (TextView) contentView4.findViewById(ViewIds.loadingTip);
        Intrinsics.checkExpressionValueIsNotNull(loadingTip2, "contentView.loadingTip");
        loadingTip2.setText(getContext().getString(R.string.empty_role_member));
        View contentView5 = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView5, "contentView");
        ((TextView) contentView5.findViewById(ViewIds.loadingTip)).setCompoundDrawables(null, null, null, null);
        View contentView6 = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView6, "contentView");
        TextView txvValue = (TextView) contentView6.findViewById(ViewIds.txvValue);
        Intrinsics.checkExpressionValueIsNotNull(txvValue, "contentView.txvValue");
        txvValue.setEnabled(false);
        View contentView7 = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView7, "contentView");
        ((FrameLayout) contentView7.findViewById(ViewIds.layoutLoading)).setOnClickListener(null);
    }

    /**
     * Works like the empty state, except the tip shows the message ErrorViews builds from error.
     * Tapping the overlay calls loadFirstPage again through MemberPreviewRetryListener, but that
     * retry only runs if isLoading was cleared first.
     */
    private final void showError(BaseError error) {
        View contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        FrameLayout layoutLoading = (FrameLayout) contentView.findViewById(ViewIds.layoutLoading);
        Intrinsics.checkExpressionValueIsNotNull(layoutLoading, "contentView.layoutLoading");
        ViewProfileExtensionsKt.setVisibleOrGone(layoutLoading, true);
        View contentView2 = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView2, "contentView");
        ProgressBar loadingView = (ProgressBar) contentView2.findViewById(ViewIds.loadingView);
        Intrinsics.checkExpressionValueIsNotNull(loadingView, "contentView.loadingView");
        ViewProfileExtensionsKt.setVisibleOrGone(loadingView, false);
        View contentView3 = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView3, "contentView");
        TextView loadingTip = (TextView) contentView3.findViewById(ViewIds.loadingTip);
        Intrinsics.checkExpressionValueIsNotNull(loadingTip, "contentView.loadingTip");
        ViewProfileExtensionsKt.setVisibleOrGone(loadingTip, true);
        View contentView4 = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView4, "contentView");
        TextView loadingTip2 = (TextView) contentView4.findViewById(ViewIds.loadingTip);
        Intrinsics.checkExpressionValueIsNotNull(loadingTip2, "contentView.loadingTip");
        loadingTip2.setText(ErrorViews.INSTANCE.errorMessage(error, null));
        View contentView5 = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView5, "contentView");
        TextView txvValue = (TextView) contentView5.findViewById(ViewIds.txvValue);
        Intrinsics.checkExpressionValueIsNotNull(txvValue, "contentView.txvValue");
        txvValue.setEnabled(false);
        View contentView6 = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView6, "contentView");
        ((FrameLayout) contentView6.findViewById(ViewIds.layoutLoading)).setOnClickListener(new MemberPreviewRetryListener(this));
    }

    /**
     * Replaces the shown members and the count, then hides the overlay. On the early return below,
     * the previous members and memberOffset are left unchanged.
     */
    private final void setMembers(List<? extends GuildMemberInfo> memberList, long count) {
        // Members who cannot manage this role see the empty state instead of an empty grid
        if (!isReadOnly() && memberList.isEmpty()) {
            showEmptyState();
            return;
        }
        this.members.clear();
        this.members.addAll(memberList);
        this.memberOffset = count;
        // A negative count is clamped to 0. For example, a count of 1 with 2 ids removed gives -1,
        // which is stored as 0.
        if (this.memberOffset < 0) {
            this.memberOffset = 0;
        }
        // An empty list forces the count to 0 even when a positive count was passed, which also
        // hides the label below.
        if (memberList.isEmpty()) {
            this.memberOffset = 0;
        }
        getMemberAdapter().setMembers(this.members);
        View contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        TextView txvValue = (TextView) contentView.findViewById(ViewIds.txvValue);
        Intrinsics.checkExpressionValueIsNotNull(txvValue, "contentView.txvValue");
        // formatCount takes an int, so the long count is narrowed here before formatting.
        txvValue.setText(getActivity().getString(R.string.role_member_count_format, NumberFormatter.formatCount((int) this.memberOffset)));
        View contentView2 = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView2, "contentView");
        TextView txvValue2 = (TextView) contentView2.findViewById(ViewIds.txvValue);
        Intrinsics.checkExpressionValueIsNotNull(txvValue2, "contentView.txvValue");
        // The label shows only for a count above 0: a count of 0 hides it and a count of 5 shows
        // it.
        ViewProfileExtensionsKt.setVisibleOrGone(txvValue2, this.memberOffset > 0);
        View contentView3 = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView3, "contentView");
        TextView txvValue3 = (TextView) contentView3.findViewById(ViewIds.txvValue);
        Intrinsics.checkExpressionValueIsNotNull(txvValue3, "contentView.txvValue");
        // Re-enables the label that the loading, empty and error states disable.
        txvValue3.setEnabled(true);
        View contentView4 = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView4, "contentView");
        FrameLayout layoutLoading = (FrameLayout) contentView4.findViewById(ViewIds.layoutLoading);
        Intrinsics.checkExpressionValueIsNotNull(layoutLoading, "contentView.layoutLoading");
        ViewProfileExtensionsKt.setVisibleOrGone(layoutLoading, false);
    }

    /**
     * Delivered on the main thread because of ThreadMode.MAIN. It applies the event's full list
     * and total only when both the guild id and the role id match this controller.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(RoleMemberSyncEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        if (Intrinsics.areEqual((Object) this.guildInfo.getGuildId(), (Object) event.getGuildId()) && Intrinsics.areEqual((Object) this.roleId, (Object) event.getRoleId())) {
            setMembers(event.getList(), event.getTotal());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(AddRoleMemberEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        if (Intrinsics.areEqual((Object) this.guildInfo.getGuildId(), (Object) event.getGuildId()) && Intrinsics.areEqual((Object) this.roleId, (Object) event.getRoleId())) {
            // Works on a copy, so members itself changes only inside setMembers.
            List newList = new ArrayList();
            CollectionsKt.toCollection((Iterable) this.members, (Collection) newList);
            // Added members not shown yet go to the front of the preview
            Iterable addedMembers = event.getMemberList();
            Collection newMembers = new ArrayList();
            Iterator iterator = addedMembers.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                GuildMemberInfo member = (GuildMemberInfo) element;
                // contains relies on GuildMemberInfo equality to decide which added members are
                // already shown.
                if (!this.members.contains(member)) {
                    newMembers.add(element);
                }
            }
            // New members go in at index 0, in the event's order, ahead of the existing members.
            newList.addAll(0, newMembers);
            // The count grows by the whole event list, including members already shown. For
            // example, shown [A, B] with count 2 and event [B, C] gives the list [C, A, B] and a
            // count of 4.
            setMembers(newList, this.memberOffset + event.getMemberList().size());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(DelRoleMemberEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // Removes the members that RemovedMemberFilter matches and lowers the count by the number
        // of user ids in the event, whether or not those members were shown; setMembers clamps any
        // result below 0.
        if (Intrinsics.areEqual((Object) this.guildInfo.getGuildId(), (Object) event.getGuildId()) && Intrinsics.areEqual((Object) this.roleId, (Object) event.getRoleId())) {
            List newList = new ArrayList();
            CollectionsKt.toCollection((Iterable) this.members, (Collection) newList);
            CollectionsKt.removeAll(newList, new RemovedMemberFilter(event));
            setMembers(newList, this.memberOffset - event.getUserIdList().size());
        }
    }

    // Accessors for the listeners and callbacks bound to this controller
    public static final Activity getHostActivity(RoleMemberPreviewController controller) {
        return controller.getActivity();
    }

    public static final GuildInfo getGuildInfo(RoleMemberPreviewController controller) {
        return controller.guildInfo;
    }

    public static final String getRoleId(RoleMemberPreviewController controller) {
        return controller.roleId;
    }

    /**
     * Still subject to the isLoading guard in loadFirstPage.
     */
    public static final void loadFirstPageOf(RoleMemberPreviewController controller) {
        controller.loadFirstPage();
    }

    public static final boolean isReadOnlyFrom(RoleMemberPreviewController controller) {
        return controller.isReadOnly();
    }

    /**
     * Applies a member list and total from outside the class, with the same empty-list and
     * clamping rules that the event handlers get.
     */
    public static final void updateMembers(RoleMemberPreviewController controller, List list, long count) {
        controller.setMembers(list, count);
    }

    /**
     * Apart from loadFirstPage, this is the only writer of isLoading; while it stays true, every
     * loadFirstPage call returns at once.
     */
    public static final void setLoading(RoleMemberPreviewController controller, boolean loading) {
        controller.isLoading = loading;
    }

    public static final void showErrorFrom(RoleMemberPreviewController controller, BaseError error) {
        controller.showError(error);
    }
}
