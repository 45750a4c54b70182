/*
 * Drawer listener that shows the create-room guide dialog when the drawer opens while the
 * controller has the guide marked as pending. Only onDrawerOpened acts: it reads the controller's
 * drawer layout, open state and pending flag. After showing the dialog it clears the flag, so
 * later openings skip it.
 */
package com.tencent.wetalk.main.menu;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerOpenListener implements DrawerLayout.DrawerListener {
   final RoomListController owner;

   @Override
   public void onDrawerSlide(View drawerView, float slideOffset) {
      Intrinsics.checkParameterIsNotNull(drawerView, "drawerView");
   }

   @Override
   public void onDrawerOpened(View drawerView) {
      Intrinsics.checkParameterIsNotNull(drawerView, "drawerView");
      DrawerLayout it = RoomListController.access$getDrawerLayout(this.owner);
      DrawerLayout drawerLayout;
      // The layout is kept only while the controller reports the drawer as open. Otherwise it
      // becomes null and no dialog is shown.
      if (RoomListController.access$isDrawerOpen(this.owner)) {
         drawerLayout = it;
      } else {
         drawerLayout = null;
      }

      if (drawerLayout != null && RoomListController.access$getPendingDrawerOpen(this.owner)) {
         Context context = this.owner.getContext();
         Intrinsics.checkExpressionValueIsNotNull(context, "context");
         new CreateRoomGuideDialog(context, drawerLayout).show();
         RoomListController.access$setPendingDrawerOpen(this.owner, false);
      }

   }

   @Override
   public void onDrawerClosed(View drawerView) {
      Intrinsics.checkParameterIsNotNull(drawerView, "drawerView");
   }

   @Override
   public void onDrawerStateChanged(int newState) {
   }

    DrawerOpenListener(RoomListController owner) {
      this.owner = owner;
   }

}
