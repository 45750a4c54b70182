/*
 * Shows one guild notice in full and reports edits or deletion back to the activity that opened
 * it. The guild and notice come from two lazy providers; onCreate binds the passed notice at once,
 * then loadData checks edit rights and starts a lifecycle-bound request for fresh details. Modify
 * and delete buttons lead to ModifyNoticeActivity or a confirm dialog. A modify result under
 * request 1103 is merged into the held notice, rebound, and passed on through notifyResult.
 */
package com.tencent.wetalk.notice;

import android.arch.lifecycle.LiveData;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.Group;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity;
import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.NoticeInfo;
import com.tencent.wetalk.main.menu.ErrorViews;
import com.tencent.wetalk.minepage.moment.MomentImgInfo;
import com.tencent.wetalk.minepage.moment.TimeFormatter;
import com.tencent.wetalk.minepage.moment.detail.MomentImageLayout;
import com.tencent.wetalk.minepage.moment.detail.MomentImageLayoutFactory;
import com.tencent.wetalk.repository.GuildMemberRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DialogBuilder;
import org.jetbrains.anko.internals.AnkoInternals;
import com.tencent.wetalk.imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.Logger3;
import kotlin.Pair;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import unnamed.TextLinkifier;
import kotlin.TuplesKt;
import kotlin.reflect.KProperty;

public final class NoticeDetailActivity extends ActionBarBaseActivity {
    /**
     * Property references for guildInfo (index 0) and noticeInfo (index 1); the getters read an
     * entry, but the value comes only from the matching Lazy.
     */
    static final KProperty[] properties;

    /**
     * Static launcher; callers open this screen through Companion.start rather than building the
     * intent themselves.
     */
    public static final DetailLauncher Companion;

    static final Logger3.TaggedLogger logTag;

    /**
     * Map from view id to view, created on the first cached lookup.
     */
    private HashMap _$_findViewCache;

    /**
     * Computed on the first getGuildInfo call, then the same object is returned for the activity's
     * life; the default Kotlin lazy is synchronized.
     */
    private final Lazy guildInfoDelegate = LazyKt.lazy(new NoticeDetailGuildInfoProvider(this));

    /**
     * Same pattern as guildInfoDelegate; notifyResult and openModifyPage both send whatever this
     * object holds at the time of the call.
     */
    private final Lazy noticeInfoDelegate = LazyKt.lazy(new NoticeDetailNoticeInfoProvider(this));

    static {
        // Array order must match the getters: guildInfo at 0, noticeInfo at 1.
        KProperty[] references = new KProperty[2];
        PropertyReference1Impl guildInfoReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NoticeDetailActivity.class), "guildInfo",
                "getGuildInfo()Lcom/tencent/wetalk/httpservice/model/GuildInfo;");
        Reflection.property1(guildInfoReference);
        references[0] = guildInfoReference;
        PropertyReference1Impl noticeInfoReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NoticeDetailActivity.class), "noticeInfo",
                "getNoticeInfo()Lcom/tencent/wetalk/httpservice/model/NoticeInfo;");
        Reflection.property1(noticeInfoReference);
        references[1] = noticeInfoReference;
        properties = references;
        Companion = new DetailLauncher(null);
        logTag = new Logger3.TaggedLogger("NoticeDetailActivityTag");
    }

    /**
     * Only sets listeners; whether the buttons are visible is decided later by updateOperateGroup.
     */
    private final void setupViews() {
        this.setActionBarTitle(this.getString(R.string.notice_detail));
        ((TextView) this._$_findCachedViewById(ViewIds.modify)).setOnClickListener(new NoticeDetailPrimaryClickListener(this));
        ((TextView) this._$_findCachedViewById(ViewIds.delete)).setOnClickListener(new NoticeDetailSecondaryClickListener(this));
    }

    /**
     * The guild owner sees the operate group at once with no lookup. Anyone else waits on the
     * member record from GuildMemberRepository, and the observer decides visibility as data
     * arrives; LiveData ties that observer to this activity's lifecycle.
     */
    private void updateOperateGroup() {
        if (Intrinsics.areEqual((Object) AppInfoKt.getUserId(), (Object) this.getGuildInfo().getOwnerId())) {
            Group operateGroup = (Group) this._$_findCachedViewById(ViewIds.operateGroup);
            Intrinsics.checkExpressionValueIsNotNull(operateGroup, "operateGroup");
            ViewProfileExtensionsKt.setVisibleOrGone(operateGroup, true);
        } else {
            GuildMemberRepository memberRepository = GuildMemberRepository.INSTANCE;
            // The key pairs this guild's id with the current user's id, so the record read is the
            // user's own membership in this guild.
            String key = memberRepository.makeKey(this.getGuildInfo().getGuildId(), AppInfoKt.getUserId());
            ((LiveData) memberRepository.asLiveData(key, true)).observe(this, new GuildMemberInfoObserver<>(this));
        }
    }

    /**
     * The permission check runs first, but for non-owners both steps are asynchronous, so either
     * can finish first.
     */
    private final void loadData() {
        this.updateOperateGroup();
        this.loadNoticeDetail();
    }

    private void loadNoticeDetail() {
        // The coroutine is bound to this activity's lifecycle; RequestNoticeDetailCoroutine
        // receives the activity so it can call back into it.
        LifecycleCoroutinesKt.launchLifecycle(this, (scope, continuation) -> new RequestNoticeDetailCoroutine(this).run(continuation));
    }

    /**
     * Sets every detail view from one notice and can run more than once: it overwrites texts and
     * visibility and clears the image container before rebuilding it, so a second call after an
     * edit leaves no leftovers.
     */
    private final void bindData(NoticeInfo noticeInfo) {
        ImageLoader.Companion imageLoader = ImageLoader.Companion;
        Context context = this.getContext2();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        ImageLoader.ImageRequest requestBuilder = imageLoader.of(context).load((Object) noticeInfo.getUserIcon());
        // The avatar is circle-cropped before it is loaded into headIcon.
        requestBuilder.circleCrop(0.0f, 0);
        ImageView headIconView = (ImageView) this._$_findCachedViewById(ViewIds.headIcon);
        Intrinsics.checkExpressionValueIsNotNull(headIconView, "headIcon");
        requestBuilder.into(headIconView);
        TextView nickNameView = (TextView) this._$_findCachedViewById(ViewIds.nickName);
        Intrinsics.checkExpressionValueIsNotNull(nickNameView, "nickName");
        nickNameView.setText(noticeInfo.getUserNick());
        TextView topView = (TextView) this._$_findCachedViewById(ViewIds.topping);
        Intrinsics.checkExpressionValueIsNotNull(topView, "topping");
        // The topping and showToNew labels are shown only when their flags are true; otherwise
        // they are gone and take no layout space.
        ViewProfileExtensionsKt.setVisibleOrGone(topView, noticeInfo.isTopping());
        TextView showNewView = (TextView) this._$_findCachedViewById(ViewIds.showToNew);
        Intrinsics.checkExpressionValueIsNotNull(showNewView, "showToNew");
        ViewProfileExtensionsKt.setVisibleOrGone(showNewView, noticeInfo.getShowToNew());
        TextView modifyView = (TextView) this._$_findCachedViewById(ViewIds.modifyTime);
        Intrinsics.checkExpressionValueIsNotNull(modifyView, "modifyTime");
        // updateTime is multiplied by 1000 to reach milliseconds before it is compared with the
        // current clock; for example, 90 becomes 90000 ms.
        modifyView.setText(TimeFormatter.INSTANCE.formatRelativeTime(noticeInfo.getUpdateTime() * 1000, System.currentTimeMillis()));
        TextView readVolumeView = (TextView) this._$_findCachedViewById(ViewIds.readingVolume);
        Intrinsics.checkExpressionValueIsNotNull(readVolumeView, "readingVolume");
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // reading_volume is a format pattern with one argument, filled with the read count as
        // formatted by formatCount.
        String format = this.getContext2().getString(R.string.reading_volume);
        Intrinsics.checkExpressionValueIsNotNull((Object) format, "context.getString(R.string.reading_volume)");
        Object[] formatArgs = new Object[]{TimeFormatter.INSTANCE.formatCount(noticeInfo.getReadCount())};
        String readVolumeText = String.format(format, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkExpressionValueIsNotNull((Object) readVolumeText, "java.lang.String.format(format, *args)");
        readVolumeView.setText(readVolumeText);
        TextView contentView = (TextView) this._$_findCachedViewById(ViewIds.content);
        Intrinsics.checkExpressionValueIsNotNull(contentView, "content");
        contentView.setText(noticeInfo.getContent());
        // Linkifying must come after setText, because it works on the text the view already holds;
        // a later setText would drop the links.
        TextLinkifier linkifier = TextLinkifier.INSTANCE;
        TextView linkContentView = (TextView) this._$_findCachedViewById(ViewIds.content);
        Intrinsics.checkExpressionValueIsNotNull(linkContentView, "content");
        TextLinkifier.linkify$default(linkifier, linkContentView, false, null, 4, null);
        FrameLayout imgContainer = (FrameLayout) this._$_findCachedViewById(ViewIds.imgContainer);
        Intrinsics.checkExpressionValueIsNotNull(imgContainer, "imgContainer");
        // The image area is shown only when the notice has image info, so a text-only notice
        // leaves no empty gap.
        ViewProfileExtensionsKt.setVisibleOrGone(imgContainer, noticeInfo.getNoticeImageInfo() != null);
        NoticeImgInfo imgInfo = noticeInfo.getNoticeImageInfo();
        if (imgInfo != null) {
            ((FrameLayout) this._$_findCachedViewById(ViewIds.imgContainer)).removeAllViews();
            // The single notice image is wrapped as a one-item MomentImgInfo list so the moment
            // image layouts can be reused; the factory picks a layout by count, here 1.
            ArrayList imgInfoList = CollectionsKt.arrayListOf(new MomentImgInfo[]{new MomentImgInfo(imgInfo.getUrl(), imgInfo.getW(), imgInfo.getH(), imgInfo.getSize())});
            MomentImageLayoutFactory layoutFactory = MomentImageLayoutFactory.INSTANCE;
            Context layoutContext = this.getContext2();
            Intrinsics.checkExpressionValueIsNotNull(layoutContext, "context");
            MomentImageLayout imageLayout = layoutFactory.create(layoutContext, imgInfoList.size());
            FrameLayout container = (FrameLayout) this._$_findCachedViewById(ViewIds.imgContainer);
            Intrinsics.checkExpressionValueIsNotNull(container, "imgContainer");
            imageLayout.createView(container);
            // Taps on the image go to NoticeImageViewerListener, which gets the original
            // NoticeImgInfo.
            imageLayout.setCallback(new NoticeImageViewerListener(imgInfo, this));
            imageLayout.bindImages(imgInfoList);
        }
    }

    /**
     * Static bridges that let helper classes in this package call the private bindData and
     * notifyResult.
     */
    public static final void access$bindData(NoticeDetailActivity activity, NoticeInfo info) {
        activity.bindData(info);
    }

    public static final void access$notifyResult(NoticeDetailActivity activity, int operateType) {
        activity.notifyResult(operateType);
    }

    /**
     * Deletion starts only from the positive button, through ConfirmDeleteListener; the negative
     * button uses one shared listener instance.
     */
    final void showDeleteDialog() {
        DialogBuilder dialog = DialogBuilder.create(this.getContext2());
        dialog.setMessage(this.getString(R.string.delete_notice_title));
        dialog.setPositiveClickListener(new ConfirmDeleteListener(this));
        dialog.setNegativeClickListener(DismissDialogListener.INSTANCE);
        dialog.show();
    }

    final void startDeleteFlow() {
        // Runs the delete request in a coroutine bound to this activity, so it does not outlive
        // the screen.
        LifecycleCoroutinesKt.launchLifecycle(this, (scope, continuation) -> new DeleteNoticeCoroutine(this).run(continuation));
    }

    /**
     * Passes the guild id and the notice as currently held, including any earlier merged edits.
     */
    final void openModifyPage() {
        ModifyNoticeActivity.Companion launcher = ModifyNoticeActivity.Companion;
        String guildId = this.getGuildInfo().getGuildId();
        NoticeInfo noticeInfo = this.getNoticeInfo();
        Intrinsics.checkExpressionValueIsNotNull(noticeInfo, "noticeInfo");
        launcher.start(this, guildId, noticeInfo);
    }

    /**
     * Replaces the detail with an empty state when the notice no longer exists, hiding the operate
     * controls too. It still reports operate type 0, which NoticeListActivity handles as
     * OPERATE_TYPE_DELETE, so the list drops the notice.
     */
    final void showDeletedError() {
        ScrollView detailView = (ScrollView) this._$_findCachedViewById(ViewIds.detail);
        Intrinsics.checkExpressionValueIsNotNull(detailView, "detail");
        ViewProfileExtensionsKt.setVisibleOrGone(detailView, false);
        Group operateGroup = (Group) this._$_findCachedViewById(ViewIds.operateGroup);
        Intrinsics.checkExpressionValueIsNotNull(operateGroup, "operateGroup");
        ViewProfileExtensionsKt.setVisibleOrGone(operateGroup, false);
        View errorLayout = this._$_findCachedViewById(ViewIds.errorLayout);
        Intrinsics.checkExpressionValueIsNotNull(errorLayout, "errorLayout");
        ViewProfileExtensionsKt.setVisibleOrGone(errorLayout, true);
        ErrorViews errorViews = ErrorViews.INSTANCE;
        View contentView = this.getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        String message = this.getString(R.string.notice_has_delete);
        Intrinsics.checkExpressionValueIsNotNull((Object) message, "getString(R.string.notice_has_delete)");
        ErrorViews.INSTANCE.showEmptyState(contentView, message, R.drawable.ic_empty_common);
        this.notifyResult(0);
    }

    /**
     * The keys and operate types must match what NoticeListActivity reads for request 1102. Each
     * call replaces the previous result, so the last operation wins.
     */
    private void notifyResult(int operateType) {
        // The whole held notice is sent, not just its id.
        Intent result = new Intent();
        result.putExtra("result_notify_info", this.getNoticeInfo());
        result.putExtra("result_operate_type", operateType);
        // RESULT_OK is required: NoticeListActivity returns early on any other result code.
        this.setResult(RESULT_OK, result);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1103: {
                NoticeInfo noticeInfo = null;
                if (data != null) {
                    noticeInfo = (NoticeInfo) data.getParcelableExtra("result_notify_info");
                }
                if (noticeInfo != null) {
                    NoticeInfo heldNotice = this.getNoticeInfo();
                    Intrinsics.checkExpressionValueIsNotNull(heldNotice, "noticeInfo");
                    // The held instance's copy is called with the returned notice before the
                    // screen is rebound from getNoticeInfo.
                    heldNotice.copy(noticeInfo);
                    this.bindData(this.getNoticeInfo());
                    // Operate type 1 matches NoticeListActivity.OPERATE_TYPE_MODIFY, so the list
                    // updates its entry.
                    this.notifyResult(1);
                }
                return;
            }
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        this.setContentView(R.layout.activity_notice_detail);
        this.setupViews();
        NoticeInfo noticeInfo = this.getNoticeInfo();
        Intrinsics.checkExpressionValueIsNotNull(noticeInfo, "noticeInfo");
        this.bindData(noticeInfo);
        this.loadData();
    }

    /**
     * The first call runs the provider; later calls return the same cached object.
     */
    final GuildInfo getGuildInfo() {
        Lazy delegate = this.guildInfoDelegate;
        KProperty property = properties[0];
        return (GuildInfo) delegate.getValue();
    }

    final NoticeInfo getNoticeInfo() {
        Lazy delegate = this.noticeInfoDelegate;
        KProperty property = properties[1];
        return (NoticeInfo) delegate.getValue();
    }

    /**
     * Caches lookups by id; an id that findViewById cannot find is stored as null, which counts as
     * a miss, so it is looked up again on each call.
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

    /**
     * Drops every cached view, so the next lookup searches the current view tree again instead of
     * returning views that may be stale.
     */
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    public static final class DetailLauncher {

        /**
         * Starts the detail screen for a result; the caller's onActivityResult receives it under
         * the requestCode given here. The guild and notice travel as extras keyed "guild_info" and
         * "notice_info".
         */
        public final void start(Activity activity, int requestCode, GuildInfo guildInfo, NoticeInfo noticeInfo) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
            Intrinsics.checkParameterIsNotNull(noticeInfo, "noticeInfo");
            AnkoInternals.internalStartActivityForResult(activity, NoticeDetailActivity.class, requestCode,
                    new Pair[]{TuplesKt.to("guild_info", guildInfo), TuplesKt.to("notice_info", noticeInfo)});
        }

        private DetailLauncher() {
        }

        /**
         * Public constructor used by the static initializer; it only delegates to the private one.
         */
        public DetailLauncher(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
