/*
 * One-argument function that unboxes an int and discards it, returning Unit; having no state, it
 * is used through the single shared INSTANCE.
 */
package com.tencent.wetalk.minepage.moment.create;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class NoOpIntConsumer extends Lambda implements Function1 {
    public static final NoOpIntConsumer INSTANCE = new NoOpIntConsumer();

    NoOpIntConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        onValue(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void onValue(int i) {
    }
}
