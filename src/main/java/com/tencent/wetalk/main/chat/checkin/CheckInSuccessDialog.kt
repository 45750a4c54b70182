/*
 * Bottom-up dialog that loads a guild's check-in result and shows its title, day counts and
 * points. `setupViewModel` subscribes to the view model and then calls `refresh`. While the
 * request is loading, the dialog is hidden and a separate `ProgressDialog` is shown. Success
 * dismisses the progress dialog, shows this dialog and fills its texts, while an error cancels it
 * and shows an alert. `onStart` hides the dialog again while the result is still loading, since
 * the dialog is shown when the fragment starts.
 */
package com.tencent.wetalk.main.chat.checkin

import android.app.Dialog
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.alert.ProgressDialog
import com.tencent.wetalk.core.appbase.BaseDialogFragment
import com.tencent.wetalk.core.model.Status
import com.tencent.wetalk.helper.observerBuilder
import com.tencent.wetalk.httpservice.SignInfoResp
import com.tencent.wetalk.httpservice.model.EventReporter
import com.tencent.wetalk.httpservice.model.RptId
import com.tencent.wetalk.main.menu.ErrorViewHelper
import org.jetbrains.anko.support.v4.withArguments

class CheckInSuccessDialog : BaseDialogFragment() {

    val guildId by lazy { arguments!!.getString("guild_id")!! }

    /**
     * Passed to the view model factory; if the argument is absent, `getInt` yields 0.
     */
    private val from by lazy { arguments!!.getInt("from") }

    /**
     * Created on the first loading state and reused afterwards.
     */
    private var loadingDialog: ProgressDialog? = null

    private lateinit var checkInViewModel: CheckInViewModel

    override fun onReleaseViews() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindClickListeners()
        // Subscribing here, after the view exists, lets `showResult` find its text views.
        setupViewModel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window!!.setWindowAnimations(R.style.DialogAnimationBottomUp)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.check_in_success_dialog, container, false)


    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.dismiss()
    }

    override fun onStart() {
        super.onStart()
        // If nothing has been emitted yet, `value` is null and the dialog stays as shown.
        checkInViewModel.results.value?.also {
            if (it.status == Status.LOADING) {
                dialog.hide()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun bindClickListeners() {
        view!!.findViewById<TextView>(ViewIds.check_in_rules).setOnClickListener(RulesClickListener(this))
        view!!.findViewById<TextView>(ViewIds.check_in_record).setOnClickListener(HistoryClickListener(this))
    }

    private fun setupViewModel() {
        checkInViewModel = ViewModelProviders.of(this, CheckInViewModel.CheckInViewModelFactory(guildId, from))
                .get(CheckInViewModel::class.java)
        checkInViewModel.results.observerBuilder().apply {
            onLoading { showLoadingDialog() }
            onSuccess { showResult(it!!) }
            onError { showError(it) }
            observe(this@CheckInSuccessDialog)
        }
        checkInViewModel.refresh()
    }

    private fun showLoadingDialog() {
        dialog.hide()
        // The existing progress dialog is reused; its cancel listener handles a cancel from the
        // user or from `showError`.
        loadingDialog = loadingDialog ?: ProgressDialog(context).apply {
            setOnCancelListener(DismissCancelListener(this@CheckInSuccessDialog))
        }
        loadingDialog?.show()
    }

    private fun showError(e: Throwable) {
        // `cancel` fires the progress dialog's cancel listener, unlike `dismiss` on the success
        // path.
        loadingDialog?.cancel()
        AlertHelper.show(ErrorViewHelper.resolveMessage(context!!, e, default = getString(R.string.get_check_in_info_failed)))
    }

    private fun showResult(signInfoResp: SignInfoResp) {
        // `dismiss` skips the cancel listener, so this dialog remains and is shown.
        loadingDialog?.dismiss()
        dialog.show()
        val textView = view!!.findViewById<TextView>(ViewIds.check_in_title)
        // 0: already checked in, 1: checked in now, 2: checked in on consecutive days
        when(signInfoResp.status) {
            // For example, status 2 with `continueDays` 5 fills the consecutive-days title with 5.
            0 ->
                textView.text = getString(R.string.already_check_in_title)
            1 ->
                textView.text = getString(R.string.check_in_success_title)
            2 ->
                textView.text = getString(R.string.check_in_continuous_title, signInfoResp.continueDays)
            else -> {
                // Any other status, such as 3, shows an alert naming that code, closes the dialog
                // and returns before the fields are filled or events reported.
                AlertHelper.show(getString(R.string.get_check_in_status_failed, signInfoResp.status))
                dismiss()
                return
            }
        }
        view!!.findViewById<TextView>(ViewIds.check_in_subtitle).text = getString(R.string.check_in_subtitle, signInfoResp.totalDays)
        // The same score fills both the message and the badge.
        view!!.findViewById<TextView>(ViewIds.check_in_message).text = getString(R.string.check_in_point_format, signInfoResp.score)
        view!!.findViewById<TextView>(ViewIds.check_in_badge).text = getString(R.string.check_in_badge, signInfoResp.score)
        // The two entry-exposure events are sent only after a known status has been shown.
        EventReporter.report(RptId.SHOW_CHECK_IN_RECORD_ENTRY,
                "room_id" to guildId
        )
        EventReporter.report(RptId.SHOW_CHECK_IN_RULES_ENTRY,
                "room_id" to guildId
        )
    }

    companion object CheckInSuccessDialogFactory {

        /**
         * Writes the `guild_id` and `from` arguments that the lazy properties read back.
         */
        fun newInstance(guildId: String, from: Int): CheckInSuccessDialog = CheckInSuccessDialog().withArguments(
                "guild_id" to guildId,
                "from" to from
        )

    }

}
