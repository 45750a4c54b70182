/*
 * Reads "user_id" from the fragment's arguments on each invoke. It returns an empty string instead
 * of null when there are no arguments or the key is missing, so callers always get a non-null id.
 */
package com.tencent.wetalk.minepage.follow;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// user_id的工厂
final class UserIdProvider2 extends Lambda<String> implements Function0<String> {
    final FollowFragment fragment;

    @Override
    public final String invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            String userId = arguments.getString("user_id");
            if (userId != null) {
                return userId;
            }
        }
        return "";
    }

    UserIdProvider2(FollowFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
