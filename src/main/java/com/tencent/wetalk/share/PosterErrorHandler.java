/*
 * Error callback for a poster body: on any throwable it sets the body's deferred bitmap to null,
 * and the error itself is not kept or rethrown.
 */
package com.tencent.wetalk.share;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class PosterErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    final SharePosterBody body;

    PosterErrorHandler(SharePosterBody body) {
        super(1);
        this.body = body;
    }

    @Override
    public Unit invoke(Throwable error) {
        onPosterError(error);
        return Unit.INSTANCE;
    }

    public final void onPosterError(Throwable e) {
        body.setBitmapDeferred(null);
    }
}
