/*
 * Function0 factory that creates a vertical LinearLayoutManager from the comment list's context.
 * Each call returns a new instance, so any caching is up to the caller.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.support.v7.widget.LinearLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LayoutManagerInitializer extends Lambda<LinearLayoutManager> implements Function0<LinearLayoutManager> {
    final MomentCommentList commentList;

    @Override
    public final LinearLayoutManager invoke() {
        // The one-argument constructor gives the default vertical orientation, not reversed.
        return new LinearLayoutManager(this.commentList.getContext());
    }

    LayoutManagerInitializer(MomentCommentList momentCommentList) {
        super(0);
        this.commentList = momentCommentList;
    }
}
