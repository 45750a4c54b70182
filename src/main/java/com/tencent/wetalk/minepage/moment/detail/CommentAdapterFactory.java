package com.tencent.wetalk.minepage.moment.detail;

import android.content.Context;

import unnamed._I;
import unnamed.nJ;
import unnamed.oJ;

/**
 * Creates the comment adapter for the given controller. The controller and the item listener are
 * attached before the adapter is returned.
 */
final class CommentAdapterFactory extends oJ<MomentCommentAdapter> implements _I<MomentCommentAdapter> {
    final MomentDetailCommentController controller;

    @Override
    public final MomentCommentAdapter invoke() {
        Context context = controller.getContext();
        nJ.a(context, "context");
        MomentCommentAdapter adapter = new MomentCommentAdapter(context);
        adapter.setController(controller);
        adapter.setItemListener(new CommentItemListener(adapter, this));
        return adapter;
    }

    CommentAdapterFactory(MomentDetailCommentController controller) {
        super(0);
        this.controller = controller;
    }
}
