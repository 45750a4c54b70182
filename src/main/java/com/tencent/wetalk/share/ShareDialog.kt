/*
 * Shows share targets in a grid dialog and runs the chosen share. show stores the body and an
 * optional popup type as arguments. onViewCreated reads them, fills the grid, passes any popup
 * view to the listener and wires the outside-tap handler. A chosen target goes through doShare.
 * That step checks the network, prepares the body, executes the target, then toasts and reports
 * the outcome. Both dismiss overrides slide the grid away and leave the real dismissal to the
 * callback passed to animateExit.
 */
package com.tencent.wetalk.share

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.GridLayout
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.BaseDialogFragment
import com.tencent.wetalk.core.coroutines.launchOnUIThread
import com.tencent.wetalk.core.extension.setVisibleOrGone
import org.jetbrains.anko.textResource
import unnamed.CommonToast
import unnamed.LogUtil.Logger
import unnamed.NetworkUtils
import org.jetbrains.anko.support.v4.withArguments
import kotlinx.coroutines.Deferred
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ShareDialog : BaseDialogFragment() {

    interface PopupViewListener {
        fun onPopupViewReady(popupView: View?, shareBody: ShareBody)
    }

    companion object {
        private val TAG = Logger("ShareDialog")

        /**
         * The popup type is stored even when null, and readArguments maps 0 back to null, so 0
         * cannot serve as a real popup type.
         */
        fun show(activity: FragmentActivity, body: ShareBody, popupViewType: Int? = null): ShareDialog {
            val fragment = ShareDialog().withArguments("share_body" to body,
                    "popup_view" to popupViewType)
            fragment.show(activity.supportFragmentManager, "shareFragment")
            return fragment
        }

        /**
         * These static bridges expose private members and the un-animated super dismiss methods to
         * code outside this class.
         */
        @JvmStatic fun getPopupViewType(dialog: ShareDialog) = dialog.popupViewType
        @JvmStatic fun startShareFor(dialog: ShareDialog, type: ShareTarget) = dialog.doShare(type)
        @JvmStatic fun callSuperDismiss(dialog: ShareDialog) = dialog.superDismiss()
        @JvmStatic fun callSuperDismissAllowingStateLoss(dialog: ShareDialog) = dialog.superDismissAllowingStateLoss()
    }

    private fun superDismiss() = super.dismiss()

    private fun superDismissAllowingStateLoss() = super.dismissAllowingStateLoss()

    override fun onReleaseViews() {}

    /**
     * Nothing is dismissed here directly; the callback runs once the exit animation ends.
     */
    override fun dismiss() {
        animateExit(PopupShowCallback(this))
    }

    override fun dismissAllowingStateLoss() {
        animateExit(PopupHideCallback(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Lets the last chosen target handle results of any activity it started; nothing is
        // forwarded before a share begins.
        selectedType?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_share, container, false)
        playEnterAnimation(rootView)
        return rootView
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to the listener after leaving its activity.
        popupViewListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // readArguments must run first, because the grid binding and the report both read the
        // lateinit shareBody.
        readArguments()
        bindShareGrid()
        ShareReporter.INSTANCE.reportShareFrom(shareBody)
    }

    fun setPopupViewListener(listener: PopupViewListener) {
        popupViewListener = listener
    }

    private var popupViewListener: PopupViewListener? = null

    private lateinit var shareBody: ShareBody
    private var popupViewType: Int? = null

    private fun readArguments() {
        try {
            // A missing arguments bundle or body throws here, and the catch shows a failure toast
            // and dismisses.
            shareBody = arguments!!.getParcelable("share_body")!!
            // getInt gives 0 for an absent or null entry, so 0 means no popup view.
            popupViewType = arguments!!.getInt("popup_view").let {
                if (it == 0) null else it
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CommonToast.showToast(getString(R.string.share_failed))
            dismiss()
        }
    }

    private fun bindShareGrid() {
        val layout = requireView().findViewById<GridLayout>(ViewIds.share_layout)
        (0 until layout.childCount)
                .map {
                    // Pairs each grid cell with the target chosen for it; a null target hides that
                    // cell.
                    shareOptionAt(it) to requireView().findViewById<GridLayout>(ViewIds.share_layout).getChildAt(it) as TextView
                }
                .forEach { (item, view) ->
                    if (item == null) {
                        view.setVisibleOrGone(false)
                    } else {
                        view.setVisibleOrGone(true)
                        view.setCompoundDrawablesWithIntrinsicBounds(0, item.iconResource, 0, 0)
                        view.textResource = item.titleResource
                        view.setOnClickListener(ShareItemClickListener(this, item))
                    }
                }

        // Reading popupView runs its lazy initializer; the listener is called only when that
        // yields a view.
        val container = popupView
        if (container != null) {
            popupViewListener?.onPopupViewReady(container, shareBody)
        }

        // Taps on the area outside the grid go to a DismissClickListener.
        requireView().findViewById<View>(ViewIds.touch_outside).setOnClickListener(DismissClickListener(this))
    }

    // Items fill the grid from the bottom row upwards
    private fun shareOptionAt(i: Int): ShareTarget? {
        // Example with 2 rows and 4 columns: cell 0 gives x=0, y=0 and index (2-1)*4+0 = 4, and
        // cell 5 gives x=1, y=1 and index 1. The top row therefore shows targets 4 to 7 and the
        // bottom row 0 to 3. An index past the list returns null.
        val shareList = shareBody.targets
        // Eight is the cell limit this layout expects; the assert checks it only when assertions
        // are enabled.
        assert(shareList.size <= 8)
        val layout = requireView().findViewById<GridLayout>(ViewIds.share_layout)
        val x = i / layout.columnCount
        val y = i % layout.columnCount
        return shareList.getOrNull((layout.rowCount - (x + 1)) * layout.columnCount + y)
    }

    private fun createExitAnimation(view: View): TranslateAnimation {
        // Moves the grid down by its own full height over 300 ms, and fillAfter keeps it off
        // screen once it finishes.
        val animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f)
        animation.duration = 300
        animation.fillAfter = true
        animation.isFillEnabled = true
        view.findViewById<GridLayout>(ViewIds.share_layout).startAnimation(animation)
        return animation
    }

    private fun playEnterAnimation(view: View) {
        // Mirrors the exit: the grid starts one full height below its place and slides up into
        // position.
        val animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f)
        animation.duration = 300
        animation.fillAfter = true
        animation.isFillEnabled = true
        view.findViewById<GridLayout>(ViewIds.share_layout).startAnimation(animation)
    }

    private fun animateExit(action: () -> Unit) {
        // Requires the fragment's view to exist; the listener is attached right after the
        // animation starts.
        val animation = createExitAnimation(view!!)
        animation.setAnimationListener(AnimationEndListener(action))
    }

    private var selectedType: ShareTarget? = null

    /**
     * Inflated on first read through PopupViewInflater, then cached.
     */
    private val popupView: View? by lazy(PopupViewInflater(this))

    private fun doShare(type: ShareTarget) {
        // Targets that need the network stop here with a toast when it is unavailable, and no
        // progress is shown.
        if (type.isNetworkRequired && !NetworkUtils.isNetworkAvailable(context!!)) {
            CommonToast.showToast(getString(R.string.cannot_share_without_network))
            return
        }
        // Kept so onActivityResult and the later reports can reach the chosen target.
        selectedType = type
        launchOnUIThread {
            // If the fragment has no context by the time the coroutine runs, the share is dropped
            // silently.
            val ctx = this@ShareDialog.context ?: return@launchOnUIThread
            showProgress(true)
            val body = shareBody
            // Bridges callback-style preparation into this coroutine: share gets the continuation
            // and either returns a result at once or resumes it later.
            val prepareResult: ShareResult = suspendCoroutineUninterceptedOrReturn { body.share(ctx, type, it) }
            if (prepareResult.isSuccess) {
                val prepareType = selectedType!!
                val activity = this@ShareDialog.activity!!
                // Uses the same bridge for execute, which yields a Deferred, so progress is hidden
                // before the share outcome is known.
                val task: Deferred<ShareResult> = suspendCoroutineUninterceptedOrReturn { prepareType.execute(activity, body, it) }
                dismissProgress()
                ShareReporter.INSTANCE.reportShareAction(body, selectedType!!)
                val result = task.await()
                // Code 0 shows any message, dismisses and reports the poster share. Code -2 shows
                // and reports nothing. Any other code shows its message or a generic failure and
                // reports the result.
                when (result.code) {
                    0 -> {
                        result.message?.let {
                            CommonToast.showToast(this@ShareDialog.activity, it)
                        }
                        dismissAllowingStateLoss()
                        ShareReporter.INSTANCE.reportPosterShare(selectedType!!, body)
                    }
                    -2 -> Unit
                    else -> {
                        val message = result.message
                                ?: ctx.getString(R.string.share_failed)
                        CommonToast.showToast(this@ShareDialog.activity, message)
                        ShareReporter.INSTANCE.reportShareResult(selectedType!!, body, result)
                    }
                }
            } else {
                // A failed preparation skips execute but still hides progress, shows the message
                // or a generic failure, and reports.
                dismissProgress()
                val message = prepareResult.message
                        ?: ctx.getString(R.string.share_failed)
                CommonToast.showToast(this@ShareDialog.activity, message)
                ShareReporter.INSTANCE.reportShareResult(selectedType!!, body, prepareResult)
            }
        }
    }
}
