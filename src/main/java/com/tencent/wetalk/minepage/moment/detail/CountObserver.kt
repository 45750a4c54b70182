/*
 * Forwards each non-null comment count it observes to the fragment's title update, and ignores
 * nulls.
 */
package com.tencent.wetalk.minepage.moment.detail

import android.arch.lifecycle.Observer

class CountObserver<T>(private val owner: MomentCommentFragment): Observer<Int> {

    override fun onChanged(integer: Int?) {
        integer?.let { MomentCommentFragment.forwardUpdateCommentTitle(owner, it) }
    }

}
