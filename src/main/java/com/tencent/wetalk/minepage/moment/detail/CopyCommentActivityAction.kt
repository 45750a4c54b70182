/*
 * An action-sheet callback that copies a comment's text to the system clipboard, labelled with the
 * app name, then confirms with a toast. The tapped item and position are ignored.
 */
package com.tencent.wetalk.minepage.moment.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.tencent.wetalk.R
import com.tencent.wetalk.minepage.moment.MomentCommentInfo
import com.tencent.wetalk.core.alert.ActionSheetDialog
import unnamed.CommonToast

internal class CopyCommentActivityAction(private val activity: MomentDetailActivity, private val commentInfo: MomentCommentInfo) : (ActionSheetDialog.Item, Int) -> kotlin.Unit {

    override fun invoke(item: ActionSheetDialog.Item, position: Int) {
        // Throws when context2 is null, so the sheet must only act while the activity can supply
        // one.
        val context = activity.context2!!
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.primaryClip = ClipData.newPlainText(activity.getString(R.string.app_name), commentInfo.content)
        CommonToast.showToast(activity.getString(R.string.copy_text_toast))
    }
}
