/*
 * Stateless Function0 factory, shared through its single INSTANCE, that returns a new
 * MomentDetailController on each call.
 */
package com.tencent.wetalk.minepage.moment.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CommentModelInitializer extends Lambda<MomentDetailController> implements Function0<MomentDetailController> {
    public static final CommentModelInitializer INSTANCE = new CommentModelInitializer();

    @Override
    public final MomentDetailController invoke() {
        return new MomentDetailController();
    }

    CommentModelInitializer() {
        // Arity 0, because invoke takes no arguments.
        super(0);
    }
}
