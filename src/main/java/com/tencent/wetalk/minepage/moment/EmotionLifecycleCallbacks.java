/*
 * Watches the owner's child fragment manager and clears the selected state of the emoji button,
 * held in view, when the panel fragment, held in category, is destroyed.
 */
package com.tencent.wetalk.minepage.moment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.tencent.wetalk.main.chat.emotion.EmotionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EmotionLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    final EmotionFragment category;
    final View view;

    EmotionLifecycleCallbacks(EmotionFragment category, View view) {
        this.category = category;
        this.view = view;
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        Intrinsics.checkParameterIsNotNull(fm, "fm");
        Intrinsics.checkParameterIsNotNull(f, "f");
        super.onFragmentDestroyed(fm, f);
        // Destruction of any other fragment is ignored. Once the panel is destroyed, the callback
        // unregisters itself, so each registration made in the toggle covers one panel lifetime.
        if (Intrinsics.areEqual(f, category)) {
            view.setSelected(false);
            fm.unregisterFragmentLifecycleCallbacks(this);
        }
    }
}
