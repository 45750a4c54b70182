/*
 * Builds the emoji panel the first time the owner's lazy delegate is read. It creates an
 * EmotionFragment through newInstance(false) and registers the owner to receive item clicks.
 */
package com.tencent.wetalk.minepage.moment;

import com.tencent.wetalk.main.chat.emotion.EmotionFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmotionFragmentInitializer extends Lambda<EmotionFragment> implements Function0<EmotionFragment> {
    final InputDialogFragment owner;

    EmotionFragmentInitializer(InputDialogFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final EmotionFragment invoke() {
        EmotionFragment fragment = EmotionFragment.Companion.newInstance(false);
        fragment.setCategoryListener(owner);
        return fragment;
    }
}
