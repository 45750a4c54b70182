package com.tencent.wetalk.settings.role;

import android.support.v7.widget.RecyclerView;

import com.tencent.wetalk.main.discovery.LoadMoreWrapperAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class MemberListScrollListener extends RecyclerView.OnScrollListener {
    final GuildRoleFragment fragment;

    /**
     * Calls the adapter's load-more listener when scrolling goes idle (state 0) at the last adapter index; it can fire
     * again each time scrolling stops there.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, i);
        boolean z = false;
        // With an empty adapter the last index is -1.
        if (GuildRoleFragment.layoutManagerOf(this.fragment).findLastVisibleItemPosition() == GuildRoleFragment.roleListAdapterOf(this.fragment).getItemCount() - 1) {
            z = true;
        }
        // Load more once scrolling stops on the last item
        if (i == 0 && z) {
            LoadMoreWrapperAdapter.RetryListener listener = GuildRoleFragment.roleListAdapterOf(this.fragment).getListener();
            if (listener != null) {
                listener.onRetry();
            }
        }
    }

    MemberListScrollListener(GuildRoleFragment guildRoleFragment) {
        super();
        this.fragment = guildRoleFragment;
    }
}
