/*
 * Commits a chosen picture URL as a guild's room cover, on top of the shared preview screen that
 * supplies the title, the upload-failure tip and the image type. The modify request runs in a UI
 * coroutine. Success shows a toast and returns the URL as the result, while failure logs the error
 * and shows a resolved message.
 */
package com.tencent.wetalk.minepage

import android.os.Parcelable
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.coroutines.CoroutineUtils
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.main.menu.ErrorViewHelper
import com.tencent.wetalk.repository.GuildInfoRepo
import com.tencent.wetalk.settings.PicUploadHelper

class GuildIconPreviewActivity : PreviewActivity() {
    companion object {
        const val KEY_GUILD_INFO = "guild_info"
    }

    internal val guildInfo: GuildInfo by lazy {
        // The key literal matches KEY_GUILD_INFO. Because of the lazy read, the extra must hold a
        // GuildInfo by the first commit, or the cast throws.
        intent.getParcelableExtra<Parcelable>("guild_info") as GuildInfo
    }

    override fun getTitleRes() = R.string.room_cover

    override fun onCommit(picUrl: String) {
        CoroutineUtils.launchUi(this) {
            val result = GuildInfoRepo.modifyGuildIcon(guildInfo, picUrl)
            result.onSuccess {
                AlertHelper.showToast(getString(R.string.modifySuccess))
                setResultPicUrl(picUrl)
            }
            result.onFailure {
                logger.error("modify room name fail, error = ${it.error}")
                AlertHelper.showToast(ErrorViewHelper.resolveMessage(context2, it.error))
            }
            // Runs after both result branches, so progress is hidden on success and failure alike.
            hideProgress()
        }
    }

    override fun getUploadFailTipRes() = R.string.room_cover_modify_fail

    override fun getImageType() = PicUploadHelper.ImageType.RoomCover
}
