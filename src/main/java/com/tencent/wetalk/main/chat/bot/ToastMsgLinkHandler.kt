/*
 * Waits for a bot response and shows its text as a toast, dismissing the loading dialog on every
 * outcome; other message types and failures also end in a toast, cancellation in none.
 */
package com.tencent.wetalk.main.chat.bot

import android.content.Context
import com.tencent.wetalk.main.menu.ErrorViews
import kotlinx.coroutines.Deferred
import unnamed.BotDialog
import unnamed.CommonToast
import java.util.concurrent.CancellationException

internal suspend fun handleToastMsgLink(
    asyncResp: Deferred<BotResp>, loading: BotDialog, context: Context
) {
    runCatching {
        asyncResp.await()
    }.onSuccess { resp ->
        loading.dismiss()
        if (resp.msgType == 23) {
            // Null content becomes an empty toast; otherwise surrounding whitespace is trimmed.
            val content = resp.msgContent?.let { it.trim() } ?: ""
            CommonToast.showToast(content)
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
