/*
 * Builds a share poster for a bot payload and opens the share dialog with it. sharePoster reports
 * a status event, then builds a SharePosterBody and loads its bitmap inside runCatching. On
 * failure it shows a toast. On success it opens ShareDialog and inserts the bitmap into the popup
 * once the popup view is ready. createPosterBitmap downloads the poster and, when an inviter is
 * given, draws that user's round avatar, nickname and a fixed invite line into the top-left
 * corner.
 */
package com.tencent.wetalk.main.chat.share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.support.v4.app.FragmentActivity
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.tencent.wetalk.R
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.CoreApplication
import com.tencent.wetalk.repository.Db
import com.tencent.wetalk.share.ShareBody
import com.tencent.wetalk.share.ShareDialog
import com.tencent.wetalk.share.SharePosterBody
import kotlin.math.roundToInt
import unnamed.CommonToast
import unnamed.GuildGameStatus
import com.tencent.wetalk.imageloader.ImageLoader
import unnamed.awaitTarget

object SharePosterGenerator {

    suspend fun sharePoster(activity: FragmentActivity, sharePayload: BotSharePayload, channel: String): Boolean {
        // A Kotlin assert is only checked when JVM assertions are enabled, so callers must ensure
        // a valid, visible payload themselves.
        assert(sharePayload.isValidType() && sharePayload.isVisibleTo(getUserId()))
        // The event is sent before generation starts, so it goes out even when the poster later
        // fails.
        GuildGameStatus(channel, sharePayload.botId.orEmpty(), sharePayload.status.orEmpty(), null, 1).send()
        val result = runCatching {
            // Only payloads that pass isTypeTwo carry the current user as inviter; a null inviter
            // leaves the poster undecorated.
            val inviterId = if (sharePayload.isTypeTwo()) getUserId() else null
            // A null previewPoster throws here, and runCatching turns that into the failure path
            // with a toast.
            SharePosterBody(sharePayload.previewPoster!!, inviterId, sharePayload.botId.orEmpty(), channel, sharePayload.status).let { it to it.loadBitmap() }
        }
        result.onFailure {
            CommonToast.showToast(activity.getString(R.string.generate_poster_failed))
        }
        result.onSuccess { pair ->
            ShareDialog.show(activity, pair.first, R.layout.fragment_share_popup)
                    .setPopupViewListener(object : ShareDialog.PopupViewListener {
                        override fun onPopupViewReady(popupView: View?, shareBody: ShareBody) {
                            // The popup is assumed to be a ViewGroup; the image takes the
                            // container's measured height and its own wrapped width.
                            val container = popupView as ViewGroup
                            ImageView(container.context).apply {
                                setImageBitmap(pair.second)
                                container.addView(this, ViewGroup.LayoutParams.WRAP_CONTENT, container.measuredHeight)
                            }
                        }
                    })
        }
        // The caller uses this result to decide whether to dismiss its own UI.
        return result.isSuccess
    }

    // Draws the inviter's avatar, nickname and invite text onto the poster; sizes are scaled from a 360-wide layout.
    suspend fun createPosterBitmap(url: String, inviterId: String?): Bitmap {
        val context = CoreApplication.get()
        val bitmap = ImageLoader.of(context)
                .load(url)
                .asBitmap().awaitTarget()
        // Without an inviter the downloaded bitmap is returned as is, with no copy.
        if (inviterId == null) return bitmap

        // Every size assumes a 360-wide design scaled by a whole-number ratio. Example: width 1080
        // gives a ratio of 3, an icon of 120, padding 54, nickname size 54, gap 30, nickname
        // baseline area 63, invite size 36, margin 21 and a text width of 540-54-120-30=336.
        // Widths under 180 round to 0, which makes every size zero.
        val scaleRatio = (bitmap.width / 360f).roundToInt()
        val iconSize = scaleRatio * 40
        val paddingRectLeft = scaleRatio * 18f
        val nickTextSize = scaleRatio * 18f
        val iconRight = scaleRatio * 10
        val iconBottom = nickTextSize + scaleRatio * 3
        val inviteTextSize = scaleRatio * 12f
        val inviteMarginTop = scaleRatio * 7
        val textWidth = (360f / 2) * scaleRatio - paddingRectLeft - iconSize - iconRight

        // The inviter's profile must load before drawing, because its head URL and nickname are
        // needed below.
        val inviterProfile = Db.awaitData(inviterId)

        // A fresh bitmap of the same size and config is drawn onto, so the loaded poster bitmap is
        // never modified.
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)
        val canvas = Canvas(output)
        canvas.drawBitmap(bitmap, 0f, 0f, null)

        val head = ImageLoader.of(context)
                .load(inviterProfile.headUrl)
                .asBitmap()
                .apply {
                    circleCrop()
                    override(iconSize, iconSize)
                }.awaitTarget()
        // The avatar sits at an equal left and top inset of paddingRectLeft.
        canvas.drawBitmap(head, paddingRectLeft, paddingRectLeft, null)

        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = nickTextSize
        }
        // The nickname is cut with an ellipsis to textWidth, which is half the design width minus
        // the padding, the icon and the gap.
        val nickText = TextUtils.ellipsize(inviterProfile.nickName, textPaint, textWidth, TextUtils.TruncateAt.END).toString()
        var textRect = Rect()
        textPaint.getTextBounds(nickText, 0, nickText.length, textRect)
        // Subtracting the bounds' left and top, where top is negative above the baseline, puts the
        // glyphs' top-left exactly at x = padding+icon+gap and y = iconBottom.
        canvas.drawText(nickText, paddingRectLeft + iconSize + iconRight - textRect.left, iconBottom - textRect.top, textPaint)

        textPaint.apply {
            textSize = inviteTextSize
        }
        val inviteText = TextUtils.ellipsize("邀你一起挑战", textPaint, textWidth, TextUtils.TruncateAt.END).toString()
        var inviteRect = Rect()
        textPaint.getTextBounds(inviteText, 0, inviteText.length, inviteRect)
        // The invite line's top lands below the nickname's measured height plus inviteMarginTop,
        // measured from paddingRectLeft. With ratio 3 that is 54 + nickname height + 21.
        canvas.drawText(inviteText, paddingRectLeft + iconSize + iconRight - inviteRect.left, paddingRectLeft + (textRect.bottom - textRect.top) + inviteMarginTop - inviteRect.top, textPaint)

        return output
    }
}
