/*
 * Handles taps on links inside comment text. Links that start with the user tag are resolved
 * against the adapter's user map and reported through the adapter's listener. A true result marks
 * the click as consumed; false leaves handling to the movement method.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.widget.TextView;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import kotlin.text.StringsKt;

public final class CommentLinkClickListener implements BetterLinkMovementMethod.OnLinkClickListener {
    final MomentCommentAdapter adapter;
    final MomentCommentAdapter.CommentViewHolder holder;

    CommentLinkClickListener(MomentCommentAdapter momentCommentAdapter, MomentCommentAdapter.CommentViewHolder commentViewHolder) {
        this.adapter = momentCommentAdapter;
        this.holder = commentViewHolder;
    }

    @Override
    public boolean onClick(TextView textView, String str) {
        // User links carry the user key after the #CLICK_USER# tag
        if (str == null || !StringsKt.startsWith(str, "#CLICK_USER#", false)) {
            return false;
        }
        // The lookup key is the link with every occurrence of the tag removed, e.g.
        // "#CLICK_USER#42" looks up "42". An unknown key falls through to false.
        GuildMemberInfo userInfo = MomentCommentAdapter.getUserMap(this.adapter).get(StringsKt.replace(str, "#CLICK_USER#", "", false));
        if (userInfo != null) {
            MomentCommentAdapter.CommentListener listener = this.adapter.getListener();
            if (listener != null) {
                listener.onUserClick(userInfo);
            }
            // The click counts as handled even when no listener is set.
            return true;
        }
        return false;
    }
}
