/*
 * Builds a linear layout manager, vertical by default, from the role fragment's context each time
 * it is invoked.
 */
package com.tencent.wetalk.settings.role;

import android.support.v7.widget.LinearLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LinearLayoutManagerProvider extends Lambda<LinearLayoutManager> implements Function0<LinearLayoutManager> {
    final GuildRoleFragment fragment;

    @Override
    public final LinearLayoutManager invoke() {
        // getContext is read at call time, so invoking this before the fragment is attached passes
        // a null context.
        return new LinearLayoutManager(fragment.getContext());
    }

    LinearLayoutManagerProvider(GuildRoleFragment guildRoleFragment) {
        super(0);
        this.fragment = guildRoleFragment;
    }
}
