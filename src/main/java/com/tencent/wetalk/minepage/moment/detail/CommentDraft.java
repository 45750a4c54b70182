/*
 * Pairs a comment with an optional member record. A draft is built either empty or through the
 * factory from an existing comment. The comment field starts as a fresh MomentCommentInfo and its
 * setter rejects null, so getComment never returns null. The member info may be null at any time.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.minepage.moment.MomentCommentInfo;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommentDraft {
    @NotNull
    public static final Factory Companion = new Factory((DefaultConstructorMarker) null);
    private GuildMemberInfo userInfo;
    @NotNull
    private MomentCommentInfo comment;

    @NotNull
    public final MomentCommentInfo getComment() {
        return this.comment;
    }

    public final GuildMemberInfo getUserInfo() {
        return this.userInfo;
    }

    public final void setComment(@NotNull MomentCommentInfo commentInfo) {
        Intrinsics.checkParameterIsNotNull(commentInfo, "<set-?>");
        this.comment = commentInfo;
    }

    /**
     * Accepts null, unlike setComment.
     */
    public final void setUserInfo(GuildMemberInfo guildMemberInfo) {
        this.userInfo = guildMemberInfo;
    }

    public CommentDraft() {
        this.comment = new MomentCommentInfo();
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Stores comment.copy() instead of the caller's object. A null comment throws before a
         * draft is built, while a null member info is stored as given.
         */
        public final CommentDraft create(@NotNull MomentCommentInfo comment, GuildMemberInfo guildMemberInfo) {
            Intrinsics.checkParameterIsNotNull(comment, "comment");
            CommentDraft draft = new CommentDraft();
            draft.setComment(comment.copy());
            draft.setUserInfo(guildMemberInfo);
            return draft;
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
