/*
 * Lifecycle observer that passes each non-null count to the activity's moment controller through
 * showLatestComment.
 */
package com.tencent.wetalk.minepage.moment.detail

import android.arch.lifecycle.Observer

internal class MomentDetailCountObserver<T>(private val activity: MomentDetailActivity) : Observer<Int> {

    override fun onChanged(count: Int?) {
        count ?: return
        activity.momentController.showLatestComment(count)
    }
}
