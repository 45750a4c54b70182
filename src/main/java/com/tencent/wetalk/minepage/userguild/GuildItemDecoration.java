/*
 * Sets the top spacing of each row in the guild list. It uses the fragment's adapter to look up
 * the row's view type and how many created guilds the adapter holds.
 */
package com.tencent.wetalk.minepage.userguild;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import unnamed.DisplayUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class GuildItemDecoration extends RecyclerView.ItemDecoration {
    final UserGuildFragment fragment;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        // For a view with no adapter position, this is RecyclerView.NO_POSITION (-1), which is
        // passed to getItemViewType as is.
        int position = parent.getChildAdapterPosition(view);
        Integer viewType = this.fragment.getUserGuildAdapter().getItemViewType(position);
        // Items of type 3 get a top gap only when created guilds are listed
        Integer spacedType;
        boolean hasCreated;
        int createCount;
        if(viewType.intValue() == 3) {
            createCount = this.fragment.getUserGuildAdapter().getCreateGuildCount();
            hasCreated = false;
            if(createCount > 0) {
                hasCreated = true;
            }

            spacedType = hasCreated?viewType:null;
        } else {
            spacedType = null;
        }

        // Example: a type-3 row with 2 created guilds gets a top offset of 10 dp converted to
        // pixels. The same row with 0 created guilds, or a row of any other type, gets 0 through
        // ClearRectTopAction.
        if(spacedType != null) {
            spacedType.intValue();
            outRect.top = DisplayUtils.dpToPxSystem(10.0F);
        } else {
            ClearRectTopAction clearRectTopAction = new ClearRectTopAction(outRect);
            Unit unit = (Unit)clearRectTopAction.invoke();
        }

    }

    GuildItemDecoration(UserGuildFragment fragment) {
        this.fragment = fragment;
    }
}
