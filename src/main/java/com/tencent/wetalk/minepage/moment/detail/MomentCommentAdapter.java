/*
 * Renders a moment's comment list in a RecyclerView, one row per comment with avatar, optional KOL
 * flag, name, relative time, message and like state. For each row, bindItemViewHolder looks up the
 * author and reply target in a user map that addUserInfos fills, then delegates to bindMessage and
 * bindLikeState. addUserInfos should run before rows bind; an unknown user shows the placeholder
 * avatar and an empty name. addComment, setCommentLiked and updateComment change items in place
 * and then call notifyDataSetChanged, so every row rebinds and its click listeners pick up fresh
 * positions.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.minepage.moment.MomentCommentInfo;
import com.tencent.wetalk.minepage.moment.TimeFormatter;
import com.tencent.wetalk.widget.LoadMoreAdapter;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.tencent.wetalk.imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TextLinkifier;

public final class MomentCommentAdapter extends LoadMoreAdapter<MomentCommentInfo, RecyclerView.ViewHolder> {

    /**
     * Keyed by userId and read on every bind and by getUserInfo; adding a user whose id is already
     * present replaces the earlier entry.
     */
    private final Map<String,GuildMemberInfo> userMap = new LinkedHashMap<>();

    private CommentListener listener;
    /**
     * The single "now" that every row's relative time is measured against, so all rows stay
     * consistent across rebinds; it is captured at construction and changes only through
     * setReferenceTime.
     */
    private long referenceTime = System.currentTimeMillis();

    public MomentCommentAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the adapter's own map object, so changes made through it are seen by later binds.
     */
    public static final Map<String, GuildMemberInfo> getUserMap(MomentCommentAdapter adapter) {
        return adapter.userMap;
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_moment_comment, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any other holder type passes through without binding.
        if (holder instanceof CommentViewHolder) {
            MomentCommentInfo info = getItem(position);
            if (info == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Either lookup is null when addUserInfos has not supplied that id, and the steps
            // below handle null for each field.
            GuildMemberInfo userInfo = userMap.get(info.getUserId());
            GuildMemberInfo targetUserInfo = userMap.get(info.getTargetUserId());

            // With no author info the loader is given null, and the placeholder avatar is what
            // shows.
            ImageLoader.ImageRequest requestBuilder = ImageLoader.of(getContext()).load(userInfo != null ? userInfo.userIcon : null);
            requestBuilder.placeholder(R.drawable.ic_default_avatar);
            requestBuilder.skipCache(true, false);
            requestBuilder.circleCrop(0.0f, 0);
            requestBuilder.into((ImageView) holder.itemView.findViewById(ViewIds.userIcon));



            // isKOL stays null for an unknown author; comparing with TRUE hides the flag both in
            // that case and when the value is false.
            Boolean isKOL = userInfo != null ? userInfo.isKOL() : null;
            ViewProfileExtensionsKt.setVisibleOrGone((ImageView) holder.itemView.findViewById(ViewIds.userFlag), Intrinsics.areEqual(isKOL, Boolean.valueOf(true)));
            ((TextView) holder.itemView.findViewById(ViewIds.userName)).setText(userInfo != null ? userInfo.displayName() : null);
            ((TextView) holder.itemView.findViewById(ViewIds.time)).setText(" ∙ " + TimeFormatter.INSTANCE.formatRelativeTime(info.getInsertTime(), referenceTime));

            CommentViewHolder viewHolder = (CommentViewHolder) holder;

            bindMessage(viewHolder, info, targetUserInfo);
            bindLikeState(viewHolder, info.isLiked(), info.getLikeCount());

            // Listeners keep the position from bind time; addComment shifts every row and relies
            // on notifyDataSetChanged to rebind.
            holder.itemView.setOnClickListener(new CommentReplyClickListener(this, position, info));


            ((ImageView) holder.itemView.findViewById(ViewIds.userIcon)).setOnClickListener(new CommentAuthorClickListener(this, info));

            ((ImageView) holder.itemView.findViewById(ViewIds.userIcon)).setOnLongClickListener(new CommentLongClickListener(this, info));

            ((TextView) holder.itemView.findViewById(ViewIds.userName)).setOnClickListener(new UserIconClickListener2(holder));


            ((ImageView) holder.itemView.findViewById(ViewIds.likeButton)).setOnClickListener(new LikeIconClickListener(this, position, info));

            ((TextView) holder.itemView.findViewById(ViewIds.likeCount)).setOnClickListener(new LikeButtonClickListener(holder));
        }
    }


    /**
     * Picks the liked or unliked icon and count colour, then formats the count after clamping it
     * to at least zero, so a stored -2 is shown as formatCount(0).
     */
    private void bindLikeState(CommentViewHolder holder, boolean liked, int likeCount) {
        if (liked) {
            ((ImageView) holder.itemView.findViewById(ViewIds.likeButton)).setImageResource(R.drawable.liked_small);
            org.jetbrains.anko.Sdk25PropertiesKt.setTextColor((TextView) holder.itemView.findViewById(ViewIds.likeCount), ContextCompat.getColor(getContext(), R.color.C1));
        } else {
            ((ImageView) holder.itemView.findViewById(ViewIds.likeButton)).setImageResource(R.drawable.unlike_small);
            org.jetbrains.anko.Sdk25PropertiesKt.setTextColor((TextView) holder.itemView.findViewById(ViewIds.likeCount), ContextCompat.getColor(getContext(), R.color.C8));
        }

        likeCount = Math.max(likeCount, 0);
        ((TextView) holder.itemView.findViewById(ViewIds.likeCount)).setText(TimeFormatter.INSTANCE.formatCount(likeCount));
    }

    /**
     * The reply prefix is used only when the target is known and is not the author, so a reply to
     * oneself shows the plain wrapped content.
     */
    private void bindMessage(CommentViewHolder holder, MomentCommentInfo info, GuildMemberInfo targetUserInfo) {
        String content = TextLinkifier.INSTANCE.wrapBidi(info.getContent());
        if (targetUserInfo != null && !Intrinsics.areEqual((Object)targetUserInfo.userId,(Object)info.getUserId())) {
            // The span runs from index 2 to 2 plus the name length, so the reply format string
            // must put the display name right after a two-character prefix; for the name "Ann"
            // that is characters 2 to 5.
            SpannableStringBuilder spannble = new SpannableStringBuilder().append(getContext().getString(R.string.moment_reply_to_format, targetUserInfo.displayName(), content));
            // makes the target user's name in the reply text clickable
            spannble.setSpan(new ClickSpan(targetUserInfo), 2, 2 + targetUserInfo.displayName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) holder.itemView.findViewById(ViewIds.message)).setText(spannble);
        } else {
            ((TextView) holder.itemView.findViewById(ViewIds.message)).setText(content);
        }

        TextView textView = (TextView) holder.itemView.findViewById(ViewIds.message);
        // Runs after setText so it operates on the final message text, including the reply prefix
        // when there is one.
        TextLinkifier.INSTANCE.linkify((TextView) holder.itemView.findViewById(ViewIds.message), false, new CommentLinkClickListener(this, holder));
        // These flags are set after linkify, so they are the final focus and click settings on the
        // message view.
        textView.setFocusable(false);
        textView.setClickable(false);
        textView.setLongClickable(false);
    }

    /**
     * Returns null when the list is empty; the same holds for getLastComment.
     */
    public final MomentCommentInfo getFirstComment(){
        return CollectionsKt.firstOrNull(getItems());
    }

    public final MomentCommentInfo getLastComment(){
        return CollectionsKt.lastOrNull(getItems());
    }

    public final List<MomentCommentInfo> getComments(){
        return getItems();
    }

    /**
     * New comments go to the top, which moves every existing row down by one; the full refresh
     * rebinds them with their new positions.
     */
    public final void addComment(MomentCommentInfo commentInfo){
        insertItem(0, commentInfo);
        notifyDataSetChanged();
    }


    public final CommentListener getListener() {
        return listener;
    }

    public final void setListener(CommentListener commentListener) {
        this.listener = commentListener;
    }

    /**
     * A null time keeps the current reference time.
     */
    public final void setReferenceTime(Long time) {
        if (time != null) {
            referenceTime = time;
        }
    }

    public final GuildMemberInfo getUserInfo(String userId) {
        return this.userMap.get(userId);
    }

    /**
     * Moves the count by one in the chosen direction and clamps it at zero; for example, unliking
     * at count 0 gives -1, which is stored as 0.
     */
    public final void setCommentLiked(MomentCommentInfo info, boolean liked) {
        info.setLiked(liked);
        info.setLikeCount(liked ? (info.getLikeCount() + 1) : (info.getLikeCount() - 1));
        if (info.getLikeCount() < 0) {
            info.setLikeCount(0);
        }
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored. No refresh is triggered here, so rows already on screen show the new
     * names only at their next bind.
     */
    public final void addUserInfos(List<? extends GuildMemberInfo> userInfos) {
        if (userInfos != null) {
            for (Object element : userInfos) {
                Map<String, GuildMemberInfo> map = this.userMap;
                GuildMemberInfo user = (GuildMemberInfo) element;
                String str = user.userId;
                map.put(str, user);
            }
        }
    }

    /**
     * Finds the first item with the same commentId and copies only its like count and liked flag;
     * when nothing matches, no item changes and no refresh happens.
     */
    public final void updateComment(MomentCommentInfo commentInfo){
        MomentCommentInfo info = null;
        Iterator<MomentCommentInfo> iterator = getItems().iterator();
        while (iterator.hasNext()) {
            MomentCommentInfo oldComment = iterator.next();
            if(Intrinsics.areEqual(oldComment.getCommentId(),commentInfo.getCommentId())){
                info = oldComment;
                break;
            }
        }

        if(info != null){
            info.setLikeCount(commentInfo.getLikeCount());
            info.setLiked(commentInfo.isLiked());
            notifyDataSetChanged();
        }

    }

    /**
     * Returns the zero-based position of the first matching commentId, or -1 when none matches.
     */
    public final int indexOfComment(String id){
        int index = 0;
        Iterator<MomentCommentInfo> iterator = getItems().iterator();
        while (iterator.hasNext()) {
            MomentCommentInfo oldComment = iterator.next();
            if(Intrinsics.areEqual(oldComment.getCommentId(),id)){
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Holds no view references; each bind looks its views up by id on itemView.
     */
    static final class CommentViewHolder extends SimpleViewHolder {

        public CommentViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Callbacks are overridden by the host; onLikeClick and onUserClick do nothing unless
     * overridden.
     */
    public static class CommentListener{

        public void onAvatarClick(GuildMemberInfo userInfo,MomentCommentInfo commentInfo){
            throw null;
        }

        public void onReplyClick(int position,MomentCommentInfo commentInfo){
            throw null;
        }

        public void onLikeClick(int position,MomentCommentInfo commentInfo){

        }

        public void onUserClick(GuildMemberInfo userInfo){

        }

    }

    /**
     * Encodes the user's id after the "#CLICK_USER#" marker as the span URL; updateDrawState turns
     * off the underline the parent class applies.
     */
    private static final class ClickSpan extends URLSpan {

        public ClickSpan(GuildMemberInfo user) {
            super("#CLICK_USER#" + user.userId);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }

    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
