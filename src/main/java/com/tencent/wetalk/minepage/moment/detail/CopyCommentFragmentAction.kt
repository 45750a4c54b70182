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

internal class CopyCommentFragmentAction(private val fragment: MomentCommentFragment, private val commentInfo: MomentCommentInfo) : (ActionSheetDialog.Item, Int) -> kotlin.Unit {

    override fun invoke(item: ActionSheetDialog.Item, position: Int) {
        // A fragment's context is null once it is detached, and the !! would then throw, so this
        // must run while the fragment is attached.
        val context = fragment.context!!
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.primaryClip = ClipData.newPlainText(fragment.getString(R.string.app_name), commentInfo.content)
        CommonToast.showToast(fragment.getString(R.string.copy_text_toast))
    }
}
