/*
 * Handles a tap on the discovery icon. It marks the icon as selected inside the controller's
 * content view, then notifies the controller's menu callback if one is set.
 */
package com.tencent.wetalk.main.menu;

import android.view.View;
import android.widget.ImageView;

import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;

final class DiscoveryClickListener implements View.OnClickListener {
   final RoomListController owner;

   @Override
   public final void onClick(View it) {
      View contentView = owner.getContentView();
      Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
      ImageView discoveryView = (ImageView)contentView.findViewById(ViewIds.discovery);
      Intrinsics.checkExpressionValueIsNotNull(discoveryView, "contentView.discovery");
      discoveryView.setSelected(true);
      MenuCallback callback = owner.getCallback();
      // When no callback is set, the icon is still marked selected but nothing else is notified.
      if(callback != null) {
         callback.onDiscoveryClick();
      }

   }

  DiscoveryClickListener(RoomListController owner) {
      this.owner = owner;
   }

}
