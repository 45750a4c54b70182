/*
 * Lifecycle observer that appends each non-null new comment to the activity's comment controller
 * and ignores null updates.
 */
package com.tencent.wetalk.minepage.moment.detail

import android.arch.lifecycle.Observer
import com.tencent.wetalk.minepage.moment.MomentCommentInfo

internal class MomentCommentObserver<T>(private val activity: MomentDetailActivity) : Observer<MomentCommentInfo> {

    override fun onChanged(newComment: MomentCommentInfo?) {
        newComment ?: return
        activity.commentController.addComment(newComment)
    }
}
