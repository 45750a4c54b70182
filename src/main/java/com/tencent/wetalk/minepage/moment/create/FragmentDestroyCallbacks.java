/*
 * Watches fragment destruction and, when the given emotion fragment is destroyed, clears the
 * selected state of the given view and unregisters itself.
 */
package com.tencent.wetalk.minepage.moment.create;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.tencent.wetalk.main.chat.emotion.EmotionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentDestroyCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    final View view;
    final EmotionFragment emotionFragment;

    FragmentDestroyCallbacks(EmotionFragment emotionFragment, View view) {
        this.emotionFragment = emotionFragment;
        this.view = view;
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        Intrinsics.checkParameterIsNotNull(fm, "fm");
        Intrinsics.checkParameterIsNotNull(f, "f");
        super.onFragmentDestroyed(fm, f);
        // Other fragments being destroyed are ignored, and the callback stays registered until the
        // emotion fragment goes.
        if (Intrinsics.areEqual(f, this.emotionFragment)) {
            this.view.setSelected(false);
            // Unregistering makes this a one-shot watcher, so later fragments cannot deselect the
            // view.
            fm.unregisterFragmentLifecycleCallbacks(this);
        }
    }
}
