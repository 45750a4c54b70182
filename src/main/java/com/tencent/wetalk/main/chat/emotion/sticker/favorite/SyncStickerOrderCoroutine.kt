/*
 * Deletes the adapter's selected stickers from the current set through the repository. On success
 * it removes them from the local list, and on failure it shows an error toast; in both cases it
 * hides progress and returns to arrange mode.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite

import com.tencent.wetalk.main.menu.ErrorViews
import unnamed.CommonToast

suspend fun DeleteClickListener.syncStickerOrder() {
    val selectedStickers = activity.stickerAdapter.selectedStickersArray
    runCatching {
        // A null set id or sticker id throws inside runCatching and is reported through the toast,
        // like a request failure.
        val stickerSetId = activity.stickerSet.id!!
        val stickerIds = selectedStickers.map { it.id!! }
        FavoriteStickerRepository.deleteStickers(stickerSetId, stickerIds)
    }.onSuccess {
        activity.stickerSet.stickers?.removeAll { it in selectedStickers }
    }.onFailure {
        CommonToast.showToast(ErrorViews.errorMessage(activity.context, it))
    }
    activity.hideProgress()
    activity.showArrangeMode()
}
