/*
 * Shows member search results with MemberListAdapter's own rows, changing two things on top of the
 * base class: the more-operation icon is hidden when each holder is created, and each
 * SimpleViewHolder row gets a click listener that passes its member and position on to the
 * adapter's item click function.
 */
package com.tencent.wetalk.main.chat.at;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.guild.member.MemberListAdapter;
import com.tencent.wetalk.httpservice.model.MemberInfoNew;

import kotlin.jvm.internal.Intrinsics;

public final class AtMemberSearchAdapter extends MemberListAdapter {

    public AtMemberSearchAdapter(final Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    @Override
    public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // The super call must come first because it builds the item view that is then searched for
        // the icon.
        RecyclerView.ViewHolder holder = super.createContentViewHolder(parent, viewType);
        ImageView moreOperation = (ImageView) holder.itemView.findViewById(ViewIds.moreOperation);
        Intrinsics.checkExpressionValueIsNotNull((Object) moreOperation, "itemView.moreOperation");
        ViewProfileExtensionsKt.setVisibleOrGone(moreOperation, false);
        return holder;
    }

    @Override
    public void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        super.bindContentViewHolder(holder, position);
        if (holder instanceof SimpleViewHolder) {
            MemberInfoNew member = getMember(position);
            // The listener is rebuilt on every bind, so a recycled row reports the member now at
            // this position rather than the one it first showed.
            holder.itemView.setOnClickListener(new MemberClickListener(this, member, position));
        }
    }
}
