/*
 * Each call to invoke builds a new BotDialog on the adapter's current context; no dialog is cached
 * or reused.
 */
package com.tencent.wetalk.main.discovery;

import unnamed.BotDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProgressDialogFactory extends Lambda<BotDialog> implements Function0<BotDialog>{
    final RecommendGuildAdapter adapter;

    @Override
    public final BotDialog invoke() {
        return new BotDialog(adapter.getContext());
    }

    ProgressDialogFactory(RecommendGuildAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }
}
