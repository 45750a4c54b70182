/*
 * Supplies the fragment's user id from the "user_id" entry of its arguments Bundle. It falls back
 * to an empty string when there are no arguments or the entry is missing or null.
 */
package com.tencent.wetalk.minepage.userguild;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserIdArgument extends Lambda<String> implements Function0<String> {
    final UserGuildFragment fragment;

    @Override
    public final String invoke() {
        Bundle arguments = this.fragment.getArguments();
        if(arguments != null) {
            String userId = arguments.getString("user_id");
            if(userId != null) {
                return userId;
            }
        }

        return "";
    }

    UserIdArgument(UserGuildFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
