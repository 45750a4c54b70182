/*
 * Lets the user edit a channel's member cap in a dialog and saves it through ChannelInfoRepo.
 * onCreate wires up the input field, and every text change re-parses it to enable or disable OK
 * and swap the tips text. OK reads the parsed value once and launches a coroutine running
 * doSetChannelUserLimit. That method shows a progress dialog, awaits the repository and reports
 * the outcome, then notifies the callback and closes the dialog only on success.
 */
package com.tencent.wetalk.channel

import android.app.Dialog
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.tencent.gpframework.error.BaseErrorException
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.alert.BaseDialog
import com.tencent.wetalk.core.alert.ProgressDialog
import com.tencent.wetalk.core.coroutines.CoroutineUtils
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.core.toBaseError
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.main.menu.ErrorViewHelper
import com.tencent.wetalk.repository.ChannelInfoRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AppLog

class ChannelUsrLimitDialog(
    context: Context,
    private val guildInfo: GuildInfo,
    private val channelInfo: ChannelInfo,
    private val callback: ChannelUserLimitCallback
) : BaseDialog(context) {

    /**
     * Created on first use, inside doSetChannelUserLimit.
     */
    protected val progressDialog: Dialog by lazy { ProgressDialog(context) }

    private fun positiveBtn(): TextView = findViewById<TextView>(ViewIds.positiveBtn)

    private fun negativeBtn(): TextView = findViewById<TextView>(ViewIds.negativeBtn)

    private fun editText(): EditText = findViewById<EditText>(ViewIds.editText)

    private fun chnUsrLimitTips(): TextView = findViewById<TextView>(ViewIds.chnUsrLimitTips)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_channel_usr_limit)
        // Evaluated while the field is still empty, which parses as 0 and so enables the button.
        positiveBtn().isEnabled = checkLimitValid()
        positiveBtn().setOnClickListener { onClickOk() }
        negativeBtn().setOnClickListener { dismiss() }
        // Pre-fills only a positive stored limit and places the cursor at the end; a stored 0
        // leaves the field empty.
        if (channelInfo.userLimit > 0) {
            editText().setText("${channelInfo.userLimit}")
            editText().setSelection(editText().text.toString().length)
        }
        editText().requestFocus()
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        // Attached after the pre-fill, so it does not see that setText; the updateTipsText call at
        // the end sets the initial tips instead.
        editText().addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                positiveBtn().isEnabled = checkLimitValid()
                updateTipsText()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        updateTipsText()
    }

    private fun getCurrentLimit(): Int {
        var limit = 0
        try {
            // Empty text gives 0 and "12" gives 12; text that fails toInt, such as a number beyond
            // Int range, is caught and leaves 0.
            limit = editText().text.takeIf { it.isNotEmpty() }?.toString()?.toInt()?:0
        }catch (e: Exception) {
            log.error("Get Current Limit failed, exception=${e.message}")
        }
        catch (t: Throwable) {}
        return limit
    }

    private fun checkLimitValid(): Boolean {
        val current = getCurrentLimit()
        // 0 is accepted while 1 and negatives are rejected; for example, 1 disables OK and 2
        // enables it.
        return current >= 2 || current == 0
    }

    private fun updateTipsText() {
        // 0 selects the no-limit tips string; any other value, including a rejected one, selects
        // the general tips string.
        if (getCurrentLimit() == 0) {
            chnUsrLimitTips().text = context.resources.getString(R.string.channel_user_limit_tips_no_limit)
        } else {
            chnUsrLimitTips().text = context.resources.getString(R.string.channel_user_limit_tips)
        }
    }

    private fun onClickOk() {
        // Read once at click time, so later edits do not change a request already launched.
        val newLimit = getCurrentLimit()
        // Uses CoroutineUtils.launchInLifecycle when the context is a LifecycleOwner; otherwise it
        // uses GlobalScope on the main dispatcher, whose job is not tied to the dialog or its
        // host.
        if (context is LifecycleOwner) {
            CoroutineUtils.launchInLifecycle(context as LifecycleOwner) {
                doSetChannelUserLimit(newLimit)
            }
        } else {
            GlobalScope.launch(Dispatchers.Main) {
                doSetChannelUserLimit(newLimit)
            }
        }
    }

    private suspend fun doSetChannelUserLimit(newLimit: Int) {
        progressDialog.show()
        // Suspends until the repository returns a result that carries either success or an error.
        val result = ChannelInfoRepo.setChannelUserLimit(guildInfo.guildId, channelInfo, newLimit)
        result.onSuccess {
            log.info("set channel usr limit success")
            AlertHelper.show(context.resources.getString(R.string.modify_channel_user_limit_success))
            callback.onUserLimitChanged(newLimit)
            dismiss()
        }
        result.onFailure {
            log.error("set channel usr limit fail, error = $it")
            // A BaseErrorException supplies its own message; other errors go through
            // ErrorViewHelper with the generic failure string as the fallback.
            if (it.error is BaseErrorException) {
                AlertHelper.show(it.error.toBaseError().message)
            } else {
                AlertHelper.show(ErrorViewHelper.resolveMessage(context, it.error, context.resources.getString(R.string.modify_channel_user_limit_failed)))
            }
        }
        // Runs after either branch; on failure the limit dialog stays open so the user can edit
        // and retry.
        progressDialog.dismiss()
    }

    companion object {
        val log = AppLog.TaggedLogger("ChannelUsrLimitDialog")
    }
}
