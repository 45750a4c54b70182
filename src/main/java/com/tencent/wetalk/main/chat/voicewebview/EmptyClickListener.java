/*
 * Click listener that does nothing; one shared instance is enough since it keeps no state.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;

final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    EmptyClickListener() {
    }

    @Override
    public final void onClick(View view) {
    }
}
