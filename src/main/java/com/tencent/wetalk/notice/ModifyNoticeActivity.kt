/*
 * Lets the user edit an existing notice by reusing the create-notice screen: setupViews fills the
 * inherited views from the original NoticeInfo, and submitNotice sends a modify request with the
 * edited text, the image and two switch states. The original notice is read from the launch intent
 * and is the baseline that hasNoticeText compares against. Whether imageGroup is visible also
 * records whether the original image is still kept.
 */
package com.tencent.wetalk.notice

import android.app.Activity
import android.widget.CheckBox
import com.tencent.wetalk.R
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.extension.isVisible
import com.tencent.wetalk.core.extension.toInt
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.ModifyNoticeReq
import com.tencent.wetalk.httpservice.model.NoticeInfo
import com.tencent.wetalk.main.chat.image.ImageViewerDialog
import com.tencent.wetalk.minepage.moment.toViewImageInfo
import kotlinx.android.synthetic.main.activity_create_notice.*
import org.jetbrains.anko.startActivityForResult
import com.tencent.wetalk.imageloader.ImageLoader
import unnamed.JsonSerializer
import unnamed.Logger

class ModifyNoticeActivity : CreateNoticeActivity() {
    /**
     * Computed by NoticeInfoFromIntentProvider on first read; later reads reuse that NoticeInfo.
     */
    val srcNoticeInfo by lazy(NoticeInfoFromIntentProvider(this))
    private fun bindNoticeToViews() {
        noticeMsg.setText(srcNoticeInfo.content)
        // Puts the cursor after the last character of the prefilled text.
        noticeMsg.setSelection(noticeMsg.text.toString().length)
        srcNoticeInfo.noticeImageInfo?.let {
            imageGroup.isVisible = false
            // Sizing comes first because the override below reads the image view's layout params,
            // so the image loads at the resized dimensions.
            resizeImageView(it.w, it.h)
            val request = ImageLoader.of(context2).load(it.url)
            request.override(image.layoutParams.width, image.layoutParams.height)
            request.into(image)
            imageGroup.isVisible = true
        }

        // Each preference row holds its own CheckBox with id switchValue; the local name shadows
        // the row view.
        val topPreference = topPreference.findViewById<CheckBox>(R.id.switchValue)
        topPreference.isChecked = srcNoticeInfo.isTopping

        val showToNewPreference = showToNewPreference.findViewById<CheckBox>(R.id.switchValue)
        showToNewPreference.isChecked = srcNoticeInfo.showToNew
    }

    override suspend fun submitNotice(content: String, newImage: NoticeImgInfo?) {
        // A new image is serialized to JSON; without one, the original img string is kept while
        // imageGroup is visible, else an empty string is sent.
        val jsonImg = newImage?.let {
            JsonSerializer().apply { configure() }.build().toJson(newImage)
        } ?: if (imageGroup.isVisible) srcNoticeInfo.img else ""

        val result = HttpServices.weTalkService
                .modifyNotice(ModifyNoticeReq(
                        guildId,
                        srcNoticeInfo.noticeId,
                        jsonImg,
                        topPreference.findViewById<CheckBox>(R.id.switchValue).isChecked.toInt(),
                        showToNewPreference.findViewById<CheckBox>(R.id.switchValue).isChecked.toInt(),
                        content
                ))
                .awaitWrapped()
        result.onSuccess { PublishNoticeSuccessAction(this, content, jsonImg).invoke(it) }
        result.onFailure { PublishNoticeFailureAction(this).invoke(it) }
    }

    override fun hasNoticeText(): Boolean {
        // True only when the text is non-blank and something differs from the original: unchanged
        // text with the top switch flipped gives true, while blank text gives false whatever else
        // changed.
        return !noticeMsg.text.isNullOrBlank() && (noticeMsg.text.toString().trim() != srcNoticeInfo.content
                || selectedMedia != null
                || (srcNoticeInfo.noticeImageInfo != null && !imageGroup.isVisible)
                || topPreference.findViewById<CheckBox>(R.id.switchValue).isChecked != srcNoticeInfo.isTopping
                || showToNewPreference.findViewById<CheckBox>(R.id.switchValue).isChecked != srcNoticeInfo.showToNew)
    }

    override fun setupViews() {
        super.setupViews()
        bindNoticeToViews()
        // Runs after binding so the publish state reflects the original notice's values.
        updatePublishState()
    }

    override fun showImagePreview() {
        super.showImagePreview()
        // With no newly selected media, the original image, if there is one, opens in the viewer
        // at index 0.
        if (selectedMedia == null) {
            srcNoticeInfo.noticeImageInfo?.let {
                val viewImages = arrayListOf(it.toViewImageInfo())
                ImageViewerDialog.Companion.create(viewImages, 0, false).show(supportFragmentManager, "imagePreview")
            }
        }
    }

    companion object {
        @JvmField
        val logger = Logger("ModifyNoticeActivity")

        const val REQUEST_CODE_MODIFY_NOTICE = 1103

        fun start(activity: Activity, guildId: String, noticeInfo: NoticeInfo) {
            // The extras keys guild_id and notice_info, and code 1103, identify this launch to the
            // caller's result handling.
            activity.startActivityForResult<ModifyNoticeActivity>(
                    REQUEST_CODE_MODIFY_NOTICE,
                    *arrayOf(
                            "guild_id" to guildId,
                            "notice_info" to noticeInfo
                    ))
        }
    }
}
