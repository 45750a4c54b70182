/*
 * Lazily supplies the fragment's game id, read from its arguments bundle.
 */
package com.tencent.wetalk.gangup;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GameIdArgument extends Lambda implements Function0 {
    GameIdArgument(GangUpPlazaFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return readGameId();
    }

    public final int readGameId() {
        Bundle arguments = fragment.getArguments();
        // With no arguments bundle the result is 0, and Bundle.getInt also gives 0 when "game_id"
        // is absent, so a fragment not built through newInstance reports game id 0.
        return arguments != null ? arguments.getInt("game_id") : 0;
    }

    final GangUpPlazaFragment fragment;
}
