/*
 * Click listener that finishes the plugin activity it holds; the clicked view is ignored.
 */
package com.tencent.wetalk.main.chat.plugin;

import android.view.View;

final class FinishActivityClickListener implements View.OnClickListener {
    final BasePluginMainActivity activity;

    FinishActivityClickListener(BasePluginMainActivity basePluginMainActivity) {
        this.activity = basePluginMainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
