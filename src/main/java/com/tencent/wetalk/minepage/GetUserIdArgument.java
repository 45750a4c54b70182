/*
 * Supplies a PersonalInfoFragment's user id from its "user_id" argument.
 */
package com.tencent.wetalk.minepage;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GetUserIdArgument extends Lambda<String> implements Function0<String> {
    final PersonalInfoFragment fragment;

    @Override
    public final String invoke() {
        Bundle arguments = this.fragment.getArguments();
        String userId;
        if (arguments != null) {
            userId = arguments.getString("user_id");
            if (userId != null) {
                return userId;
            }
        }

        // Missing arguments or a missing key both give an empty string, so callers get a non-null
        // id.
        userId = "";

        return userId;
    }

    GetUserIdArgument(PersonalInfoFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
