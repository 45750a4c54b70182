/*
 * Adds the sticker at url to the first favorite sticker set while a BotDialog is shown, then shows
 * a toast with either the success string or the mapped error message.
 */
package com.tencent.wetalk.main.chat

import com.tencent.wetalk.R
import com.tencent.wetalk.core.toBaseError
import com.tencent.wetalk.main.chat.emotion.sticker.favorite.FavoriteStickerRepository
import com.tencent.wetalk.main.menu.ErrorViews
import unnamed.BotDialog
import com.tencent.wetalk.core.alert.AlertHelper.showToast

internal class AddStickerToFavoriteLambda(private val fragment: BaseChatFragment<*>, private val url: String) {
    suspend fun execute() {
        val context = fragment.context!!
        val dialog = BotDialog(context)
        dialog.show()
        // runCatching keeps a failed add from escaping, so the dialog is still dismissed
        // afterwards.
        runCatching { FavoriteStickerRepository.addStickerToFirstSet(url) }
            .onSuccess { showToast(context.getString(R.string.add_sticker_success)) }
            .onFailure { showToast(ErrorViews.errorMessage(it.toBaseError())) }
        dialog.dismiss()
    }
}
