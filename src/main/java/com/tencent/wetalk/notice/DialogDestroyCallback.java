/*
 * One-shot fragment lifecycle watcher for the notice fragment's image viewer dialog. When that
 * dialog is destroyed, it clears the fragment's reference to it and unregisters itself from the
 * fragment manager.
 */
package com.tencent.wetalk.notice;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.tencent.wetalk.main.chat.image.ImageViewerDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDestroyCallback extends FragmentManager.FragmentLifecycleCallbacks {
  final FragmentManager fragmentManager;
  
  final NoticeDialogFragment.NoticeActions dialogBinder;
  
  DialogDestroyCallback(FragmentManager paramFragmentManager, NoticeDialogFragment.NoticeActions paramNoticeActions) {
    this.fragmentManager = paramFragmentManager;
    this.dialogBinder = paramNoticeActions;
  }
  
  @Override
  public void onFragmentDestroyed(FragmentManager paramFragmentManager, Fragment paramFragment) {
    Intrinsics.checkParameterIsNotNull(paramFragmentManager, "fm");
    Intrinsics.checkParameterIsNotNull(paramFragment, "f");
    super.onFragmentDestroyed(paramFragmentManager, paramFragment);
    // The destroyed fragment is compared by equals against the currently stored image fragment.
    // Any other fragment destroyed meanwhile is ignored and leaves this callback registered.
    if (Intrinsics.areEqual(paramFragment, this.dialogBinder.fragment.getImageFragment())) {
      this.dialogBinder.fragment.setImageFragment((ImageViewerDialog)null);
      this.fragmentManager.unregisterFragmentLifecycleCallbacks(this);
    } 
  }
}
