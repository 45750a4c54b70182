/*
 * Shared click handler that does nothing when a view is tapped.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
   public static final NoOpClickListener INSTANCE = new NoOpClickListener();

   public final void onClick(View it) {
   }
}
