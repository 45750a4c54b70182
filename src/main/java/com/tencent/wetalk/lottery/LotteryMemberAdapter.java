/*
 * Lists lottery members below one header row inside a load-more wrapper. Position 0 is the header
 * (view type 0) showing the guild name and cover, the prize name, and either the prize group or
 * the no-prize text depending on role; positions 1 onward are member rows (view type 1) with
 * avatar, name and prize name, and tapping one opens that member's personal page. Members arrive
 * only through addMembers, which appends entries not already held, so the content count is the
 * member count plus one. Subclasses can swap the member row layout through createMemberViewHolder.
 */
package com.tencent.wetalk.lottery;

import android.content.Context;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.httpservice.model.LotteryPrizeInfo;
import com.tencent.wetalk.main.discovery.LoadMoreWrapperAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.tencent.wetalk.imageloader.ImageLoader;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import kotlin.jvm.internal.Intrinsics;

public class LotteryMemberAdapter extends LoadMoreWrapperAdapter {

    /**
     * Companion holder with no members of its own; the public constructor taking a
     * DefaultConstructorMarker only delegates to the private one.
     */
    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Factory Companion = new Factory(null);

    private final GuildInfo guildInfo;

    private final LotteryPrizeInfo prizeInfo;

    private final List<GuildMemberInfo> members;

    /**
     * Compared with 3 when binding the header: 3 shows the prize group and hides the no-prize
     * text, and any other value does the reverse.
     */
    private final int role;

    private AdapterListener listener3;

    // Position 0 is the header, members start at position 1
    private final GuildMemberInfo memberAt(int itemPosition) {
        // Member positions run from 1 to members.size(); with 3 members the count is 4, so
        // positions 1 to 3 map to indices 0 to 2, and any other position, the header included,
        // yields a blank GuildMemberInfo instead of throwing.
        if (itemPosition > 0 && itemPosition < getContentCount()) {
            GuildMemberInfo guildMemberInfo = members.get(itemPosition - 1);
            return guildMemberInfo;
        } else {
            return new GuildMemberInfo();
        }
    }

    public final void setListener(AdapterListener listener) {
        listener3 = listener;
    }

    /**
     * Overridable hook for the member row layout; LotteryUserAdapter swaps the layout while all
     * binding stays in this class.
     */
    public RecyclerView.ViewHolder createMemberViewHolder(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        return new SimpleViewHolder(parent, R.layout.item_lottery_user_admin);
    }

    @Override
    public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Type 0 gets the header layout; any other type gets a member row from
        // createMemberViewHolder.
        return viewType != 0 ? createMemberViewHolder(parent) : new SimpleViewHolder(parent, R.layout.item_lottery_open_head);
    }

    @Override
    public void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        View itemView;
        TextView textView;
        String str;
        View view;
        RecyclerView.ViewHolder holder2 = holder;
        int position2 = position;
        // Branches on the view type: 0 binds the header, 1 binds a member row, and holders that
        // are not SimpleViewHolder are left unbound.
        int itemViewType = getItemViewType(position2);
        if ((holder2 instanceof SimpleViewHolder) && itemViewType == 0) {
            itemView = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
            textView = (TextView) itemView.findViewById(ViewIds.roomName);
            Intrinsics.checkExpressionValueIsNotNull(textView, "holder.itemView.roomName");
            textView.setText(guildInfo.getGuildName());
            ImageLoader.ImageRequest request = ImageLoader.of(getContext()).load((Object) guildInfo.getGuildIcon());
            request.placeholder(R.drawable.ic_default_room_cover);
            // The cover gets rounded corners of 4 on every side, with ic_default_room_cover shown
            // until the image loads.
            request.roundedCorners(4.0f, RoundedCornersTransformation.CornerType.ALL);
            request.skipCache(true, false);
            itemView = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
            ImageLoader.ImageRequest coverRequest = request;
            ImageView imageView = (ImageView) itemView.findViewById(ViewIds.roomCover);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "holder.itemView.roomCover");
            coverRequest.into(imageView);
            itemView = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
            textView = (TextView) itemView.findViewById(ViewIds.resultPrizeName);
            Intrinsics.checkExpressionValueIsNotNull(textView, "holder.itemView.resultPrizeName");
            Context context = getContext();
            Object[] objArr = new Object[1];
            LotteryPrizeInfo lotteryPrizeInfo = prizeInfo;
            if (lotteryPrizeInfo != null) {
                str = lotteryPrizeInfo.getPrizeName();
            } else {
                str = null;
            }
            objArr[0] = str;
            // The prize name fills the single placeholder of lottery_got_prize_name_format.
            textView.setText(context.getString(R.string.lottery_got_prize_name_format, objArr));
            // Both branches set both views, so exactly one of the prize group and the no-prize
            // text is visible after any bind, even on a reused header.
            if (role == 3) {
                view = holder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
                Group prizeGroup = (Group) view.findViewById(ViewIds.groupGetPrize);
                Intrinsics.checkExpressionValueIsNotNull((Object) prizeGroup, "holder.itemView.groupGetPrize");
                ViewProfileExtensionsKt.setVisible(prizeGroup, true);
                view = holder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
                TextView noPrizeText = (TextView) view.findViewById(ViewIds.resultGetNoPrize);
                Intrinsics.checkExpressionValueIsNotNull(noPrizeText, "holder.itemView.resultGetNoPrize");
                ViewProfileExtensionsKt.setVisible(noPrizeText, false);
            } else {
                view = holder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
                Group prizeGroup2 = (Group) view.findViewById(ViewIds.groupGetPrize);
                Intrinsics.checkExpressionValueIsNotNull((Object) prizeGroup2, "holder.itemView.groupGetPrize");
                ViewProfileExtensionsKt.setVisible(prizeGroup2, false);
                view = holder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
                TextView noPrizeText2 = (TextView) view.findViewById(ViewIds.resultGetNoPrize);
                Intrinsics.checkExpressionValueIsNotNull(noPrizeText2, "holder.itemView.resultGetNoPrize");
                ViewProfileExtensionsKt.setVisible(noPrizeText2, true);
            }
            // With members present the title and divider are made visible; visibility is set in
            // both branches so a reused header never keeps the state from an earlier bind.
            if (!members.isEmpty()) {
                view = holder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
                TextView prizeNameTitle = (TextView) view.findViewById(ViewIds.prizeNameTitle);
                Intrinsics.checkExpressionValueIsNotNull(prizeNameTitle, "holder.itemView.prizeNameTitle");
                ViewProfileExtensionsKt.setVisible(prizeNameTitle, true);
                View view2 = holder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "holder.itemView");
                ImageView lineView = (ImageView) view2.findViewById(ViewIds.line);
                Intrinsics.checkExpressionValueIsNotNull(lineView, "holder.itemView.line");
                ViewProfileExtensionsKt.setVisible(lineView, true);
                return;
            }
            view = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
            textView = (TextView) view.findViewById(ViewIds.prizeNameTitle);
            Intrinsics.checkExpressionValueIsNotNull(textView, "holder.itemView.prizeNameTitle");
            // View.INVISIBLE hides the view but keeps its layout space, so the header
            // keeps its height when the list is empty.
            textView.setVisibility(View.INVISIBLE);
            view = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
            ImageView lineView2 = (ImageView) view.findViewById(ViewIds.line);
            Intrinsics.checkExpressionValueIsNotNull(lineView2, "holder.itemView.line");
            lineView2.setVisibility(View.INVISIBLE);
        } else if ((holder2 instanceof SimpleViewHolder) && itemViewType == 1) {
            // memberAt maps this position to members index position minus one, skipping the
            // header.
            GuildMemberInfo member = memberAt(position2);
            ImageLoader.ImageRequest avatarRequest = ImageLoader.of(getContext()).load((Object) member.userIcon);
            avatarRequest.placeholder(R.drawable.ic_default_avatar);
            // The avatar is cropped to a circle, with ic_default_avatar shown until it loads.
            avatarRequest.circleCrop(0.0f, 0);
            itemView = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
            ImageView headIcon = (ImageView) itemView.findViewById(ViewIds.headIcon);
            Intrinsics.checkExpressionValueIsNotNull(headIcon, "holder.itemView.headIcon");
            avatarRequest.into(headIcon);
            itemView = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
            textView = (TextView) itemView.findViewById(ViewIds.memberName);
            Intrinsics.checkExpressionValueIsNotNull(textView, "holder.itemView.memberName");
            textView.setText(member.displayName());
            itemView = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
            TextView prizeNameView = (TextView) itemView.findViewById(ViewIds.prizeName);
            Intrinsics.checkExpressionValueIsNotNull(prizeNameView, "holder.itemView.prizeName");
            // Every member row shows the same prize name, taken from this adapter's prizeInfo.
            prizeNameView.setText(prizeInfo.getPrizeName());
            // A new listener on each bind ties the click to the member now shown in this reused
            // row.
            holder.itemView.setOnClickListener(new MemberClickListener(this, member));
        }
    }

    @Override
    public int getContentCount() {
        // The extra 1 is the header row; with no members the count is 1, so the header still
        // shows.
        return members.size() + 1;
    }

    public final void addMembers(List<? extends GuildMemberInfo> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        // Works on a copy, so removing duplicates does not change the caller's list.
        List newMembers = CollectionsKt.toMutableList((Collection) list);
        // removeAll uses GuildMemberInfo equality, so members already held are dropped and only
        // new ones are appended in input order; held [A, B] plus input [B, C] gives [A, B, C].
        // Duplicates inside the input itself are kept.
        newMembers.removeAll(members);
        CollectionsKt.toCollection((Iterable) newMembers, (Collection) members);
        // Full refresh, since the header's title and divider visibility depends on whether members
        // is empty.
        notifyDataSetChanged();
    }

    @Override
    public int getContentViewType(int itemPosition) {
        // Position 0 is type 0 (header); every other position is type 1 (member).
        return itemPosition != 0 ? 1 : 0;
    }

    /**
     * guildInfo and prizeInfo must be non-null, as checked on entry; members starts empty, so only
     * the header shows until addMembers is called.
     */
    public LotteryMemberAdapter(Context context, GuildInfo guildInfo, int role, LotteryPrizeInfo prizeInfo) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
        Intrinsics.checkParameterIsNotNull(prizeInfo, "prizeInfo");
        this.guildInfo = guildInfo;
        this.role = role;
        this.prizeInfo = prizeInfo;
        this.members = new ArrayList();
    }
}
