/*
 * Handles clicks in the moment's comment list. Both handlers open the fragment's reply menu for
 * the tapped comment and differ only in where the commenter's member info comes from. The fragment
 * is reached through the CommentControllerFactory that built the list.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.minepage.moment.MomentCommentInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * 列表点击事件处理
 */
public final class CommentActionListener extends MomentCommentAdapter.CommentListener {
	final MomentCommentList adapterHolder;
	final CommentControllerFactory fragmentHolder;

	/**
	 * 回复评论
	 */
	@Override
	public void onReplyClick(int position, MomentCommentInfo commentInfo) {
		Intrinsics.checkParameterIsNotNull(commentInfo, "commentInfo");
		// A row click carries no member info, so it is looked up in the adapter by the comment's
		// user id.
		GuildMemberInfo userInfo = adapterHolder.getCommentAdapter().getUserInfo(commentInfo.getUserId());
		MomentCommentFragment.forwardShowReplyMenu(fragmentHolder.fragment, commentInfo, userInfo);
	}

	/**
	 * 回复评论
	 */
	@Override
	public void onAvatarClick(GuildMemberInfo userInfo, MomentCommentInfo commentInfo) {
		Intrinsics.checkParameterIsNotNull(userInfo, "userInfo");
		Intrinsics.checkParameterIsNotNull(commentInfo, "commentInfo");
		// An avatar click already supplies the member info, so no adapter lookup is needed.
		MomentCommentFragment.forwardShowReplyMenu(fragmentHolder.fragment, commentInfo, userInfo);
	}

	/**
	 * The controller is held for its adapter; the factory is held for its fragment.
	 */
	CommentActionListener(MomentCommentList adapterHolder, CommentControllerFactory fragmentHolder) {
		this.adapterHolder = adapterHolder;
		this.fragmentHolder = fragmentHolder;
	}
}
