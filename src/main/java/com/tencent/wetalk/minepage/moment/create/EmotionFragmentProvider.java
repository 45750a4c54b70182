/*
 * Creates the emotion fragment on demand with newInstance(false) and registers the activity as its
 * category listener.
 */
package com.tencent.wetalk.minepage.moment.create;

import com.tencent.wetalk.main.chat.emotion.EmotionFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmotionFragmentProvider extends Lambda<EmotionFragment> implements Function0<EmotionFragment> {
    final CreateMomentActivity activity;

    @Override
    public final EmotionFragment invoke() {
        EmotionFragment newInstance = EmotionFragment.Companion.newInstance(false);
        // The listener is set before the fragment is returned, so the activity receives category
        // callbacks from the fragment's first use.
        newInstance.setCategoryListener(this.activity);
        return newInstance;
    }

    EmotionFragmentProvider(CreateMomentActivity createMomentActivity) {
        super(0);
        this.activity = createMomentActivity;
    }
}
