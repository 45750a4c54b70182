/*
 * Commits an uploaded picture URL as the head icon. It passes the URL to the profile repository
 * and watches the returned LiveData with HeadIconResultObserver, tied to this activity's
 * lifecycle.
 */
package com.tencent.wetalk.minepage

import com.tencent.wetalk.R
import com.tencent.wetalk.repository.UserProfileRepository
import com.tencent.wetalk.settings.PicUploadHelper

class HeadIconPreviewActivity : PreviewActivity() {
    override fun getTitleRes() = R.string.head_icon_preview

    override fun onCommit(picUrl: String) {
        val liveData = UserProfileRepository.queryUserProfiles(null, picUrl)
        // If the repository returns null, nothing is observed.
        liveData?.observe(this,
            HeadIconResultObserver(
                this,
                picUrl
            )
        )
    }

    override fun getUploadFailTipRes() = R.string.upload_head_icon_fail_tip

    override fun getImageType() = PicUploadHelper.ImageType.HeadIcon
}
