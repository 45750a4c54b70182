package com.tencent.wetalk.minepage.moment.detail

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet

/**
 * A RecyclerView that reports it can still scroll up while the paging state says more comments
 * exist above. Code that asks whether it can scroll up then treats it as not yet at its top.
 */
class RecyclerViewComment @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {

    private var hasMore: MomentCommentController.PagingState? = null

    /**
     * Only upward queries change. At the top with hasMoreTop true, it returns true. With a null
     * paging state, or with hasMoreTop false, it returns the normal result.
     */
    override fun canScrollVertically(direction: Int): Boolean {
        return if (direction < 0) {
            when {
                super.canScrollVertically(direction) -> true
                hasMore?.hasMoreTop == true -> true
                else -> super.canScrollVertically(direction)
            }
        } else {
            super.canScrollVertically(direction)
        }
    }

    fun getHasMore(): MomentCommentController.PagingState? {
        return hasMore
    }

    fun setHasMore(hasMore: MomentCommentController.PagingState?) {
        this.hasMore = hasMore
    }
}
