/*
 * Reloads the comment list whenever the attached view is clicked, by calling refreshComments on
 * the MomentCommentList given at construction.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.view.View;

import unnamed.BaseError;

final class BottomBarClickListener implements View.OnClickListener {
    final MomentCommentList controller;
    final BaseError listener;

    @Override
    public final void onClick(View it) {
        this.controller.refreshComments();
    }

    BottomBarClickListener(MomentCommentList momentCommentList, BaseError baseError) {
        this.controller = momentCommentList;
        this.listener = baseError;
    }
}
