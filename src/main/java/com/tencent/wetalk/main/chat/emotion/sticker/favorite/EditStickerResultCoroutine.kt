/*
 * Handles a picked-photo result by uploading the first selected photo as a sticker image and
 * adding the returned URL to the first favorite sticker set. On success, the new sticker goes to
 * the front of both the set's list and the grid.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite

import android.content.Intent
import com.tencent.wetalk.core.httpservice.DataResponse
import com.tencent.wetalk.core.httpservice.getOrNull
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.httpservice.model.PicInfo
import com.tencent.wetalk.main.chat.video.PhoneMedia
import com.tencent.wetalk.main.menu.ErrorViews
import com.tencent.wetalk.settings.ImageType
import com.tencent.wetalk.settings.SettingsUrls
import unnamed.CommonToast

suspend fun EditStickerActivity.handleStickerResult(data: Intent?) {
    // A null intent or a missing extra returns before showProgress, so there is nothing to hide.
    val photos = data?.getParcelableArrayListExtra<PhoneMedia>("selected_photos") ?: return
    val photo = photos.firstOrNull() ?: return
    showProgress()
    // An upload failure goes to UploadResultCallback. If the result, its data or its url is null,
    // the chain ends without reaching either hideProgress call below.
    SettingsUrls
            .uploadImage(photo.getMediaUri(), SettingsUrls.buildImageName(ImageType.StickerImage, photo.getFormat()))
            .awaitWrapped()
            .onFailure(UploadResultCallback())
            .getOrNull<DataResponse<PicInfo>>()
            ?.data
            ?.url
            ?.let { content ->
                runCatching { FavoriteStickerRepository.addStickerToFirstSet(content) }
            }?.onFailure {
                hideProgress()
                CommonToast.showToast(ErrorViews.errorMessage(this, it))
            }?.getOrNull()?.let { sticker ->
                hideProgress()
                stickerSet.stickers?.add(0, sticker)
                // The sticker goes to model index 0 but to adapter position 1, so the two lists
                // are offset by one item.
                stickerAdapter.insertItem(1, FavoriteStickerState(sticker))
            }
}
