/*
 * Controller for a lottery's member list screen, built from the host guild, the lottery and the
 * viewing member. Its layout manager, list adapter, repository and prize info are Kotlin lazy
 * values created on first access. The static ...Of helpers let listener and callback classes read
 * and change its private state. inflateContent wires the list, the buttons and the label colours,
 * then seeds the adapter with any users already in the prize info. Further pages come from
 * LoadMoreScrollListener calling loadPage, which skips calls while the loading flag is set and
 * hands each fetch's result to a PrizeListCallback.
 */
package com.tencent.wetalk.lottery;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.httpservice.model.LotteryInfo;
import com.tencent.wetalk.httpservice.model.LotteryPrizeInfo;
import com.tencent.wetalk.main.GuildPermission;
import com.tencent.wetalk.main.PermissionChecksKt;
import com.tencent.wetalk.main.menu.ErrorViews;

import org.jetbrains.anko.Sdk25PropertiesKt;

import java.util.List;

import unnamed.BaseError;
import unnamed.CommonToast;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class LotteryOpenAfterController extends LotteryStateHolder {
    /**
     * Reflection handles for the four delegated properties, indexed 0 listAdapter, 1
     * layoutManager, 2 lotteryModel, 3 prizeInfo; each require method picks its own index.
     */
    static final KProperty[] $$delegatedProperties;
    /**
     * Companion singleton with no members, created in the static block.
     */
    public static final Companion Companion;
    /**
     * Kotlin lazy delegates: each factory runs once, on the first getValue call, with the default
     * synchronized mode, and the result is cached for the controller's lifetime.
     */
    private final Lazy layoutManager$delegate = LazyKt.lazy(new LayoutManagerFactory(this));
    private final Lazy listAdapter$delegate = LazyKt.lazy(new ListAdapterFactory(this));
    private final Lazy lotteryModel$delegate = LazyKt.lazy(new LotteryModelProvider(this));
    private final GuildInfo lotteryHost;
    private final LotteryInfo lotteryInfo;
    private final GuildMemberInfo memberInfo;
    /**
     * Page number sent with the next fetch. It starts at 0, and this class never advances it
     * itself; only setPageIndexOf changes it.
     */
    private int pageIndex;
    /**
     * True while a prize-list fetch is running. loadPage sets it, and setLoadingOf is the only way
     * to clear it; until then every loadPage call is skipped.
     */
    private boolean loading;
    private final Lazy prizeInfo$delegate = LazyKt.lazy(new FirstPrizeProvider(this));

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // Filled in the same index order that the require methods read.
        KProperty[] properties = new KProperty[4];
        PropertyReference1Impl listAdapterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LotteryOpenAfterController.class), "listAdapter", "getListAdapter()Lcom/tencent/wetalk/lottery/LotteryUserListAdminAdapter;");
        Reflection.property1(listAdapterProperty);
        properties[0] = listAdapterProperty;
        PropertyReference1Impl layoutManagerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LotteryOpenAfterController.class), "layoutManager", "getLayoutManager()Landroid/support/v7/widget/LinearLayoutManager;");
        Reflection.property1(layoutManagerProperty);
        properties[1] = layoutManagerProperty;
        PropertyReference1Impl lotteryModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LotteryOpenAfterController.class), "lotteryModel", "getLotteryModel()Lcom/tencent/wetalk/lottery/LotteryModel;");
        Reflection.property1(lotteryModelProperty);
        properties[2] = lotteryModelProperty;
        PropertyReference1Impl prizeInfoProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LotteryOpenAfterController.class), "prizeInfo", "getPrizeInfo()Lcom/tencent/wetalk/httpservice/model/LotteryPrizeInfo;");
        Reflection.property1(prizeInfoProperty);
        properties[3] = prizeInfoProperty;
        $$delegatedProperties = properties;
        Companion = new Companion(null);
    }

    /**
     * All three arguments must be non-null or the Kotlin checks throw. They are stored as given
     * and read later by the lazy factories and by inflateContent.
     */
    public LotteryOpenAfterController(GuildInfo guildInfo, LotteryInfo lotteryInfo, GuildMemberInfo guildMemberInfo) {
        Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
        Intrinsics.checkParameterIsNotNull(lotteryInfo, "lotteryInfo");
        Intrinsics.checkParameterIsNotNull(guildMemberInfo, "memberInfo");
        this.lotteryHost = guildInfo;
        this.lotteryInfo = lotteryInfo;
        this.memberInfo = guildMemberInfo;
    }

    // Accessors used by the listener and callback classes.
    public static final Activity getActivityOf(LotteryOpenAfterController controller) {
        return controller.getActivity();
    }

    public static final GuildInfo getLotteryHostOf(LotteryOpenAfterController controller) {
        return controller.lotteryHost;
    }

    /**
     * Resolving this the first time runs LayoutManagerFactory.
     */
    public static final LinearLayoutManager getLayoutManagerOf(LotteryOpenAfterController controller) {
        return controller.requireLayoutManager();
    }

    /**
     * Which adapter subtype comes back depends on the viewer's MANAGE_GUILD right; see
     * ListAdapterFactory.
     */
    public static final LotteryMemberAdapter getListAdapterOf(LotteryOpenAfterController controller) {
        return controller.requireListAdapter();
    }

    public static final LotteryInfo getLotteryInfoOf(LotteryOpenAfterController controller) {
        return controller.lotteryInfo;
    }

    public static final GuildMemberInfo getMemberInfoOf(LotteryOpenAfterController controller) {
        return controller.memberInfo;
    }

    /**
     * Read by LoadMoreScrollListener as the page number for its next request.
     */
    public static final int getPageIndexOf(LotteryOpenAfterController controller) {
        return controller.pageIndex;
    }

    public static final LotteryPrizeInfo getPrizeInfoOf(LotteryOpenAfterController controller) {
        return controller.requirePrizeInfo();
    }

    public static final void loadPageOf(LotteryOpenAfterController controller, int page) {
        controller.loadPage(page);
    }

    /**
     * Lets other classes move the page index; nothing in this class calls it.
     */
    public static final void setPageIndexOf(LotteryOpenAfterController controller, int page) {
        controller.pageIndex = page;
    }

    /**
     * Clearing the flag here re-enables loadPage after a fetch completes.
     */
    public static final void setLoadingOf(LotteryOpenAfterController controller, boolean loading) {
        controller.loading = loading;
    }

    /**
     * Shows the error as a toast through showMenu.
     */
    public static final void showMenuOf(LotteryOpenAfterController controller, BaseError baseError) {
        controller.showMenu(baseError);
    }

    /**
     * Appends a fetched page through the same path inflateContent uses for the first users.
     */
    public static final void addUsersOf(LotteryOpenAfterController controller, List list) {
        controller.addUsers(list);
    }

    /**
     * Each require method returns its cached lazy value, running the matching factory only on
     * first use.
     */
    private final LinearLayoutManager requireLayoutManager() {
        Lazy lazy = this.layoutManager$delegate;
        KProperty property = $$delegatedProperties[1];
        return (LinearLayoutManager) lazy.getValue();
    }

    private final LotteryMemberAdapter requireListAdapter() {
        Lazy lazy = this.listAdapter$delegate;
        KProperty property = $$delegatedProperties[0];
        return (LotteryMemberAdapter) lazy.getValue();
    }

    private final LotteryRepository requireLotteryModel() {
        Lazy lazy = this.lotteryModel$delegate;
        KProperty property = $$delegatedProperties[2];
        return (LotteryRepository) lazy.getValue();
    }

    /**
     * Prize info comes from FirstPrizeProvider on first access; both the adapter factory and
     * loadPage depend on it.
     */
    private final LotteryPrizeInfo requirePrizeInfo() {
        Lazy lazy = this.prizeInfo$delegate;
        KProperty property = $$delegatedProperties[3];
        return (LotteryPrizeInfo) lazy.getValue();
    }

    @Override
    protected void inflateContent() {
        // Base inflation runs first, and the layout resource is set afterwards; all later lookups
        // go through getContentView.
        super.inflateContent();
        setLayoutRes(R.layout.controller_lottery_open_after);
        RecyclerView recyclerView = (RecyclerView) getContentView().findViewById(ViewIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "contentView.recyclerView");
        // Asking for the adapter here forces ListAdapterFactory, which in turn resolves the prize
        // info, so both exist before any scroll callback can fire.
        recyclerView.setLayoutManager(requireLayoutManager());
        RecyclerView recyclerView2 = (RecyclerView) getContentView().findViewById(ViewIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "contentView.recyclerView");
        // The next statement adds LoadMoreScrollListener, which drives all later page loads.
        recyclerView2.setAdapter(requireListAdapter());
        ((RecyclerView) getContentView().findViewById(ViewIds.recyclerView)).a(new LoadMoreScrollListener(this));
        ((ImageView) getContentView().findViewById(ViewIds.closeBtn)).setOnClickListener(CloseClickListener2.INSTANCE);
        TextView textView = (TextView) getContentView().findViewById(ViewIds.createLottery);
        textView.setOnClickListener(CreateLotteryClickListener.INSTANCE);
        // The create button's visibility follows whether the viewer holds MANAGE_GUILD.
        ViewProfileExtensionsKt.setVisibleOrGone(textView, PermissionChecksKt.hasPermission(this.memberInfo.permissions, GuildPermission.MANAGE_GUILD));
        TextView textView2 = (TextView) getContentView().findViewById(ViewIds.lotteryRecord);
        Context context = textView2.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The record label, the point image and the rule label all take main_text_color.
        Sdk25PropertiesKt.setTextColor(textView2, context.getResources().getColor(R.color.main_text_color));
        textView2.setOnClickListener(LotteryRecordClickListener.INSTANCE);
        ImageView imageView = (ImageView) getContentView().findViewById(ViewIds.point);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "contentView.point");
        Context context2 = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context2, "context");
        Sdk25PropertiesKt.setBackgroundColor(imageView, context2.getResources().getColor(R.color.main_text_color));
        TextView textView3 = (TextView) getContentView().findViewById(ViewIds.lotteryRule);
        Context context3 = textView3.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context3, "context");
        Sdk25PropertiesKt.setTextColor(textView3, context3.getResources().getColor(R.color.main_text_color));
        textView3.setOnClickListener(LotteryRuleClickListener.INSTANCE);
        // Seeds the list from the prize info. hasMoreUser is compared with 1, so any other value,
        // such as 0, turns load-more off. A null list leaves both the more flag and the rows
        // unset.
        List<GuildMemberInfo> userList = requirePrizeInfo().getUserList();
        if (userList != null) {
            requireListAdapter().setExistMore(requirePrizeInfo().getHasMoreUser() == 1);
            addUsers(userList);
        }
    }

    /**
     * Guarded by the loading flag, so bursts of scroll callbacks start at most one request. For
     * example, a second onScrolled call during a fetch does nothing. The adapter enters its
     * load-more state before the request is sent.
     */
    private final void loadPage(int i) {
        if (!this.loading) {
            requireListAdapter().startLoadMore();
            this.loading = true;
            // Asks for page i with a fixed size of 20 for this lottery and prize; the result goes
            // to a new PrizeListCallback bound to this controller.
            requireLotteryModel().fetchPrizeList(this.lotteryInfo.getLotteryId(), requirePrizeInfo().getPrizeId(), i, 20, new PrizeListCallback(this));
        }
    }

    /**
     * Hands the list to the adapter's addAll.
     */
    private final void addUsers(List<? extends GuildMemberInfo> list) {
        requireListAdapter().addAll(list);
    }

    private final void showMenu(BaseError baseError) {
        // The message is built from the error with a null second argument and shown only as a
        // toast.
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(baseError, null));
    }
}
