/*
 * Lazy supplier of the activity's "key.show.edit" flag, reading the intent each time it is
 * invoked.
 */
package com.tencent.wetalk.settings.role;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowEditProvider2 extends Lambda implements Function0 {
    final RoleMemberDelActivity activity;

    @Override
    public Object invoke() {
        return readShowEdit();
    }

    /**
     * A missing "key.show.edit" extra means false; invoke returns the same value boxed.
     */
    public final boolean readShowEdit() {
        return activity.getIntent().getBooleanExtra("key.show.edit", false);
    }

    ShowEditProvider2(RoleMemberDelActivity roleMemberDelActivity) {
        // Arity 0: the function takes no arguments.
        super(0);
        this.activity = roleMemberDelActivity;
    }
}
