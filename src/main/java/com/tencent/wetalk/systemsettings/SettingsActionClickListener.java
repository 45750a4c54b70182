/*
 * Click handler that runs the settings activity's cache clearing. It ignores the clicked view, so
 * it can be attached to any view.
 */
package com.tencent.wetalk.systemsettings;

import android.view.View;

final class SettingsActionClickListener implements View.OnClickListener {
    final SystemSettingActivity activity;

    SettingsActionClickListener(SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.clearCache();
    }
}
