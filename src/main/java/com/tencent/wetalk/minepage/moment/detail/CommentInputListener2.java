package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.minepage.moment.InputDialogFragment;
import com.tencent.wetalk.minepage.moment.MomentReporter;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CommentInputListener2 implements InputDialogFragment.InputCallback {
    final MomentCommentFragment fragment;

    CommentInputListener2(MomentCommentFragment momentCommentFragment) {
        this.fragment = momentCommentFragment;
    }

    /**
     * The reply is reported before the content is checked, so rejected input is counted too. When
     * StringsKt.a returns true for the content, this returns false and nothing is sent.
     */
    @Override
    public boolean onCommit(String content, String hint) {
        Intrinsics.checkParameterIsNotNull(content, "content");
        MomentReporter.INSTANCE.reportReplyMoment(true);
        if (StringsKt.isBlank((CharSequence) content)) {
            return false;
        }
        MomentCommentFragment.forwardSendComment(this.fragment, content, hint);
        return true;
    }

    /**
     * Only one draft is kept: all earlier entries are cleared first. The text is stored under the
     * hint, not a comment id, and a null hint maps to "".
     */
    @Override
    public void onDismiss(String content, String hint) {
        Intrinsics.checkParameterIsNotNull(content, "content");
        MomentCommentFragment.getReplyDrafts(this.fragment).clear();
        MomentCommentFragment.getReplyDrafts(this.fragment).put(hint == null ? "" : hint, content);
    }
}
