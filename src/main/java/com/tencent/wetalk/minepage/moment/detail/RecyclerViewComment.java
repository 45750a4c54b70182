/*
 * A RecyclerView whose upward scroll check also consults a MomentCommentList.LoadState. When the
 * list itself cannot scroll up but that state reports it can refresh, the check still answers
 * true. The state is set from outside through setHasMore and may be null.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecyclerViewComment extends RecyclerView {
    private MomentCommentList.LoadState hasMoreCallback;

    @Override
    public boolean canScrollVertically(int i) {
        // A negative direction means upward. For downward checks, or when no LoadState is set, the
        // answer is simply the superclass result.
        if (i < 0) {
            if (super.canScrollVertically(i)) {
                return true;
            }
            MomentCommentList.LoadState loadState = this.hasMoreCallback;
            if (loadState != null && loadState.getCanRefresh()) {
                return true;
            }
        }
        return super.canScrollVertically(i);
    }

    public final MomentCommentList.LoadState getHasMore() {
        return this.hasMoreCallback;
    }

    public final void setHasMore(MomentCommentList.LoadState loadState) {
        this.hasMoreCallback = loadState;
    }

    public final void jumpToPosition(int position) {
        scrollToPosition(position);
    }

    public RecyclerViewComment(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public RecyclerViewComment(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public RecyclerViewComment(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    /**
     * Default-argument bridge: mask bit 2 replaces attributeSet with null and bit 4 replaces the
     * style with 0. For example, the one-argument constructor passes mask 6, giving null and 0.
     */
    public RecyclerViewComment(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? (AttributeSet) null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }
}
