/*
 * Shows a moment's comments in a dialog-style fragment with a like bar and reply input. Factory
 * packs the moment id, author id, optional target comment id and keyboard flag into arguments.
 * onActivityCreated sizes the view, reads those arguments and attaches the lazily built
 * MomentCommentList. It then links that list to an activity-scoped MomentCommentModel, whose
 * LiveData drives the like and count views, binds clicks and refreshes comments. Helper classes
 * reach private state through the static accessors at the end, and like and comment changes kept
 * in fields are broadcast as a MomentUpdateEvent on destroy when dataChanged is set.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.app.Dialog;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.core.appbase.VCBaseSupportFragment;
import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.minepage.moment.InputDialogFragment;
import com.tencent.wetalk.minepage.moment.MomentCommentInfo;
import com.tencent.wetalk.minepage.moment.MomentReporter;
import com.tencent.wetalk.minepage.moment.TimeFormatter;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.anko.Sdk25PropertiesKt;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import com.tencent.wetalk.core.alert.ActionSheetDialog.TextItem;
import unnamed.DisplayUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import com.tencent.wetalk.repository.events.MomentUpdateEvent;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MomentCommentFragment extends VCBaseSupportFragment {
    /**
     * Holds the Kotlin property reference for the lazily delegated commentController; the static
     * block fills its only slot.
     */
    static final KProperty[] $$delegatedProperties;
    public static final Factory Companion;
    /**
     * These are the argument keys. Factory writes the same literal strings that readArguments
     * reads through these constants, so a rename must change both places.
     */
    private static final String EXTRA_AUTHOR_ID = "extra.user.id";
    private static final String EXTRA_MOMENT_ID = "extra.moment.id";
    private static final String EXTRA_SHOW_KEYBOARD = "extra.show.keyboard";
    private static final String EXTRA_TARGET_COMMENT_ID = "extra.target.comment.id";
    /**
     * Set in setupViewModel. The accessors throw UninitializedPropertyAccessException if it is
     * read before then.
     */
    private MomentCommentModel commentModel;
    /**
     * Built on first access by CommentControllerFactory, and every later access returns that same
     * controller.
     */
    private final Lazy commentController$delegate = LazyKt.lazy(new CommentControllerFactory(this));
    /**
     * commentCount, liked and likeCount mirror what is displayed and are the values onDestroy
     * reports in MomentUpdateEvent.
     */
    private int commentCount;
    /**
     * Set only through setDataChanged; when true, onDestroy posts the update event.
     */
    private boolean dataChanged;
    private boolean liked;
    /**
     * This single listener instance is shared by the like button and the like count view.
     */
    private final Function1<Object, Unit> likeClickListener = new RefreshClickListener(this);
    private int likeCount;
    private String momentId;
    private String authorId;
    /**
     * Holds unsent reply text keyed by the id being replied to, with an empty-string key for a
     * null reply id. It is cleared in onDestroy.
     */
    private final HashMap<String, String> replyDrafts = new HashMap();
    private boolean showKeyboard;
    private String targetCommentId;
    /**
     * Holds lookups made by findCachedView, keyed by view id. It is created on first use and
     * emptied in onDestroyView.
     */
    private HashMap viewCache;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl commentControllerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MomentCommentFragment.class), "commentController", "getCommentController()Lcom/tencent/wetalk/minepage/moment/detail/MomentCommentController;");
        Reflection.property1(commentControllerProperty);
        properties[0] = commentControllerProperty;
        $$delegatedProperties = properties;
        Companion = new Factory();
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Default-argument bridge: bit 4 of the mask resets targetCommentId to null and bit 8
         * resets showKeyboard to false. A mask of 12 applies both, giving newInstance(momentId,
         * authorId, null, false).
         */
        public static MomentCommentFragment newInstance(Factory factory, String str, String str2, String str3, boolean z, int i, Object obj) {
            if ((i & 4) != 0) {
                str3 = null;
            }
            if ((i & 8) != 0) {
                z = false;
            }
            return factory.newInstance(str, str2, str3, z);
        }

        /**
         * Only momentId and authorId must be non-null; a null targetCommentId is stored and later
         * read back as null.
         */
        public final MomentCommentFragment newInstance(String momentId, String authorId, String targetCommentId, boolean showKeyboard) {
            Intrinsics.checkParameterIsNotNull(momentId, "momentId");
            Intrinsics.checkParameterIsNotNull(authorId, "authorId");
            MomentCommentFragment fragment = new MomentCommentFragment();
            Bundle bundle = new Bundle();
            bundle.putString("extra.moment.id", momentId);
            bundle.putString("extra.user.id", authorId);
            bundle.putString("extra.target.comment.id", targetCommentId);
            bundle.putBoolean("extra.show.keyboard", showKeyboard);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Copies the four arguments into fields. A missing moment or author id becomes an empty
     * string, a missing target id stays null and a missing keyboard flag is false. Throws
     * KotlinNullPointerException if no arguments were set.
     */
    private final void readArguments() {
        String str = "";
        Bundle arguments = getArguments();
        if (arguments == null) {
            Intrinsics.throwNpe();
        }
        String string = arguments.getString(EXTRA_MOMENT_ID, str);
        Intrinsics.checkExpressionValueIsNotNull(string, "arguments!!.getString(EXTRA_MOMENT_ID, \"\")");
        this.momentId = string;
        arguments = getArguments();
        if (arguments == null) {
            Intrinsics.throwNpe();
        }
        string = arguments.getString(EXTRA_AUTHOR_ID, str);
        Intrinsics.checkExpressionValueIsNotNull(string, "arguments!!.getString(EXTRA_AUTHOR_ID, \"\")");
        this.authorId = string;
        arguments = getArguments();
        if (arguments == null) {
            Intrinsics.throwNpe();
        }
        this.targetCommentId = arguments.getString(EXTRA_TARGET_COMMENT_ID);
        arguments = getArguments();
        if (arguments == null) {
            Intrinsics.throwNpe();
        }
        this.showKeyboard = arguments.getBoolean(EXTRA_SHOW_KEYBOARD);
    }

    /**
     * Takes MomentCommentModel from the hosting activity's ViewModelProvider, so fragments of the
     * same activity share one instance. It seeds the model with this fragment's current like state
     * and observes liked, likeCount and commentCount under this fragment's lifecycle. Last, it
     * hands the model to the comment controller. Without an attached activity it throws
     * KotlinNullPointerException.
     */
    private final void setupViewModel() {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity == null) {
            Intrinsics.throwNpe();
        }
        ViewModel viewModel = ViewModelProviders.of(fragmentActivity).get(MomentCommentModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(ac\u2026CommentModel::class.java)");
        this.commentModel = (MomentCommentModel) viewModel;
        MomentCommentModel momentCommentModel = this.commentModel;
        if (momentCommentModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commentModel");
        }
        momentCommentModel.setLikeState(this.liked, this.likeCount);
        momentCommentModel = this.commentModel;
        if (momentCommentModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commentModel");
        }
        momentCommentModel.getLiked().observe(this, new CommentEnabledObserver(this));
        momentCommentModel = this.commentModel;
        if (momentCommentModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commentModel");
        }
        momentCommentModel.getLikeCount().observe(this, new CommentCountObserver(this));
        momentCommentModel = this.commentModel;
        if (momentCommentModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commentModel");
        }
        momentCommentModel.getCommentCount().observe(this, new CommentStateObserver(this));
        MomentCommentList commentController = getCommentController();
        MomentCommentModel momentCommentModel2 = this.commentModel;
        if (momentCommentModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commentModel");
        }
        commentController.setCommentModel(momentCommentModel2);
    }

    /**
     * Wires the close button, the like button and count, and the bottom bar, then fills the title
     * from the model's comment count. It reads commentModel, so it must run after setupViewModel.
     */
    private final void bindViews() {
        ((ImageView) findCachedView(ViewIds.btnClose)).setOnClickListener(new DismissClickListener(this));
        View contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        ImageView likeButton = (ImageView) contentView.findViewById(ViewIds.likeButton);
        Function1<Object, Unit> likeListener = this.likeClickListener;
        Object clickListener = likeListener;
        // the like handler is wrapped so it can serve as a click listener
        likeButton.setOnClickListener((View.OnClickListener) (clickListener != null ? new ClickListenerWrapper(likeListener) : clickListener));
        contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        TextView likeCountView = (TextView) contentView.findViewById(ViewIds.likeCount);
        likeListener = this.likeClickListener;
        clickListener = likeListener;
        likeCountView.setOnClickListener((View.OnClickListener) (clickListener != null ? new ClickListenerWrapper(likeListener) : clickListener));
        contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        contentView.findViewById(ViewIds.bottomBar).setOnClickListener(new ReplyHintClickListener(this));
        MomentCommentModel momentCommentModel = this.commentModel;
        if (momentCommentModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commentModel");
        }
        // Before the LiveData holds a value, the title shows a count of 0.
        Integer num = momentCommentModel.getCommentCount().getValue();
        updateCommentTitle((num == null ? Integer.valueOf(0) : num).intValue());
    }

    /**
     * Setup runs in a fixed order. Arguments are read before the controller and model are used,
     * setupViewModel precedes bindViews, and comments are refreshed last, once everything is
     * wired.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Context context = getContext();
        if (context == null) {
            Intrinsics.throwNpe();
        }
        // The view is made shorter than the screen by whatever pixel value dpToPxSystem gives for
        // 80. For example, a 1920-pixel screen and a result of 240 give a height of 1680.
        int height = DisplayUtils.getScreenHeight(context) - DisplayUtils.dpToPxSystem(80.0F);
        View view = getView();
        if (view == null) {
            Intrinsics.throwNpe();
        }
        // Requires the view to exist and already carry layout params, or this line throws.
        view.getLayoutParams().height = height;
        readArguments();
        addViewController(getCommentController(), R.id.containerStub);
        setupViewModel();
        bindViews();
        getCommentController().refreshComments();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 2 with the Dialog_Moment theme is set in onCreate because setStyle must be called
        // before the dialog is created.
        setStyle(2, R.style.Dialog_Moment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window;
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // Set before getContentView, whose result this method returns as the fragment's view.
        setLayoutRes(R.layout.fragment_moment_comment);
        Dialog dialog = getDialog();
        // With no dialog, or a dialog without a window, the soft-input mode is left alone.
        // Otherwise the keyboard neither resizes nor pans the window.
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        return getContentView();
    }

    @Override
    public void onDestroy() {
        // The current like and comment state is broadcast only when a helper has marked the data
        // changed; otherwise nothing is posted.
        if (this.dataChanged) {
            EventBus eventBus = EventBus.getDefault();
            String str = this.momentId;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("momentId");
            }
            String str2 = this.authorId;
            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("authorId");
            }
            // The event's sixth parameter, the video count, is left null.
            eventBus.post(new MomentUpdateEvent(str, str2, this.liked, this.likeCount, this.commentCount, null));
        }
        this.replyDrafts.clear();
        super.onDestroy();
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Any exception from showing, such as a transaction committed after the host saved its
        // state, is printed and swallowed, so the dialog simply does not appear.
        try {
            super.show(fragmentManager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the count so onDestroy can report it, then shows it in the title through
     * formatCountText.
     */
    private final void updateCommentTitle(int count) {
        this.commentCount = count;
        View contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        TextView textView = (TextView) contentView.findViewById(ViewIds.txvTitle);
        Intrinsics.checkExpressionValueIsNotNull(textView, "contentView.txvTitle");
        textView.setText(getString(R.string.moment_latest_comment_format, TimeFormatter.INSTANCE.formatCountText(count)));
    }

    /**
     * Builds an action sheet for a tapped comment. The reply item is titled with the replied
     * user's display name, or with the generic hint when the user is null, and a copy item always
     * follows.
     */
    private final void showReplyMenu(MomentCommentInfo comment, GuildMemberInfo replyUser) {
        String string;
        if (replyUser != null) {
            string = getString(R.string.moment_reply_menu_format, replyUser.displayName());
        } else {
            string = getString(R.string.moment_reply_hint);
        }
        Intrinsics.checkExpressionValueIsNotNull(string, "if (user != null) getStr\u2026string.moment_reply_hint)");
        ArrayList<TextItem> menuItems = new ArrayList();
        // The reply item is left out when the current user wrote the comment, so the sheet then
        // holds only the copy item.
        if (!Intrinsics.areEqual(AppInfoKt.getUserId(), comment.getUserId())) {
            menuItems.add(new TextItem(string, new ReplyMenuItemAction(this, comment, string)));
        }
        menuItems.add(new TextItem(R.string.copy_message, false, new CopyCommentFragmentAction(this, comment)));
        ActionSheetDialog.Companion.build(menuItems).show(getChildFragmentManager(), "menu");
    }

    /**
     * Either argument may be null to leave that part unchanged. A liked value switches the icon
     * and count colour between the liked and unliked resources and is stored. A count is clamped
     * at zero, so -3 shows and stores 0.
     */
    final void updateLikeState(Boolean liked, Integer likeCount) {
        if (liked != null) {
            if (liked.booleanValue()) {
                // findCachedView returns null once the view is gone, and this not-null check then
                // throws IllegalStateException.
                View bottomBar = findCachedView(ViewIds.bottomBar);
                Intrinsics.checkExpressionValueIsNotNull(bottomBar, "bottomBar");
                ((ImageView) bottomBar.findViewById(ViewIds.likeButton)).setImageResource(R.drawable.liked_big);
                bottomBar = findCachedView(ViewIds.bottomBar);
                Intrinsics.checkExpressionValueIsNotNull(bottomBar, "bottomBar");
                TextView textView = (TextView) bottomBar.findViewById(ViewIds.likeCount);
                Intrinsics.checkExpressionValueIsNotNull(textView, "bottomBar.likeCount");
                Context context = getContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                }
                Sdk25PropertiesKt.setTextColor(textView, ContextCompat.getColor(context, R.color.C1));
            } else {
                View bottomBar2 = findCachedView(ViewIds.bottomBar);
                Intrinsics.checkExpressionValueIsNotNull(bottomBar2, "bottomBar");
                ((ImageView) bottomBar2.findViewById(ViewIds.likeButton)).setImageResource(R.drawable.unlike_big);
                bottomBar2 = findCachedView(ViewIds.bottomBar);
                Intrinsics.checkExpressionValueIsNotNull(bottomBar2, "bottomBar");
                TextView textView2 = (TextView) bottomBar2.findViewById(ViewIds.likeCount);
                Intrinsics.checkExpressionValueIsNotNull(textView2, "bottomBar.likeCount");
                Context context2 = getContext();
                if (context2 == null) {
                    Intrinsics.throwNpe();
                }
                Sdk25PropertiesKt.setTextColor(textView2, ContextCompat.getColor(context2, R.color.C8));
            }
            this.liked = liked.booleanValue();
        }
        if (likeCount != null) {
            likeCount.intValue();
            int count = Math.max(likeCount.intValue(), 0);
            View bottomBar3 = findCachedView(ViewIds.bottomBar);
            Intrinsics.checkExpressionValueIsNotNull(bottomBar3, "bottomBar");
            TextView textView3 = (TextView) bottomBar3.findViewById(ViewIds.likeCount);
            Intrinsics.checkExpressionValueIsNotNull(textView3, "bottomBar.likeCount");
            textView3.setText(TimeFormatter.INSTANCE.formatCount(count));
            this.likeCount = count;
        }
    }

    private final void sendComment(String content, String replyId) {
        // Starts CommitCommentSuspend through launchLifecycle, with this fragment as its owner and
        // the content and replyId passed on unchanged.
        LifecycleCoroutinesKt.launchLifecycle(this, (s, c) -> new CommitCommentSuspend(this, content, replyId).invoke((Continuation) c));
    }

    /**
     * Throws UninitializedPropertyAccessException if readArguments has not yet run.
     */
    public static final String getAuthorId(MomentCommentFragment fragment) {
        String str = fragment.authorId;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authorId");
        }
        return str;
    }

    public static final HashMap getReplyDrafts(MomentCommentFragment fragment) {
        return fragment.replyDrafts;
    }

    private final void showReplyInput(String replayId, String replayUsername) {
        // Opens the text input with the length limit from moment_comment_max_len, the target's id
        // and name, and any saved draft for that id. A null reply id looks up the draft under the
        // empty-string key. Each opening is reported with false.
        InputDialogFragment fragment = InputDialogFragment.Companion.newInstance(getResources().getInteger(R.integer.moment_comment_max_len), replayId, replayUsername, this.replyDrafts.get(replayId != null ? replayId : ""));
        fragment.setCallback(new CommentInputListener2(this));
        fragment.show(getChildFragmentManager(), "input");
        MomentReporter.INSTANCE.reportReplyMoment(false);
    }

    /**
     * Resolves the lazy delegate; the first call creates the controller.
     */
    private final MomentCommentList getCommentController() {
        Lazy lazy = this.commentController$delegate;
        KProperty typedSource = $$delegatedProperties[0];
        return (MomentCommentList) lazy.getValue();
    }

    /**
     * Returns the view with this id from the root view and caches each lookup. With no root view
     * it returns null and caches nothing. A lookup that finds no view is stored as null and
     * retried on the next call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View result = (View) this.viewCache.get(Integer.valueOf(i));
        if (result == null) {
            View view = getView();
            if (view == null) {
                return null;
            }
            result = view.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), result);
        }
        return result;
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied after the view hierarchy is destroyed, so later calls cannot return
        // views from the old hierarchy.
        clearViewCache();
    }

    public static final boolean isLiked(MomentCommentFragment fragment) {
        return fragment.liked;
    }

    public static final MomentCommentList getController(MomentCommentFragment fragment) {
        return fragment.getCommentController();
    }

    /**
     * Throws UninitializedPropertyAccessException before setupViewModel has run.
     */
    public static final MomentCommentModel getCommentModel(MomentCommentFragment fragment) {
        MomentCommentModel momentCommentModel = fragment.commentModel;
        if (momentCommentModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commentModel");
        }
        return momentCommentModel;
    }

    public static final void forwardUpdateCommentTitle(MomentCommentFragment fragment, int count) {
        fragment.updateCommentTitle(count);
    }

    public static final void forwardShowReplyInput(MomentCommentFragment fragment, String replayId, String replayUsername) {
        fragment.showReplyInput(replayId, replayUsername);
    }

    /**
     * Once this is set to true, onDestroy posts MomentUpdateEvent.
     */
    public static final void setDataChanged(MomentCommentFragment fragment, boolean z) {
        fragment.dataChanged = z;
    }

    public static final int getCommentCount(MomentCommentFragment fragment) {
        return fragment.commentCount;
    }

    /**
     * Throws UninitializedPropertyAccessException before readArguments has run.
     */
    public static final String getMomentId(MomentCommentFragment fragment) {
        String str = fragment.momentId;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("momentId");
        }
        return str;
    }

    /**
     * Default-argument bridge for updateLikeState: mask bit 1 drops liked and bit 2 drops
     * likeCount. A mask of 1 with a count of 5 updates only the count, to 5.
     */
    static void access$updateLikeState(MomentCommentFragment fragment, Boolean bool, Integer num, int mask, Object marker) {
        fragment.updateLikeState((mask & 1) != 0 ? null : bool, (mask & 2) != 0 ? null : num);
    }

    public static final void forwardSendComment(MomentCommentFragment fragment, String content, String replyId) {
        fragment.sendComment(content, replyId);
    }

    public static final void forwardShowReplyMenu(MomentCommentFragment fragment, MomentCommentInfo comment, GuildMemberInfo replyUser) {
        fragment.showReplyMenu(comment, replyUser);
    }

    public static final boolean isShowKeyboard(MomentCommentFragment fragment) {
        return fragment.showKeyboard;
    }

    /**
     * May return null when no target comment was given.
     */
    public static final String getTargetCommentId(MomentCommentFragment fragment) {
        return fragment.targetCommentId;
    }
}
