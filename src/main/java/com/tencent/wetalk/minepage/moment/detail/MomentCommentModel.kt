/*
 * A ViewModel that shares a moment's like state and comment events among observers. The liked flag
 * is kept in the field named commentCount and exposed as liked. getCommentCount returns
 * replyCount. setLikeState sets the flag and the count together, and setLiked changes the count by
 * one only when the flag actually flips. Comment events go out through SingleLiveEvent, with the
 * value set before call().
 */
package com.tencent.wetalk.minepage.moment.detail

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.tencent.wetalk.app.SingleLiveEvent
import com.tencent.wetalk.minepage.moment.MomentCommentInfo

class MomentCommentModel : ViewModel() {

    private val commentCount = MutableLiveData<Boolean>()

    fun getCommentCount() = replyCount

    private val likeCount = MutableLiveData<Int>()

    fun getLikeCount() = likeCount

    private val replyCount = MutableLiveData<Int>()

    private val createCommentEvent = SingleLiveEvent<CommentItem>()

    fun getCreateCommentEvent() = createCommentEvent

    private val commentEvent = SingleLiveEvent<MomentCommentInfo>()

    fun getCommentEvent() = commentEvent

    val liked: MutableLiveData<Boolean>
        get() = commentCount

    fun setLikeState(liked:Boolean,likeCount:Int){
        commentCount.value = liked
        this.likeCount.value = likeCount
    }

    fun setLiked(liked: Boolean) {
        // Repeat calls change nothing: from false with 10 likes, setLiked(true) gives true with
        // 11, and calling it again leaves 11. If the count was never set, only the flag changes.
        if (liked != commentCount.value) {
            commentCount.value = liked
            likeCount.value?.let {
                this.likeCount.value = if (liked) it + 1 else it - 1
            }
        }
    }

    fun postComment(comment: MomentCommentInfo) {
        commentEvent.value = comment
        commentEvent.call()
    }

    fun postCreateComment(createComment: CommentItem) {
        createCommentEvent.value = createComment
        createCommentEvent.call()
    }
}
