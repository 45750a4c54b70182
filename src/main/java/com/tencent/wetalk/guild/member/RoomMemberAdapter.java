/*
 * Member list adapter that shows a more-operation button on each row. It uses MemberListAdapter to
 * inflate and bind rows, then attaches two click handlers per row. A click on the row reports the
 * member and position with false, and a click on the more button reports them with true. Both go
 * through the stored item click callback.
 */
package com.tencent.wetalk.guild.member;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.httpservice.model.MemberInfoNew;

import kotlin.jvm.internal.Intrinsics;

public final class RoomMemberAdapter extends MemberListAdapter {
    @Override
    public RecyclerView.ViewHolder createContentViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        RecyclerView.ViewHolder viewHolder = super.createContentViewHolder(viewGroup, i);
        View itemView = viewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        ImageView moreOperation = (ImageView) itemView.findViewById(ViewIds.moreOperation);
        Intrinsics.checkExpressionValueIsNotNull(moreOperation, "itemView.moreOperation");
        // The button is made visible once, when the holder is created, not on each bind.
        ViewProfileExtensionsKt.setVisibleOrGone(moreOperation, true);
        return viewHolder;
    }

    @Override
    public void bindContentViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        super.bindContentViewHolder(viewHolder, i);
        if (viewHolder instanceof SimpleViewHolder) {
            MemberInfoNew member = getMember(i);
            // Both listeners are replaced on every bind, so a recycled row reports its current
            // member. The position given to them is the one captured at bind time.
            viewHolder.itemView.setOnClickListener(new MemberItemClickListener(this, member, i));
            View itemView = viewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
            ((ImageView) itemView.findViewById(ViewIds.moreOperation)).setOnClickListener(new MemberMoreClickListener(this, member, i));
        }
    }

    public RoomMemberAdapter(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }
}
