/*
 * Shows a moment's comments in an endless-paging RecyclerView and handles liking them and replying
 * to them. Comment items hold only user ids, so the adapter keeps a member map that addMembers
 * fills; binding then looks up the author and the reply target there. Changes to likes edit the
 * items in place and refresh the whole list. Taps are sent to listener classes built with this
 * adapter and to the public OnCommentActionListener.
 */
package com.tencent.wetalk.minepage.moment.detail

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.imageloader.ImageLoader
import com.tencent.wetalk.minepage.moment.MomentCommentInfo
import com.tencent.wetalk.minepage.moment.MomentDateFormatter
import com.tencent.wetalk.widget.EndlessRecyclerViewAdapter

import org.jetbrains.anko.textColor

class MomentCommentAdapter(context: Context) : EndlessRecyclerViewAdapter<MomentCommentInfo, RecyclerView.ViewHolder>(context) {

    /**
     * Keyed by userId, and a later addMembers call overwrites an entry with the same id. If a
     * comment's user is not in this map, the row binds with no name and the default avatar.
     */
    private val memberMap = LinkedHashMap<String, GuildMemberInfo>()
    /**
     * The reference time for relative comment timestamps. It starts at construction time and only
     * setCurrentTime replaces it.
     */
    private var currentTime = System.currentTimeMillis()

    var listener: OnCommentActionListener? = null

    /**
     * first() here and last() below throw NoSuchElementException when the list is empty.
     */
    fun getFirstComment(): MomentCommentInfo = dataList.first()

    fun getLastComment(): MomentCommentInfo = dataList.last()

    //评论点赞
    fun updateComment(commentInfo: MomentCommentInfo) {
        // Matches on commentId and copies only the like fields. If no item matches, nothing
        // changes and the list is not refreshed.
        dataList.firstOrNull {
            it.commentId == commentInfo.commentId
        }?.let {
            it.likeCount = commentInfo.likeCount
            it.isLiked = commentInfo.isLiked
            notifyDataSetChanged()
        }
    }

    /**
     * Forwards taps on the reply target's name to the listener. It turns off the underline but
     * keeps the rest of the default link styling.
     */
    private class MentionSpan(private val user: GuildMemberInfo, private var listener: OnCommentActionListener?) : ClickableSpan() {
        override fun onClick(widget: View) {
            listener?.onUserClick(user)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    private class CommentViewHolder(itemView: View) : SimpleViewHolder(itemView)

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CommentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_moment_comment, parent, false))
    }

    val dataList: List<MomentCommentInfo>
        get() = items

    /**
     * New comments go to the top, at index 0, and then the whole list is redrawn.
     */
    fun addComment(commentInfo: MomentCommentInfo) {
        insertItem(0, commentInfo)
        notifyDataSetChanged()
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is CommentViewHolder) {
            return
        }

        val commentInfo = getItem(position)!!
        val commentUser = memberMap[commentInfo.userId]
        // This is null when the comment has no target or the target is not in the member map. In
        // both cases bindContent shows the plain text.
        val replyUser = memberMap[commentInfo.targetUserId]

        ImageLoader.of(context)
                .load(commentUser?.userIcon)
                .placeholder(R.drawable.ic_default_avatar)
                .skipCache(true, false)
                .circleCrop()
                .into(holder.itemView.findViewById(ViewIds.userIcon))

        holder.itemView.findViewById<ImageView>(ViewIds.userFlag).setVisibleOrGone(commentUser?.isKOL == true)

        holder.itemView.findViewById<TextView>(ViewIds.userName).text = commentUser?.displayName()

        // The relative time comes after a " ∙ " separator, so it reads as part of the name line.
        holder.itemView.findViewById<TextView>(ViewIds.time).text = " ∙ ${MomentDateFormatter.formatRelativeTime(commentInfo.insertTime, currentTime)}"

        bindContent(holder, commentInfo, replyUser)

        updateLikeView(holder, commentInfo.isLiked, commentInfo.likeCount)


        // Each listener keeps the position and comment from this bind, and stays current only
        // because every change here calls notifyDataSetChanged, which rebinds all rows.
        holder.itemView.setOnClickListener(CommentReplyClickListener(this, position, commentInfo))

        holder.itemView.findViewById<ImageView>(ViewIds.userIcon).setOnClickListener(CommentAuthorClickListener(this, commentInfo))

        holder.itemView.findViewById<ImageView>(ViewIds.userIcon).setOnLongClickListener(CommentLongClickListener(this,commentInfo))

        // Unlike the others, the name and like-count listeners get the holder rather than the
        // adapter.
        holder.itemView.findViewById<TextView>(ViewIds.userName).setOnClickListener(UserIconClickListener(holder))

        holder.itemView.findViewById<ImageView>(ViewIds.likeButton).setOnClickListener(LikeIconClickListener(this, position, commentInfo))

        holder.itemView.findViewById<TextView>(ViewIds.likeCount).setOnClickListener(LikeButtonClickListener(holder))
    }

    fun setCurrentTime(currentTime: Long?) {
        // A null time is ignored, and the previous reference time is kept.
        if (null != currentTime) {
            this.currentTime = currentTime
        }
    }

    fun getMember(userId: String) : GuildMemberInfo? {
        return memberMap[userId]
    }

    /**
     * 点赞之后更改item view
     */
    fun setCommentLiked(commentInfo: MomentCommentInfo, isLiked: Boolean) {

        // This changes the item itself, so any other reference to it sees the new state. For
        // example, unliking a comment with likeCount 0 gives -1, which the next step clamps back
        // to 0.
        commentInfo.isLiked = isLiked;
        commentInfo.likeCount = if (isLiked) commentInfo.likeCount + 1 else commentInfo.likeCount - 1;
        if (commentInfo.likeCount < 0) {
            commentInfo.likeCount = 0;
        }
        notifyDataSetChanged()
    }

    /**
     * The liked state picks the icon and the count colour, C1 when liked and C8 when not.
     */
    private fun updateLikeView(holder: CommentViewHolder?, isLiked: Boolean, likeCount: Int) {
        if (isLiked) {
            holder?.itemView?.findViewById<ImageView>(ViewIds.likeButton)?.setImageResource(R.drawable.liked_small)

            holder?.itemView?.findViewById<TextView>(ViewIds.likeCount)?.let {
                it.textColor = ContextCompat.getColor(context, R.color.C1)
            }

        } else {
            holder?.itemView?.findViewById<ImageView>(ViewIds.likeButton)?.setImageResource(R.drawable.unlike_small)

            holder?.itemView?.findViewById<TextView>(ViewIds.likeCount)?.let {
                it.textColor = ContextCompat.getColor(context, R.color.C8)
            }
        }

        // Counts never show below zero: -3 is shown as 0.
        val showLikeCount = Math.max(likeCount, 0)

        holder?.itemView?.findViewById<TextView>(ViewIds.likeCount)?.text = MomentDateFormatter.formatCount(showLikeCount)
    }

    fun addMembers(members: List<GuildMemberInfo>?) {

        members?.forEach {
            memberMap[it.userId] = it
        }
    }

    private fun bindContent(holder: CommentViewHolder?, commentInfo: MomentCommentInfo, replyMember: GuildMemberInfo?) {
        // The "reply to" prefix appears only when the target is known and is a different user. A
        // reply to oneself shows the plain content.
        if (replyMember != null && replyMember.userId != commentInfo.userId) {
            val content = context.getString(R.string.moment_reply_to_format, replyMember.displayName(), commentInfo.content)
            val span = SpannableStringBuilder().append(content)
            // The span starts at index 2, so the reply-to format string must place the name right
            // after two characters. With the name "Ann", the span covers indices 2 to 5.
            span.setSpan(MentionSpan(replyMember, listener), 2, 2 + replyMember.displayName().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder?.itemView?.findViewById<TextView>(ViewIds.message)?.let {
                it.text = span
            }
        } else {
            holder?.itemView?.findViewById<TextView>(ViewIds.message)?.text = commentInfo.content
        }

        holder?.itemView?.findViewById<TextView>(ViewIds.message)?.let {
            // Setting a movement method makes the TextView focusable and clickable. Resetting
            // those flags afterwards lets taps outside the mention span reach the row's reply
            // listener.
            it.movementMethod = SafeLinkMovementMethod.getInstance()

            it.isFocusable = false
            it.isClickable = false
            it.isLongClickable = false
        }

    }

    /**
     * An open class with empty defaults, so a caller overrides only the callbacks it needs.
     */
    open class OnCommentActionListener {
        open fun onCommentAction(likeState: Int, commentInfo: MomentCommentInfo) {}
        open fun onReplyClick(member: GuildMemberInfo, commentInfo: MomentCommentInfo) {}
        open fun onCommentLongClick(likeState: Int, commentInfo: MomentCommentInfo) {}
        open fun onUserClick(userInfo: GuildMemberInfo) {}
    }


    /**
     * A linear scan that returns the first index with this commentId, or -1 when none matches.
     */
    fun indexOfComment(commentId:String):Int{
        dataList.forEachIndexed { index, momentCommentInfo ->
            if(momentCommentInfo.commentId == commentId){
                return index
            }
        }
        return -1
    }

    companion object {
        /**
         * Returns the live map itself as a read-only Map, not a copy, so later addMembers calls
         * show through it.
         */
        fun getMemberMap(adapter: MomentCommentAdapter): Map<String, GuildMemberInfo> = adapter.memberMap
    }
}
