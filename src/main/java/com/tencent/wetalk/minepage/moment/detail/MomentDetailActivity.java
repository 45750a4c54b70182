/*
 * Shows one moment with its comments. onCreate builds the views, reads the optional target comment
 * id from the intent, subscribes to an activity-scoped MomentCommentModel, and starts loading the
 * moment through launchLifecycle. The moment id, author id, action-bar item and the two view
 * controllers are created lazily on first access. Like state, comment count and comment events
 * arrive through LiveData observers, while loading, deleting and commenting each run through
 * launchLifecycle. On finish, the current like, comment and view counts are posted on the default
 * EventBus, provided momentInfo has been set.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qqgamemi.log.ALog;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.core.CoreContext;
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity;
import com.tencent.wetalk.core.appbase.CommonIconActionBarItem;
import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.minepage.moment.InputDialogFragment;
import com.tencent.wetalk.minepage.moment.MomentCommentInfo;
import com.tencent.wetalk.minepage.moment.MomentInfo;
import com.tencent.wetalk.minepage.moment.MomentReporter;
import com.tencent.wetalk.minepage.moment.TimeFormatter;

import java.util.ArrayList;
import java.util.HashMap;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.anko.internals.AnkoInternals;
import unnamed.BaseUser;
import com.tencent.wetalk.repository.events.MomentUpdateEvent;
import unnamed.UserProfileManager;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class MomentDetailActivity extends ActionBarBaseActivity {
    /**
     * Entry point for opening this screen. Companion below is the instance callers use.
     */
    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Default-argument bridge: mask bit 8 sets commentId to null, so callers can omit it. The
         * other bits are not read.
         */
        public static void start$default(Launcher launcher, Context context, String momentId, String authorId, String commentId, int mask, Object marker) {
            if ((mask & 8) != 0) {
                commentId = null;
            }
            launcher.start(context, momentId, authorId, commentId);
        }

        /**
         * momentId and authorId are passed through Intrinsics.b like the context. commentId may be null,
         * and showCommentDialog opens nothing for a null id.
         */
        public final void start(Context context, String momentId, String authorId, String commentId) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(momentId, "momentId");
            Intrinsics.checkParameterIsNotNull(authorId, "authorId");
            // onCreate reads the "target.comment.id" extra back into targetCommentId; the other
            // two keys are read elsewhere.
            AnkoInternals.internalStartActivity(context, MomentDetailActivity.class, new Pair[]{TuplesKt.to("moment_id", momentId), TuplesKt.to("author_id", authorId), TuplesKt.to("target.comment.id", commentId)});
        }
    }

    public static final Launcher Companion = new Launcher();
    /**
     * Holds the property references in the order momentId, authorId, rightAction,
     * momentController, commentController. The getters below index the array by that order.
     */
    static final KProperty[] properties;
    static final ALog.ALogger logger = new ALog.ALogger("MomentDetailActivity");

    static {
        PropertyReference1Impl momentIdProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MomentDetailActivity.class), "momentId", "getMomentId()Ljava/lang/String;");
        Reflection.property1(momentIdProperty);
        PropertyReference1Impl authorIdProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MomentDetailActivity.class), "authorId", "getAuthorId()Ljava/lang/String;");
        Reflection.property1(authorIdProperty);
        PropertyReference1Impl rightActionProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MomentDetailActivity.class), "rightAction", "getRightAction()Lcom/tencent/wetalk/core/appbase/CommonIconActionBarItem;");
        Reflection.property1(rightActionProperty);
        PropertyReference1Impl momentControllerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MomentDetailActivity.class), "momentController", "getMomentController()Lcom/tencent/wetalk/minepage/moment/detail/MomentDetailController;");
        Reflection.property1(momentControllerProperty);
        PropertyReference1Impl commentControllerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MomentDetailActivity.class), "commentController", "getCommentController()Lcom/tencent/wetalk/minepage/moment/detail/MomentDetailCommentController;");
        Reflection.property1(commentControllerProperty);
        properties = new KProperty[]{momentIdProperty, authorIdProperty, rightActionProperty, momentControllerProperty, commentControllerProperty};
    }

    GuildMemberInfo authorInfo;
    /**
     * Holds unsent comment drafts. showCommentInputDialog looks a draft up by the comment id, or
     * by "" when the id is null. onDestroy clears the map.
     */
    HashMap<String, String> draftComment = new HashMap<>();
    /**
     * Hosts the moment and comment controllers. initViews inserts it into contentViewStub.
     */
    private final CommentRecyclerController contentController = new CommentRecyclerController();
    private final Lazy rightActionLazy = LazyKt.lazy(new MoreMenuFactory(this));
    private final Lazy momentControllerLazy = LazyKt.lazy(CommentModelInitializer.INSTANCE);
    private final Lazy commentControllerLazy = LazyKt.lazy(new MomentModelInitializer(this));
    private HashMap _$_findViewCache;
    MomentCommentModel commentModel;
    /**
     * One handler is shared by the like button and the like count text. initViews wraps it in a
     * ClickCallbackWrapper for each view.
     */
    private final Function1<View, Unit> likeClickHandler = new SubmitClickHandler(this);
    private final Lazy momentIdLazy = LazyKt.lazy(new MomentIdInitializer(this));
    MomentInfo momentInfo;
    /**
     * Set from the intent in onCreate. A null value or "0" makes showCommentDialog open nothing.
     */
    private String targetCommentId;

    /**
     * This accessor and the two below throw UninitializedPropertyAccessException, rather than
     * return null, when the field is unset. They may only be called after the field has been
     * assigned.
     */
    public static final GuildMemberInfo access$getAuthorInfo$p(MomentDetailActivity activity) {
        GuildMemberInfo authorInfo = activity.authorInfo;
        if (authorInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authorInfo");
            throw null;
        }
        return authorInfo;
    }

    public static final MomentCommentModel access$getCommentModel$p(MomentDetailActivity activity) {
        MomentCommentModel commentModel = activity.commentModel;
        if (commentModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commentModel");
            throw null;
        }
        return commentModel;
    }

    public static final MomentInfo access$getMomentInfo$p(MomentDetailActivity activity) {
        MomentInfo momentInfo = activity.momentInfo;
        if (momentInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("momentInfo");
            throw null;
        }
        return momentInfo;
    }

    public static final void access$requestCommitComment(MomentDetailActivity activity, String momentId, String comment) {
        activity.requestCommitComment(momentId, comment);
    }

    public static final void access$requestDelMoment(MomentDetailActivity activity, String momentId) {
        activity.requestDelMoment(momentId);
    }

    public static final void access$setCommentModel$p(MomentDetailActivity activity, MomentCommentModel commentModel) {
        activity.commentModel = commentModel;
    }

    public static final void access$setDraftComment$p(MomentDetailActivity activity, HashMap draftComment) {
        activity.draftComment = draftComment;
    }

    public static final void access$setMomentInfo$li(MomentDetailActivity activity, MomentInfo momentInfo) {
        activity.momentInfo = momentInfo;
    }

    public static final void access$showCommentBottomMenuDialog(MomentDetailActivity activity, MomentCommentInfo commentInfo, GuildMemberInfo replyUserInfo) {
        activity.showCommentBottomMenuDialog(commentInfo, replyUserInfo);
    }

    /**
     * Default-argument bridge for updateLikeState: mask bit 1 drops isLiked and bit 2 drops
     * likeCount. For example, mask 1 with likeCount 5 updates only the count, to 5.
     */
    static void access$4600(MomentDetailActivity activity, Boolean isLiked, Integer likeCount, int mask, Object marker) {
        activity.updateLikeState((mask & 1) != 0 ? null : isLiked, (mask & 2) != 0 ? null : likeCount);
    }

    final void showCommentInputDialog(String commentId, String hint) {
        // The maximum length comes from resources. The dialog is prefilled with the saved draft
        // for this comment id, or with the draft under "" when commentId is null.
        int maxLen = getResources().getInteger(R.integer.moment_comment_max_len);
        InputDialogFragment inputFragment = InputDialogFragment.Companion.newInstance(maxLen, commentId, hint, this.draftComment.get(commentId != null ? commentId : ""));
        inputFragment.setCallback(new CommentInputListener(this));
        inputFragment.show(getSupportFragmentManager(), "input");
        // The reply report is sent with false after the dialog is shown.
        MomentReporter.INSTANCE.reportReplyMoment(false);
    }

    private final void observeCommentModel() {
        // The model is scoped to this activity, so later requests from the same activity get the
        // same instance and it survives configuration changes.
        ViewModel model = ViewModelProviders.of(this).get(MomentCommentModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(th…CommentModel::class.java)");
        this.commentModel = (MomentCommentModel) model;
        MomentCommentModel commentModel2 = this.commentModel;
        if (commentModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commentModel");
            throw null;
        }
        // Each observer uses this activity as LifecycleOwner, so it receives values only while the
        // activity is at least started and is removed on destroy.
        commentModel2.getLiked().observe(this, new BooleanMessageObserver(this));
        commentModel2.getLikeCount().observe(this, new IntegerMessageObserver(this));
        commentModel2.getCommentCount().observe(this, new CommentCountObserver2(this));
        commentModel2.getCreateCommentEvent().observe(this, new CommentUpdateObserver(this));
        commentModel2.getCommentEvent().observe(this, new NewCommentObserver(this));
    }

    private final void initViews() {
        setTitle(R.string.moment_detail);
        getActionBarView().addRightItem(getRightAction());
        ImageView rightActionView = getRightAction().getContentView();
        Intrinsics.checkExpressionValueIsNotNull(rightActionView, "rightAction.contentView");
        // The more-menu item is added but hidden; initViews never makes it visible.
        ViewProfileExtensionsKt.setVisibleOrGone(rightActionView, false);
        // The content controller is placed into contentViewStub before the moment and comment
        // controllers are attached to it.
        addViewController(this.contentController, R.id.contentViewStub);
        this.contentController.addController(getMomentController());
        this.contentController.attachController(getCommentController());
        getContentView().findViewById(ViewIds.bottomBar).setOnClickListener(new ReplyClickListener(this));
        ImageView imageView = (ImageView) getContentView().findViewById(ViewIds.likeButton);
        Function1<View, Unit> mapper = this.likeClickHandler;
        // The null branch would clear the listener, but likeClickHandler is a final field set to a
        // new handler at construction, so a wrapper is always installed.
        imageView.setOnClickListener((View.OnClickListener) (mapper != null ? new ClickCallbackWrapper(mapper) : mapper));
        TextView textView = (TextView) getContentView().findViewById(ViewIds.likeCount);
        Function1<View, Unit> mapper2 = this.likeClickHandler;
        textView.setOnClickListener((View.OnClickListener) (mapper2 != null ? new ClickCallbackWrapper(mapper2) : mapper2));
        View errorLayout = getContentView().findViewById(ViewIds.errorLayout);
        Intrinsics.checkExpressionValueIsNotNull(errorLayout, "contentView.errorLayout");
        org.jetbrains.anko.Sdk25PropertiesKt.setBackgroundColor(errorLayout, ContextCompat.getColor(getContext2(), R.color.C10));
        getContentView().findViewById(ViewIds.errorLayout).setOnClickListener(new ActionClickListener(this));
    }

    /**
     * Opens the comment fragment only for a non-null target id other than "0". For example, an
     * intent without the extra, or with "0", opens nothing. authorInfo must already be set, or
     * this throws.
     */
    final void showCommentDialog() {
        String commentId;
        String commentId2 = this.targetCommentId;
        if (commentId2 != null && (!Intrinsics.areEqual((Object) commentId2, (Object) "0")) && (commentId = commentId2) != null) {
            MomentCommentFragment.Factory factory = MomentCommentFragment.Companion;
            String momentId = getMomentId();
            Intrinsics.checkExpressionValueIsNotNull((Object) momentId, "momentId");
            GuildMemberInfo guildMemberInfo = this.authorInfo;
            if (guildMemberInfo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("authorInfo");
                throw null;
            }
            String userId = guildMemberInfo.userId;
            Intrinsics.checkExpressionValueIsNotNull((Object) userId, "authorInfo.userId");
            factory.newInstance(momentId, userId, this.targetCommentId, false).show(getSupportFragmentManager(), "comment");
        }
    }

    final void loadMoment() {
        // The progress indicator is shown before the load is launched with this activity.
        showProgress();
        LifecycleCoroutinesKt.launchLifecycle(this, (s, c) -> new MomentDetailRequestCoroutine(this).run((Continuation) c));
    }

    /**
     * Builds the action sheet for one comment. The reply item appears only when the comment's user
     * id differs from the current user's; copy is always added. A null replyUserInfo gives the
     * generic reply hint; otherwise the hint uses that user's displayName.
     */
    private final void showCommentBottomMenuDialog(MomentCommentInfo commentInfo, GuildMemberInfo replyUserInfo) {
        String hint;
        if (replyUserInfo != null) {
            hint = getString(R.string.moment_reply_menu_format, new Object[]{replyUserInfo.displayName()});
        } else {
            hint = getString(R.string.moment_reply_hint);
        }
        ArrayList items = new ArrayList();
        if (!Intrinsics.areEqual((Object) AppInfoKt.getUserId(), (Object) commentInfo.getUserId())) {
            Intrinsics.checkExpressionValueIsNotNull((Object) hint, "hint");
            items.add(new ActionSheetDialog.TextItem(hint, new ReplyCommentAction(this, commentInfo, hint)));
        }
        items.add(new ActionSheetDialog.TextItem(R.string.copy_message, false, new CopyCommentActivityAction(this, commentInfo)));
        ActionSheetDialog.Companion.build(items).show(getSupportFragmentManager(), "menu");
    }

    /**
     * Share is always first and reply always last. The moment's author gets a delete item using
     * DeleteMomentAction. Other users get a delete item using DeleteMomentDialogAction only when
     * their master profile's level equals 1.
     */
    final void showMoreMenu() {
        ArrayList items = new ArrayList();
        String string = getString(R.string.share);
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "getString(R.string.share)");
        items.add(new ActionSheetDialog.TextItem(string, new ShareMomentAction(this)));
        if (Intrinsics.areEqual((Object) getAuthorId(), (Object) AppInfoKt.getUserId())) {
            items.add(new ActionSheetDialog.TextItem(R.string.delete, false, new DeleteMomentAction(this)));
        } else {
            UserProfileManager accountStore = CoreContext.getUserProfileManager();
            Intrinsics.checkExpressionValueIsNotNull(accountStore, "CoreContext.getUserProfileManager()");
            BaseUser masterProfile = accountStore.getMasterProfile();
            // With no master profile, no delete item is added.
            if (masterProfile != null && masterProfile.getLevel() == 1) {
                items.add(new ActionSheetDialog.TextItem(R.string.delete, false, new DeleteMomentDialogAction(this)));
            }
        }
        items.add(new ActionSheetDialog.TextItem(R.string.reply, false, new ReplyHintAction2(this)));
        ActionSheetDialog.Companion.build(items).show(getSupportFragmentManager(), "menu");
    }

    @Override
    public void finish() {
        // An update is posted only when momentInfo is set; otherwise finishing just calls super.
        if (this.momentInfo != null) {
            org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
            String momentId = getMomentId();
            Intrinsics.checkExpressionValueIsNotNull((Object) momentId, "momentId");
            String authorId = getAuthorId();
            Intrinsics.checkExpressionValueIsNotNull((Object) authorId, "authorId");
            MomentInfo it = this.momentInfo;
            if (it == null) {
                Intrinsics.throwUninitializedPropertyAccessException("momentInfo");
                throw null;
            }
            boolean isLiked = it.isLiked();
            MomentInfo it2 = this.momentInfo;
            if (it2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("momentInfo");
                throw null;
            }
            int likeCount = it2.getLikeCount();
            MomentInfo it3 = this.momentInfo;
            if (it3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("momentInfo");
                throw null;
            }
            int commentCount = it3.getCommentCount();
            MomentInfo it4 = this.momentInfo;
            if (it4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("momentInfo");
                throw null;
            }
            // The event carries the values as they stand now, including changes that
            // updateLikeState wrote into momentInfo.
            eventBus.post(new MomentUpdateEvent(momentId, authorId, isLiked, likeCount, commentCount, it4.getVideoViewCount()));
        }
        super.finish();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setContentView(R.layout.activity_moment_detail);
        initViews();
        // The target id is read after initViews and before loadMoment starts.
        this.targetCommentId = getIntent().getStringExtra("target.comment.id");
        // The observers are registered before loadMoment is called.
        observeCommentModel();
        loadMoment();
    }

    @Override
    protected void onDestroy() {
        // Drafts are dropped when the activity is destroyed, so unsent text does not outlive this
        // instance.
        this.draftComment.clear();
        super.onDestroy();
    }

    final void requestDelMoment(String momentId) {
        // A progress indicator is shown before the delete is launched; requestCommitComment below
        // shows none.
        showProgress();
        LifecycleCoroutinesKt.launchLifecycle(this, (s, c) -> new MomentDeleteCoroutine(this, momentId).run((Continuation) c));
    }

    final void requestCommitComment(String momentId, String comment) {
        LifecycleCoroutinesKt.launchLifecycle(this, (s, c) -> new MomentCommitCommentCoroutine(this, momentId, comment).run((Continuation) c));
    }

    /**
     * Does nothing until momentInfo is set. Either argument may be null to leave that part
     * unchanged. isLiked swaps the icon and the count color (C1 when liked, C8 when not) and
     * stores the flag. likeCount is clamped at zero, formatted for display and stored.
     */
    private final void updateLikeState(Boolean isLiked, Integer likeCount) {
        if (this.momentInfo != null) {
            if (isLiked != null) {
                if (isLiked.booleanValue()) {
                    ((ImageView) _$_findCachedViewById(ViewIds.likeButton)).setImageResource(R.drawable.liked_big);
                    TextView textView = (TextView) _$_findCachedViewById(ViewIds.likeCount);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "likeCount");
                    org.jetbrains.anko.Sdk25PropertiesKt.setTextColor(textView, ContextCompat.getColor(this, R.color.C1));
                } else {
                    ((ImageView) _$_findCachedViewById(ViewIds.likeButton)).setImageResource(R.drawable.unlike_big);
                    TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.likeCount);
                    Intrinsics.checkExpressionValueIsNotNull(textView2, "likeCount");
                    org.jetbrains.anko.Sdk25PropertiesKt.setTextColor(textView2, ContextCompat.getColor(this, R.color.C8));
                }
                MomentInfo momentInfo2 = this.momentInfo;
                if (momentInfo2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("momentInfo");
                    throw null;
                }
                momentInfo2.setLiked(isLiked.booleanValue());
            }
            if (likeCount != null) {
                // Negative counts are clamped: for example, -1 becomes 0 while 12 stays 12, and
                // the clamped value is what is both shown and stored.
                int count = Math.max(likeCount.intValue(), 0);
                TextView textView3 = (TextView) _$_findCachedViewById(ViewIds.likeCount);
                Intrinsics.checkExpressionValueIsNotNull(textView3, "likeCount");
                textView3.setText(TimeFormatter.INSTANCE.formatCount(count));
                MomentInfo momentInfo3 = this.momentInfo;
                if (momentInfo3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("momentInfo");
                    throw null;
                }
                momentInfo3.setLikeCount(count);
            }
        }
    }

    /**
     * The value comes from authorIdLazy, declared below. AuthorIdProvider computes it on the first
     * call, and it is cached after that.
     */
    final String getAuthorId() {
        Lazy lazy = this.authorIdLazy;
        KProperty property = properties[1];
        return (String) lazy.getValue();
    }

    /**
     * Although declared after getAuthorId, it is initialized with the other fields at
     * construction, before any method can run.
     */
    private final Lazy authorIdLazy = LazyKt.lazy(new AuthorIdProvider(this));

    final MomentDetailCommentController getCommentController() {
        Lazy lazy = this.commentControllerLazy;
        KProperty property = properties[4];
        return (MomentDetailCommentController) lazy.getValue();
    }

    final String getMomentId() {
        Lazy lazy = this.momentIdLazy;
        KProperty property = properties[0];
        return (String) lazy.getValue();
    }

    final MomentDetailController getMomentController() {
        Lazy lazy = this.momentControllerLazy;
        KProperty property = properties[3];
        return (MomentDetailController) lazy.getValue();
    }

    final CommonIconActionBarItem getRightAction() {
        Lazy lazy = this.rightActionLazy;
        KProperty property = properties[2];
        return (CommonIconActionBarItem) lazy.getValue();
    }

    /**
     * Empties the view cache, so later lookups call findViewById again.
     */
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * Looks up a view once and caches it by id. A null result is stored too, but because a null
     * cache entry counts as a miss, findViewById is tried again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
