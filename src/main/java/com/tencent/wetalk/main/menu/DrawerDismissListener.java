/*
 * Drawer listener that closes the guide dialog once the drawer has finished closing. The slide and
 * open events only check their view argument, and state changes are ignored.
 */
package com.tencent.wetalk.main.menu;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerDismissListener implements DrawerLayout.DrawerListener {
   final CreateRoomGuideDialog dialog;

   @Override
   public void onDrawerSlide(View drawerView, float slideOffset) {
      Intrinsics.checkParameterIsNotNull(drawerView, "drawerView");
   }

   @Override
   public void onDrawerOpened(View drawerView) {
      Intrinsics.checkParameterIsNotNull(drawerView, "drawerView");
   }

   @Override
   public void onDrawerClosed(View drawerView) {
      // The null check runs before dismiss, so a null view throws and the dialog stays open.
      Intrinsics.checkParameterIsNotNull(drawerView, "drawerView");
      this.dialog.dismiss();
   }

   @Override
   public void onDrawerStateChanged(int newState) {
   }

    DrawerDismissListener(CreateRoomGuideDialog dialog) {
      this.dialog = dialog;
   }

}
