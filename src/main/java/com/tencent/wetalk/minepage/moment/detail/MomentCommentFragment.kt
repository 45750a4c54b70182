/*
 * Shows a moment's comment list in a bottom dialog with a like toggle and a comment input.
 * Arguments written by newInstance are read into fields, a MomentCommentModel shared at activity
 * scope is seeded and observed, and the lazily built MomentCommentController fills the stubbed
 * container. Like and comment requests run through doAsync and write their results back into the
 * model, whose observers then refresh the views and the fields. Unsent input is kept per reply
 * target in draftReplies. If a load callback has fired, onDestroy hands the final like and comment
 * state to EventBus.
 */
package com.tencent.wetalk.minepage.moment.detail

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.app.DialogFragment
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.alert.ActionSheetDialog
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.appbase.BaseDialogFragment
import com.tencent.wetalk.core.coroutines.awaitResult
import com.tencent.wetalk.core.coroutines.doAsync
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.core.toBaseError
import com.tencent.wetalk.httpservice.CreateMomentCommentReq
import com.tencent.wetalk.httpservice.MomentLikeReq
import com.tencent.wetalk.httpservice.getWeTalkService
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.main.menu.ErrorViewHelper
import com.tencent.wetalk.minepage.moment.MomentCommentInfo
import com.tencent.wetalk.minepage.moment.MomentDateFormatter
import com.tencent.wetalk.minepage.moment.MomentInputDialog
import com.tencent.wetalk.minepage.moment.MomentReport
import com.tencent.wetalk.repository.events.MomentUpdateEvent
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.textColor
import unnamed.DensityUtil
import kotlin.math.max

class MomentCommentFragment : BaseDialogFragment() {

    private lateinit var commentModel: MomentCommentModel

    private lateinit var momentId: String
    private lateinit var authorId: String
    private var liked: Boolean = false
    private var likeCount: Int = 0
    private var commentCount: Int = 0

    /**
     * Built on first access, so it reads momentId, authorId and targetCommentId as set by
     * readArguments and needs the view to exist already; the view!! call throws if it is touched
     * before onCreateView returns.
     */
    private val commentController by lazy {
        MomentCommentController(momentId, authorId, targetCommentId).apply {
            setLoadingView(this@MomentCommentFragment.view?.findViewById<ConstraintLayout>(ViewIds.loadingLayout))
            setEmptyView(this@MomentCommentFragment.view?.findViewById<FrameLayout>(ViewIds.errorLayout))
            this@MomentCommentFragment.view!!.findViewById<View>(ViewIds.bottomBar).z = 0.01f
            setAdapterListener { commentInfo, user -> showReplyMenu(commentInfo, user) }
            // Any load callback arms the destroy-time event; the input opens on its own only when
            // the callback's flag is true and the caller asked for showKeyboard.
            setLoadCallback {
                shouldNotify = true
                if (it && showKeyboard) {
                    showCommentInput(null, getString(R.string.moment_reply_hint))
                }
            }
        }
    }
    private var targetCommentId: String? = null
    private var showKeyboard: Boolean = false
    private var shouldNotify = false

    /**
     * Unsent input keyed by the comment being replied to, with "" standing for a top-level
     * comment; filled by the input callback's onCancel and emptied after any successful submit and
     * on destroy.
     */
    private val draftReplies = HashMap<String, String>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // the dialog leaves an 80dp gap above it
        val screenHeight = DensityUtil.getScreenHeight(context!!)
        val heightRatio = DensityUtil.dp2px(80f)
        view!!.layoutParams.height = screenHeight - heightRatio
        // Order matters: the fields must be read before the lazy controller is created, and
        // setupViewModel must assign the controller's model before setupViews reads commentCount
        // and before loadInitial runs.
        readArguments()
        doHtContainerStub(commentController, R.id.containerStub)
        setupViewModel()
        setupViews()
        commentController.loadInitial()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Dialog_Moment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setContentLayout(R.layout.fragment_moment_comment)
        // Keeps the dialog window from resizing when the soft keyboard appears.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        return contentView
    }

    override fun onDestroy() {
        // Only sent once a load callback has set shouldNotify; the event carries the fields as
        // they were last updated by the model observers.
        if (shouldNotify) {
            EventBus.getDefault().b(MomentUpdateEvent(momentId, authorId, liked, likeCount, commentCount))
        }
        draftReplies.clear()
        super.onDestroy()
    }

    private fun readArguments() {
        val bundle = arguments!!
        // Absent string keys fall back to ""; targetCommentId is the only value left nullable.
        momentId = bundle.getString("extra.moment.id", "")
        authorId = bundle.getString("extra.user.id", "")
        liked = bundle.getBoolean("extra.like", false)
        likeCount = bundle.getInt("extra.like.count", 0)
        targetCommentId = bundle.getString("extra.target.comment.id")
        showKeyboard = bundle.getBoolean("extra.show.keyboard")
    }

    private fun setupViewModel() {
        // Scoped to the activity, so other fragments of that activity get the same model instance;
        // setLikeState seeds it from the arguments before the observers are attached.
        commentModel = ViewModelProviders.of(activity!!).get(MomentCommentModel::class.java)
        commentModel.setLikeState(liked, likeCount)
        commentModel.liked.observe(this, Observer<Boolean> { updateLikeAndCount(liked = it) })
        commentModel.likeCount.observe(this, Observer<Int> { updateLikeAndCount(count = it) })
        commentModel.commentCount.observe(this, Observer<Int> { updateCommentCountText(it ?: 0) })

        commentController.model = commentModel
    }

    private fun setupViews() {
        view!!.findViewById<ImageView>(ViewIds.btnClose).setOnClickListener { dismiss() }
        contentView.findViewById<ImageView>(ViewIds.likeButton).setOnClickListener ( likeClickListener )
        contentView.findViewById<TextView>(ViewIds.likeCount).setOnClickListener ( likeClickListener )
        contentView.findViewById<View>(ViewIds.bottomBar).setOnClickListener { showCommentInput(null, getString(R.string.moment_reply_hint)) }
        // Shows the count the shared model already holds, or 0 if it has none yet.
        updateCommentCountText(commentModel.commentCount.value?: 0)
    }

    private fun updateCommentCountText(count: Int) {
        commentCount = count
        contentView.findViewById<TextView>(ViewIds.txvTitle).text = getString(R.string.moment_latest_comment_format,
            MomentDateFormatter.formatCountSimple(count))
    }

    private fun showCommentInput(replyCommentId: String?, hint: String?) {
        // The max length comes from resources, and any saved draft for the same reply target is
        // put back into the dialog; a null reply id looks up the "" draft.
        MomentInputDialog.newInstance(resources.getInteger(R.integer.moment_comment_max_len), replyCommentId, hint, draftReplies[replyCommentId?: ""]).apply {
            callback = CommentInputCallback2(this@MomentCommentFragment)
        }.show(childFragmentManager, "input")
        MomentReport.reportReplyMoment(false)
    }

    /**
     * Each argument is applied only when non-null, so an observer can refresh just the icon and
     * color or just the count.
     */
    private fun updateLikeAndCount(liked: Boolean? = null, count: Int? = null) {
        liked?.let {
            view!!.findViewById<View>(ViewIds.bottomBar).apply {
                val drawable = if (it) R.drawable.liked_big else R.drawable.unlike_big
                findViewById<ImageView>(ViewIds.likeButton).setImageResource(drawable)
                findViewById<TextView>(ViewIds.likeCount).textColor = ContextCompat.getColor(this@MomentCommentFragment.context!!, if (it) R.color.C1 else R.color.C8 )
            }
            this.liked = it
        }

        count?.let {
            // A negative count is clamped, so -1 shows and stores as 0.
            val c = max(it, 0)
            view!!.findViewById<View>(ViewIds.bottomBar).apply {
                val text = MomentDateFormatter.formatCount(c)
                findViewById<TextView>(ViewIds.likeCount).text = text
            }
            likeCount = c
        }
    }

    /**
     * Sends the opposite of the current state: liked true gives type 1. Success sets the model to
     * type == 0, for example false after unliking. Failure shows the error and sets the model back
     * to type == 1, which is the state the request started from.
     */
    private val likeClickListener: (View) -> Unit = {
        doAsync {
            val type = if (liked) 1 else 0
            val reqParams = MomentLikeReq(momentId, authorId, type)
            val call = getWeTalkService().likeMoment(reqParams)
            val awaiter = call.awaitResult()
            awaiter.run {
                onSuccess {
                    commentModel.updateLiked(type == 0)
                }
                onFailure {
                    val baseError = it.error.toBaseError()
                    val errorTip = ErrorViewHelper.describeError(baseError)
                    AlertHelper.showToast(errorTip)
                    commentModel.updateLiked(type == 1)
                }
            }
        }
    }

    private fun requestCommitComment(content: String, targetCommentId: String) {
        doAsync {
            val service = getWeTalkService()
            // A null reply id has already been turned into "" by the input callback.
            val call = service.addMomentComment(CreateMomentCommentReq(momentId, authorId, content.also { MomentDateFormatter.echo(it) }, targetCommentId))
            val awaiter = call.awaitResult()
            awaiter.run {
                onSuccess { resp ->
                    val commentInfo = resp.body.commentInfo
                    // A response without commentInfo adds nothing to the list and leaves the count
                    // unchanged, yet the drafts below are still cleared.
                    if (commentInfo != null) {
                        commentController.addComment(commentInfo, resp.body.usrInfo)

                        // Writing the model triggers the commentCount observer, which updates the
                        // title and the commentCount field; the increment is based on that field,
                        // for example 5 becomes 6.
                        commentModel.commentCount.value = commentCount + 1
                        commentModel.postCreateComment(CommentItem.create(commentInfo, resp.body.usrInfo))
                    }
                    draftReplies.clear()
                }
                onFailure {
                    val baseError = it.error.toBaseError()
                    val errorTip = ErrorViewHelper.describeError(baseError)
                    AlertHelper.showToast(errorTip)
                }
            }
        }
    }

    private fun showReplyMenu(commentInfo: MomentCommentInfo, user: GuildMemberInfo?) {
        // Uses the replied user's display name when known, otherwise the default reply hint.
        val hint = user?.let { getString(R.string.moment_reply_menu_format, it.displayName()) } ?: getString(R.string.moment_reply_hint)

        mutableListOf<ActionSheetDialog.TextItem>().apply {
            // The reply entry is left out for comments written by the current user, while the copy
            // entry is always added.
            if(getUserId() != commentInfo.userId) {
                add(ActionSheetDialog.TextItem(hint) { _, _ ->
                    showCommentInput(commentInfo.commentId, hint)
                })
            }

            add(ActionSheetDialog.TextItem(R.string.copy_message) { _, _ ->
                val clipboardManager = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the comment's raw content as plain text, with the app name as the clip
                // label.
                clipboardManager.primaryClip = ClipData.newPlainText(getString(R.string.app_name), commentInfo.content)
                AlertHelper.showToast(getString(R.string.copy_text_toast))
            })
        }.let {
            ActionSheetDialog.TextItem.buildDialog(it).show(childFragmentManager, "menu")
        }
    }

/**
 * Passes input dialog events back to the fragment: a confirmed edit is submitted, and a cancelled
 * edit is saved as a draft.
 */
private class CommentInputCallback2(private val fragment: MomentCommentFragment) : MomentInputDialog.ICallback {
    override fun onProcess(input: String, replyId: String?, dialog: MomentInputDialog): Boolean {
        // Input whose content the dialog reports as unchanged is not sent; the return value is
        // false in every case.
        if (dialog.contentChanged()) {
            fragment.requestCommitComment(input, replyId?: "")
        }
        return false
    }

    override fun onCancel(input: String, replyId: String?, contentChanged: Boolean) {
        // Only changed input is stored, and it overwrites any earlier draft for the same reply
        // target.
        if (contentChanged) {
            fragment.draftReplies.put(replyId?: "", input)
        }
    }

}

    companion object {
        /**
         * The bundle keys must match the ones readArguments looks up; targetCommentId and
         * showKeyboard can be left out and default to null and false.
         */
        fun newInstance(momentId: String, authorId:
                String, liked: Boolean, likeCount: Int, targetCommentId: String? = null, showKeyboard: Boolean = false): MomentCommentFragment {
            val f = MomentCommentFragment()
            val bundle = Bundle()
            bundle.putString("extra.moment.id", momentId)
            bundle.putString("extra.user.id", authorId)
            bundle.putBoolean("extra.like", liked)
            bundle.putInt("extra.like.count", likeCount)
            bundle.putString("extra.target.comment.id", targetCommentId)
            bundle.putBoolean("extra.show.keyboard", showKeyboard)
            f.arguments = bundle

            return f
        }
    }

}
