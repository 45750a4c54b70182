/*
 * Function0 factory that builds the comment adapter for a MomentCommentList. It creates the
 * adapter from the list's context and enables load-more at the bottom with a threshold of 5. It
 * registers the list itself as the load-more listener and attaches a callback that holds both the
 * new adapter and this initializer.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.content.Context;

import com.tencent.wetalk.widget.LoadMoreAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentAdapterInitializer extends Lambda<MomentCommentAdapter> implements Function0<MomentCommentAdapter> {
    final MomentCommentList commentList;

    @Override
    public final MomentCommentAdapter invoke() {
        Context context = this.commentList.getContext();
        // The list must already have a context; a null one throws here, before the adapter is
        // built.
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        MomentCommentAdapter momentCommentAdapter = new MomentCommentAdapter(context);
        momentCommentAdapter.setLoadMode(LoadMoreAdapter.LoadMode.Bottom);
        momentCommentAdapter.setThreshold(5);
        momentCommentAdapter.setLoadMoreListener(this.commentList);
        momentCommentAdapter.setListener(new CommentAdapterCallback(momentCommentAdapter, this));
        return momentCommentAdapter;
    }

    CommentAdapterInitializer(MomentCommentList momentCommentList) {
        // Arity 0, because invoke takes no arguments.
        super(0);
        this.commentList = momentCommentList;
    }
}
