/*
 * Lazily builds the comment-list controller for the fragment. It passes in the moment id, author
 * id and target comment id, then attaches the fragment's loading and error views. It wires a click
 * listener and a load-finished callback, and both receive this factory so they can reach the
 * fragment later.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.wetalk.ViewIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CommentControllerFactory extends Lambda<MomentCommentList> implements Function0<MomentCommentList> {

	final MomentCommentFragment fragment;

	@Override
	public final MomentCommentList invoke() {
		MomentCommentList momentCommentList = new MomentCommentList(MomentCommentFragment.getMomentId(this.fragment), MomentCommentFragment.getAuthorId(this.fragment), MomentCommentFragment.getTargetCommentId(this.fragment));
		momentCommentList.setLoadingView((ConstraintLayout) this.fragment.findCachedView(ViewIds.loadingLayout));
		momentCommentList.setEmptyView((FrameLayout) this.fragment.findCachedView(ViewIds.errorLayout));
		// The not-null check throws at once if the bottom bar view is not in the fragment's cached
		// views.
		View view = this.fragment.findCachedView(ViewIds.bottomBar);
		Intrinsics.checkExpressionValueIsNotNull(view, "this@MomentCommentFragment.bottomBar");
		// Raises the bottom bar slightly above z 0.
		view.setZ(0.01f);
		momentCommentList.setCommentListener(new CommentActionListener(momentCommentList, this));
		// This callback runs when loading ends and may open the reply input.
		momentCommentList.setOnLoadFinished(new ReplyHintAction(this));
		return momentCommentList;
	}

	CommentControllerFactory(MomentCommentFragment momentCommentFragment) {
		super(0);
		this.fragment = momentCommentFragment;
	}
}
