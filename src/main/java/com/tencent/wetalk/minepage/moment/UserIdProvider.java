/*
 * Supplies MomentFragment's user id from the "user_id" argument that Companion.newInstance writes;
 * missing arguments or a missing key give an empty string. The fragment's Lazy runs this once and
 * caches the result.
 */
package com.tencent.wetalk.minepage.moment;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserIdProvider extends Lambda<String> implements Function0<String> {
    final MomentFragment owner;

    @Override
    public final String invoke() {
        Bundle arguments = this.owner.getArguments();
        if (arguments != null) {
            String string = arguments.getString("user_id");
            if (string != null) {
                return string;
            }
        }
        return "";
    }

    UserIdProvider(MomentFragment momentFragment) {
        super(0);
        this.owner = momentFragment;
    }
}
