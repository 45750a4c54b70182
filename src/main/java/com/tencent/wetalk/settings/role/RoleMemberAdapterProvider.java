/*
 * Creates a new BotDialog on the role fragment's context each time it is invoked.
 */
package com.tencent.wetalk.settings.role;

import unnamed.BotDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RoleMemberAdapterProvider extends Lambda<BotDialog> implements Function0<BotDialog> {
    final GuildRoleFragment fragment;

    @Override
    public final BotDialog invoke() {
        return new BotDialog(fragment.getContext());
    }

    RoleMemberAdapterProvider(GuildRoleFragment guildRoleFragment) {
        super(0);
        this.fragment = guildRoleFragment;
    }
}
