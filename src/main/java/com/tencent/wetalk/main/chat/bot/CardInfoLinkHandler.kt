/*
 * Waits for a bot response and shows its markdown content, either in a new dialog or in the tapped
 * text view. The loading dialog is dismissed on every outcome first. Other message types and
 * failed requests end in a toast, while a cancelled wait shows nothing.
 */
package com.tencent.wetalk.main.chat.bot

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.main.chat.markdown.setMarkdown
import com.tencent.wetalk.main.menu.ErrorViews
import kotlinx.coroutines.Deferred
import org.jetbrains.anko.textColorResource
import unnamed.BotDialog
import unnamed.CommonToast
import unnamed.DialogBuilder
import java.util.concurrent.CancellationException

internal suspend fun handleCardInfoLink(
    asyncResp: Deferred<BotResp>, loading: BotDialog, shouldCreateNewDialog: Boolean,
    context: Context, view: View?, botExtra: BotExtra
) {
    // wait for result and process
    runCatching {
        asyncResp.await()
    }.onSuccess { resp ->
        loading.dismiss()
        // Only type 23 is rendered; msgContent must then be non-null or the next line throws.
        if (resp.msgType == 23) {
            val content = resp.msgContent!!
            if (shouldCreateNewDialog) {
                val prompt = TextView(context).apply {
                    this.textSize = 16f
                    textColorResource = R.color.main_text_color
                    setMarkdown(content)
                }
                DialogBuilder.create(context).apply {
                    setPositiveButton(context.getString(R.string.got_it), DismissClickListener.INSTANCE)
                    setCustomView(prompt)
                }.show().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

                // Both branches tag the view that shows the content with botExtra under
                // R.id.tag_bot_extra.
                prompt.setTag(R.id.tag_bot_extra, botExtra)
            } else {
                // In this branch view must be the TextView to update; a null or other view makes
                // the cast throw.
                val tv = view as TextView
                tv.setMarkdown(content)
                tv.setTag(R.id.tag_bot_extra, botExtra)
            }
        } else {
            CommonToast.showToast("Unsupported type: ${resp.msgType}")
        }
    }.onFailure { e ->
        loading.dismiss()
        // do nothing if cancelled
        if (e !is CancellationException) {
            CommonToast.showToast(ErrorViews.errorMessage(context, e))
        }
    }
}
