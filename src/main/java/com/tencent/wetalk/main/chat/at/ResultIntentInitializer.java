/*
 * Shared initializer for AtSearchActivity's lazy result Intent. Each call returns a new empty
 * Intent, so each activity's Lazy gets its own.
 */
package com.tencent.wetalk.main.chat.at;

import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResultIntentInitializer extends Lambda<Intent> implements Function0<Intent> {

    public final static ResultIntentInitializer INSTANCE = new ResultIntentInitializer();

    @Override
    public final Intent invoke() {
        return new Intent();
    }

    ResultIntentInitializer() {
        super(0);
    }
}
