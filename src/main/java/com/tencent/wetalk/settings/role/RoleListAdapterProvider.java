/*
 * Builds the GuildRoleFragment's role list adapter on demand from the fragment's context, and
 * gives it a load-more retry listener that does nothing.
 */
package com.tencent.wetalk.settings.role;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RoleListAdapterProvider extends Lambda<GuildRoleListAdapter> implements Function0<GuildRoleListAdapter> {
    final GuildRoleFragment fragment;

    @Override
    public final GuildRoleListAdapter invoke() {
        Context context = this.fragment.getContext();
        // Throws NullPointerException when the fragment has no context, so this must run while the
        // fragment is attached.
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        GuildRoleListAdapter adapter = new GuildRoleListAdapter(context);
        adapter.setListener(new NoOpLoadMoreListener());
        return adapter;
    }

    RoleListAdapterProvider(GuildRoleFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
