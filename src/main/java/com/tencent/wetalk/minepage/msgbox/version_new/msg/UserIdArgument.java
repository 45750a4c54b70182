/*
 * Reads the user_id string from a MsgFragment's arguments each time it is invoked, acting as a
 * no-argument Kotlin function.
 */
package com.tencent.wetalk.minepage.msgbox.version_new.msg;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserIdArgument extends Lambda<String> implements Function0<String> {
    final MsgFragment fragment;

    UserIdArgument(MsgFragment msgFragment) {
        super(0);
        this.fragment = msgFragment;
    }

    @Override
    public final String invoke() {
        String str;
        Bundle arguments = this.fragment.getArguments();
        // Returns an empty string, never null, when the fragment has no arguments bundle or the
        // bundle has no user_id entry.
        return (arguments == null || (str = arguments.getString("user_id")) == null) ? "" : str;
    }
}
