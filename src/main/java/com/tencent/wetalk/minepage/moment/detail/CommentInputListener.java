/*
 * Connects the comment input dialog to the detail activity.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.minepage.moment.InputDialogFragment;
import com.tencent.wetalk.minepage.moment.MomentReporter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 评论回复输入弹框事件监听
 */
public final class CommentInputListener implements InputDialogFragment.InputCallback {
	final MomentDetailActivity activity;

	/**
	 * 返回true表示接受该输入。false输入无效
	 *
	 * @param content 输入的内容
	 * @param key     回复状态key
	 */
	@Override
	public boolean onCommit(String content, String key) {
		Intrinsics.checkParameterIsNotNull(content, "content");
		// The reply is reported before the blank check, so an input such as "   " is still
		// reported even though it is rejected.
		MomentReporter.INSTANCE.reportReplyMoment(true);
		if (StringsKt.isBlank(content)) {
			return false;
		}
		activity.requestCommitComment(content, key);
		return true;
	}

	/**
	 * 需要记录到草稿的内容
	 *
	 * @param content 输入的内容
	 * @param key     回复状态key，空表示评论心情
	 */
	@Override
	public void onDismiss(String content, String key) {
		Intrinsics.checkParameterIsNotNull(content, "content");
		// The map is cleared first, so it holds only the draft from the latest dismiss.
		activity.draftComment.clear();
		// A null key is stored under an empty-string key, because the map needs a non-null key.
		activity.draftComment.put(key == null ? "" : key, content);
	}

	CommentInputListener(MomentDetailActivity momentDetailActivity) {
		this.activity = momentDetailActivity;
	}
}
