/*
 * Prepares moment sharing. It opens ShareDialog with a ShareMomentBody built from a moment or from
 * an image URI. It also shortens descriptions, picks cover image URLs and builds the detail page
 * URL. Every cover lookup copies into one shared ThumbnailImage and reads displayUrl back, so
 * these calls share its state.
 */
package com.tencent.wetalk.minepage.moment

import android.content.Context
import android.net.Uri
import android.support.v4.app.FragmentActivity
import com.tencent.wetalk.R
import com.tencent.wetalk.WebViewActivity
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.main.chat.image.ThumbnailImage
import com.tencent.wetalk.main.chat.image.ViewImageInfo
import com.tencent.wetalk.share.ShareDialog
import com.tencent.wetalk.share.ShareMomentBody

object MomentShareHelper {
    val detailUrlPrefix: String = WebViewActivity.serverName + "h5/dynamic.html#/detail/"

    /**
     * This helper is reused across calls, and each cover lookup overwrites its contents before
     * reading displayUrl.
     */
    private val imageViewHelper = ThumbnailImage()

    fun shareMoment(activity: FragmentActivity, moment: MomentInfo, author: GuildMemberInfo) {
        ShareDialog.show(activity, ShareMomentBody(activity, moment, author))
    }

    fun shareMomentImage(activity: FragmentActivity, uri: Uri) {
        ShareDialog.show(activity, ShareMomentBody(activity, uri))
    }

    fun formatShareDesc(context: Context, desc: String?): String {
        return when {
            // Null, empty or whitespace-only text falls back to a string resource.
            desc.isNullOrBlank() -> context.getString(R.string.share_moment_desc_in_case)
            // A 60-character description keeps its first 50 characters plus "...", giving 53. The
            // ending "..." means trim can only strip leading whitespace here.
            desc.length > 50 -> "${desc.substring(0, 50)}...".trim()
            else -> desc.trim()
        }
    }

    fun getMomentCoverUrl(moment: MomentInfo): String {
        val parsedContentInfo = moment.parsedContentInfo
        val imgList = parsedContentInfo?.imgList
        val videoInfo = parsedContentInfo?.videoInfo
        // The first image takes precedence over a video. With neither, a fixed default cover URL
        // is returned.
        if (imgList != null && imgList.size > 0) {
            imageViewHelper.copyFrom(imgList[0].toViewImageInfo())
            return imageViewHelper.displayUrl
        } else if (videoInfo != null) {
            imageViewHelper.copyFrom(ViewImageInfo(videoInfo.thumbUrl, videoInfo.w, videoInfo.h, 1000))
            return imageViewHelper.displayUrl
        } else {
            return "https://images.example/default_cover.png"
        }
    }

    fun getCoverUrlFromImage(image: String?): String {
        return when {
            image.isNullOrBlank() -> "https://images.example/default_cover.png"
            // the URL already carries image processing parameters
            image.contains("imageMogr2") -> image
            else -> {
                // Width and height are passed as 0 because only the URL is known here.
                imageViewHelper.copyFrom(ViewImageInfo(image, 0, 0, 1000*10))
                imageViewHelper.displayUrl
            }
        }
    }

    fun buildDetailUrl(moment: MomentInfo, author: GuildMemberInfo): String {
        // For example, momentId 12 and userId 7 give detailUrlPrefix followed by "12/7".
        return detailUrlPrefix + moment.momentId + "/" + author.userId
    }
}
