/*
 * Waits for the chat fragment's image viewer dialog to be destroyed under the given fragment
 * manager. It then clears the fragment's reference to the viewer and unregisters itself.
 */
package com.tencent.wetalk.main.chat;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.tencent.wetalk.main.chat.image.ImageViewerDialog;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentDestroyCallback extends FragmentManager.FragmentLifecycleCallbacks {
    final ChatFragment chatFragment;
    final FragmentManager fragmentManager;

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        Intrinsics.checkParameterIsNotNull(fm, "fm");
        Intrinsics.checkParameterIsNotNull(f, "f");
        super.onFragmentDestroyed(fm, f);
        // Other fragments destroyed under the same manager are ignored, so the callback stays
        // registered until the viewer itself goes.
        if(Intrinsics.areEqual(f, ChatFragment.access$getImageViewer$p(this.chatFragment))) {
            ChatFragment.access$setImageViewer$p(this.chatFragment, (ImageViewerDialog)null);
            this.fragmentManager.unregisterFragmentLifecycleCallbacks(this);
        }

    }

    FragmentDestroyCallback(ChatFragment chatFragment, FragmentManager fragmentManager) {
        this.chatFragment = chatFragment;
        this.fragmentManager = fragmentManager;
    }
}
