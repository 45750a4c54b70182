package com.tencent.wetalk.settings.role;

import android.content.Context;

import unnamed._I;
import unnamed.nJ;
import unnamed.oJ;

/**
 * Builds the role list adapter. The fragment must be attached: with no context, throw null raises
 * a NullPointerException.
 */
final class RoleListAdapterProvider extends oJ<GuildRoleListAdapter> implements _I<GuildRoleListAdapter> {
    final GuildRoleFragment fragment;

    @Override
    public final GuildRoleListAdapter invoke() {
        Context context = this.fragment.getContext();
        if (context == null) {
            nJ.a();
            throw null;
        }
        nJ.a(context, "context!!");
        GuildRoleListAdapter adapter = new GuildRoleListAdapter(context);
        // Footer retries are ignored for the role list.
        adapter.setListener(new NoOpLoadMoreListener());
        return adapter;
    }

    RoleListAdapterProvider(GuildRoleFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
