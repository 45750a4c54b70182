package com.tencent.wetalk.minepage.moment.detail;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the comment adapter for the given controller. The item listener, which reaches the
 * controller, is attached before the adapter is returned.
 */
public final class CommentAdapterFactory extends Lambda<MomentCommentAdapter> implements Function0<MomentCommentAdapter> {
    final MomentDetailCommentController controller;

    @Override
    public final MomentCommentAdapter invoke() {
        Context context = controller.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        MomentCommentAdapter adapter = new MomentCommentAdapter(context);
        adapter.setListener(new CommentItemListener(adapter, this));
        return adapter;
    }

    CommentAdapterFactory(MomentDetailCommentController controller) {
        super(0);
        this.controller = controller;
    }
}
