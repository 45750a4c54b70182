/*
 * Holds a moment's like state and comment count as LiveData, plus two single-delivery events that
 * pass a published comment or a comment draft to observers. updateLikeState sets the flag and
 * count outright, while setLiked adjusts the count by one only when the flag actually changes. The
 * count must already hold a value, as after updateLikeState, for setLiked to change it; otherwise
 * only the flag changes.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.tencent.wetalk.app.SingleLiveEvent;
import com.tencent.wetalk.minepage.moment.MomentCommentInfo;

import kotlin.jvm.internal.Intrinsics;

public final class MomentCommentModel extends ViewModel {

    private final MutableLiveData<Boolean> liked = new MutableLiveData<>();

    private final MutableLiveData<Integer> likeCount = new MutableLiveData<>();

    private final MutableLiveData<Integer> commentCount = new MutableLiveData<>();

    /**
     * Each new draft is delivered as a one-shot event rather than as lasting state.
     */
    private final SingleLiveEvent<CommentDraft> createCommentEvent = new SingleLiveEvent<>();

    private final SingleLiveEvent<MomentCommentInfo> commentEvent = new SingleLiveEvent<>();


    public final MutableLiveData<Integer> getCommentCount() {
        return this.commentCount;
    }

    public final SingleLiveEvent<CommentDraft> getCreateCommentEvent() {
        return this.createCommentEvent;
    }


    public final MutableLiveData<Integer> getLikeCount() {
        return this.likeCount;
    }

    public final SingleLiveEvent<MomentCommentInfo> getCommentEvent() {
        return commentEvent;
    }

    public final MutableLiveData<Boolean> getLiked() {
        return this.liked;
    }

    /**
     * Sets both values outright, with no check against the current state; LiveData setValue must
     * be called on the main thread.
     */
    public final void updateLikeState(boolean liked, int likeCount) {
        this.liked.setValue(liked);
        this.likeCount.setValue(likeCount);
    }

    /**
     * Repeating the current value does nothing, so two calls with true add only one; for example,
     * false with count 5 becomes true with 6.
     */
    public final void setLiked(boolean liked) {
        if (!Intrinsics.areEqual(Boolean.valueOf(liked), this.liked.getValue())) {
            this.liked.setValue(Boolean.valueOf(liked));
            // A null count is left null rather than started from zero.
            if (this.likeCount.getValue() != null) {
                MutableLiveData<Integer> mutableLiveData = this.likeCount;
                mutableLiveData.setValue(liked ? (mutableLiveData.getValue() + 1) : (mutableLiveData.getValue() - 1));
            }
        }
    }

    public final void publishComment(MomentCommentInfo comment) {
        this.commentEvent.setValue(comment);
        this.commentEvent.call();
    }

    public final void publishCreateComment(CommentDraft createComment) {
        this.createCommentEvent.setValue(createComment);
        this.createCommentEvent.call();
    }
}
