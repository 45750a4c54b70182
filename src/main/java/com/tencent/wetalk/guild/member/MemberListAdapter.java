/*
 * Recycler adapter that lists guild members with avatar, name, flag icon and divider, and colours
 * the search keyword inside each name. The member list and keyword are replaced by
 * showSearchResult, extended by appendMembers and emptied by reset, and each of these ends with
 * notifyDataSetChanged. The content methods override LoadMoreWrapperAdapter hooks and describe
 * member rows only. The item click callback is only stored here, and subclasses decide when to
 * invoke it.
 */
package com.tencent.wetalk.guild.member;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.httpservice.model.MemberInfoNew;
import com.tencent.wetalk.main.discovery.LoadMoreWrapperAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import com.tencent.wetalk.imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils;
import kotlin.Unit;

public class MemberListAdapter extends LoadMoreWrapperAdapter {
    /**
     * Backing list for every member row. Positions given to bindContentViewHolder and getMember
     * index straight into it, so it must not change without a notify call.
     */
    private final List<MemberInfoNew> members = new ArrayList<>();
    /**
     * Keyword to highlight. When StringUtils.isEmpty reports it empty, bindContentViewHolder shows
     * names as plain text.
     */
    private String searchKeyword = "";

    /**
     * Returns the stored callback cast to the exact generic type. The value is null until
     * setItemClickListener has been called.
     */
    public final Function3<MemberInfoNew, Integer, Boolean, Unit> getItemClickListener() {
        return (Function3<MemberInfoNew, Integer, Boolean, Unit>) this.itemClickListener;
    }

    public final void setItemClickListener(Function3<? super MemberInfoNew, ? super Integer, ? super Boolean, Unit> function3) {
        this.itemClickListener = function3;
    }

    /**
     * Its arguments are the member, its row position and a Boolean that the RoomMemberAdapter
     * listeners set to false for a row click and to true for the more button.
     */
    private Function3<? super MemberInfoNew, ? super Integer, ? super Boolean, Unit> itemClickListener;

    @Override
    public void bindContentViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        // Only SimpleViewHolder rows are filled, and any other holder is left as it is.
        if (viewHolder instanceof SimpleViewHolder) {
            MemberInfoNew memberItem = getMember(i);
            // Bots and other members get different placeholder drawables while the avatar loads.
            int placeholder = memberItem.isBot() ? R.drawable.default_bot_avatar : R.drawable.ic_default_avatar;
            ImageLoader.ImageRequest request = ImageLoader.of(getContext()).load(memberItem.getUserIcon());
            request.placeholder(placeholder);
            request.circleCrop(0.0f, 0);
            View itemView = viewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
            ImageView headIcon = (ImageView) itemView.findViewById(ViewIds.headIcon);
            Intrinsics.checkExpressionValueIsNotNull(headIcon, "holder.itemView.headIcon");
            request.into(headIcon);
            // Plain text is used when there is no keyword or no display name. Otherwise the name
            // goes through the highlight branch.
            if (StringUtils.isEmpty(this.searchKeyword) || StringUtils.isEmpty(memberItem.getDisplayName())) {
                View nameItemView = viewHolder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(nameItemView, "holder.itemView");
                TextView textView = (TextView) nameItemView.findViewById(ViewIds.memberName);
                Intrinsics.checkExpressionValueIsNotNull(textView, "holder.itemView.memberName");
                textView.setText(memberItem.getDisplayName());
            } else {
                // Highlight the first case-insensitive match of the keyword
                int matchIndex = StringUtils.indexOf(memberItem.getDisplayName(), this.searchKeyword, 0, true);
                SpannableString spannableString = new SpannableString(memberItem.getDisplayName());
                // matchIndex is negative when the keyword is not found, so the name is shown
                // without a span. Example: name "Alice" with keyword "LI" gives index 1, and the
                // span covers characters 1 up to 1 + 2 = 3, end exclusive.
                if (matchIndex >= 0) {
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#6abc0f"));
                    spannableString.setSpan(foregroundColorSpan, matchIndex, this.searchKeyword.length() + matchIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                View nameItemView = viewHolder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(nameItemView, "holder.itemView");
                TextView textView2 = (TextView) nameItemView.findViewById(ViewIds.memberName);
                Intrinsics.checkExpressionValueIsNotNull(textView2, "holder.itemView.memberName");
                textView2.setText(spannableString);
            }
            View flagItemView = viewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(flagItemView, "holder.itemView");
            ImageView userFlag = (ImageView) flagItemView.findViewById(ViewIds.userFlag);
            Intrinsics.checkExpressionValueIsNotNull(userFlag, "holder.itemView.userFlag");
            // The flag is set from isKOL on every bind, so a recycled row does not keep the flag
            // of its previous member.
            ViewProfileExtensionsKt.setVisibleOrGone(userFlag, memberItem.isKOL());
            View dividerItemView = viewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(dividerItemView, "holder.itemView");
            // i is a content position because getMember reads members.get(i). With 5 members, only
            // position 4 hides its divider.
            ImageView dividerLine = (ImageView) dividerItemView.findViewById(ViewIds.dividerLine);
            Intrinsics.checkExpressionValueIsNotNull(dividerLine, "holder.itemView.dividerLine");
            // No divider below the last member
            ViewProfileExtensionsKt.setVisibleOrGone(dividerLine, i != this.members.size() - 1);
        }
    }

    @Override
    public RecyclerView.ViewHolder createContentViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // Each content row inflates item_room_member without attaching it, which leaves attachment
        // to the RecyclerView.
        return new SimpleViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_room_member, viewGroup, false));
    }

    @Override
    public int getContentCount() {
        return this.members.size();
    }

    /**
     * All member rows share the single view type 1. RoomMemberAdapter changes the row by
     * overriding createContentViewHolder rather than by adding a type.
     */
    @Override
    public int getContentViewType(int i) {
        return 1;
    }

    /**
     * A position outside 0 to size minus 1 throws IndexOutOfBoundsException from List.get.
     */
    public final MemberInfoNew getMember(int i) {
        return this.members.get(i);
    }

    /**
     * Rows and keyword are cleared together, so a later append does not highlight against a stale
     * keyword.
     */
    public final void reset() {
        this.members.clear();
        this.searchKeyword = "";
        notifyDataSetChanged();
    }

    /**
     * Replaces every row and sets the highlight keyword. The elements are added one by one into
     * the adapter's own list, so later changes to the caller's list do not reach the adapter.
     */
    public final void showSearchResult(List<MemberInfoNew> list, String str) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        Intrinsics.checkParameterIsNotNull(str, "keyword");
        this.members.clear();
        CollectionsKt.toCollection((Iterable) list, (Collection) this.members);
        this.searchKeyword = str;
        notifyDataSetChanged();
    }

    /**
     * Adds the elements after the existing rows and keeps the current keyword, so appended rows
     * are highlighted the same way. Duplicates are not filtered out.
     */
    public final void appendMembers(List<MemberInfoNew> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        CollectionsKt.toCollection((Iterable) list, (Collection) this.members);
        notifyDataSetChanged();
    }

    public MemberListAdapter(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }
}
